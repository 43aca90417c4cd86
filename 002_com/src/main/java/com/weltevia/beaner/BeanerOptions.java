package com.weltevia.beaner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Vector;

/**
 * Encapsulates the command line options for this program.
 */
public class BeanerOptions extends ConversionSettings {

	/**
	 * BeanerOptions that represents the default behavior.
	 */
	public static final BeanerOptions DEFAULT = new BeanerOptions();
	static {
		DEFAULT.setDestDir(new File("D:\\Personal\\acme\\javaBmf"));
		DEFAULT.setPreview(true);
		DEFAULT.setOverwrite(true);
		DEFAULT.setDefaultSrcType(new Byte((byte) 2));
		DEFAULT.setDefaultDestType(new Byte((byte) 0));
	}

	/**
	 * Constructs a new BeanerOptions instance.
	 */
	public BeanerOptions() {
		// Every instance, including DEFAULT itself, goes through the copy constructor, which
		// ignores its argument.
		this(DEFAULT);
	}

	/**
	 * Constructs a new BeanerOptions instance; the argument is not used.
	 *
	 * @param src source instance
	 */
	public BeanerOptions(BeanerOptions src) {
	}

	/**
	 * @return the instance whose values stand in for unset ones.
	 */
	public static final BeanerOptions getDefaults() {
		return DEFAULT;
	}

	public final File getDestDir() {
		// An unset value falls back to the defaults object instead of returning null.
		return super.getDestDir() == null
			? getDefaults().getDestDir() : super.getDestDir();
	}

	public final Byte getDefaultSrcType() {
		return super.getDefaultSrcType() == null
			? getDefaults().getDefaultSrcType() : super.getDefaultSrcType();
	}

	public final Byte getDefaultDestType() {
		return super.getDefaultDestType() == null
			? getDefaults().getDefaultDestType() : super.getDefaultDestType();
	}

	/**
	 * Interprets an arg array and sets the values in the configuration
	 * accordingly.
	 *
	 * @param args String[], like a main(String[] args)
	 *
	 * @return BeanerOptions describing the run that should be carried out.
	 */
	public static final BeanerOptions processArgs(String [] args) {
		BeanerOptions theReturn = new BeanerOptions(DEFAULT);
		Vector srcFiles = new Vector();
		// Walks every argument in order.
		for (int i = 0; i < args.length; i++) {
			if (args[i].startsWith("-")) {
				String arg = args[i].substring(1);
				if (arg.equals("d")) {
					// "-d" takes the next argument as the destination directory; a trailing "-d"
					// with nothing after it throws ArrayIndexOutOfBoundsException.
					i++;
					theReturn.setDestDir(new File(args[i]));
				} else if (arg.equals("p")) {
					theReturn.setPreview(true);
				} else {
					System.err.println("Unsupported switch: " + args[i]);
				}
			} else if (args[i].startsWith("@")) {
				// "@file" expands to the file names listed in that file, in order, among the other
				// sources.
				srcFiles.addAll(Arrays.asList(readArgFile(
					new File(args[i].substring(1)))));
			} else {
				srcFiles.add(new File(args[i]));
			}
		}
		theReturn.setSourceFiles(
			(File[]) srcFiles.toArray(new File[0]));
		return theReturn;
	}

	/**
	 * Reads all the arguments from an argfile.  These are returned as
	 * File objects.
	 */
	private static File[] readArgFile(File argFile) {
		Reader in = null;
		try {
			in = new FileReader(argFile);
		} catch (FileNotFoundException ex) {
			System.err.println("Couldn't find " + argFile);
			return new File[0];
        }
        // The buffer is sized from the file length in bytes, and a single read call is assumed to
        // fill it.
        char[] buf = new char[(int) argFile.length()];
        try {
			in.read(buf, 0, buf.length);
        } catch (IOException ex) {
			System.err.println("Couldn't read " + argFile);
		} finally {
			try {
				in.close();
			} catch (IOException ex) {
			}
		}
		// Splits on any character other than word characters, ':', '/', '.', '-' and '\', so both paths
		// and separators are handled; only pieces with a word character are kept.
		String[] parsedSource = new String(buf).split("[^:\\/\\w\\.\\\\-]");
		Vector result = new Vector();
        for (int i = 0; i < parsedSource.length; i++) {
			if (parsedSource[i].matches(".*\\w+.*")) {
				result.add(new File(parsedSource[i]));
			}
		}
		return (File[]) result.toArray(new File[0]);
	}

}
