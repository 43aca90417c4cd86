/*
 * Turns bean descriptors into Java source, either shown in a text area or written to .java files.
 * The static spawn method reads a descriptor from a File or a JTextArea, tokenizes it with a
 * Beaner and gets one JavaFileCreator per class. It wraps each creator in a BeanGenerator that
 * records the input and output types and objects, then calls generate on each one when an output
 * type was given. When the inherited getters hold no source or descriptor, getJavaSrc and
 * getJavaBeanDescriptor rebuild them from the recorded input.
 */
package com.weltevia.beaner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTextArea;

public class BeanGenerator extends BeanDescriptor
{
    //~ Static Fields =========================================================
    
    public static final byte JAVA_FILE_SRC=0;
    /**
     * The two SRC codes choose an output in generate, and the two DESCRIPTOR codes choose an input
     * in spawn and getJavaBeanDescriptor.
     */
    public static final byte JAVA_GUI_SRC=1;
    public static final byte JAVA_FILE_DESCRIPTOR=2;
    public static final byte JAVA_GUI_DESCRIPTOR=3;
    public static final byte JDBC=4;
    
    //~ Constructors ==========================================================
    
    public BeanGenerator() {
    }
    public BeanGenerator(String javaBeanDescriptor) {
        super(javaBeanDescriptor);
    }

    /**
     * Copies the descriptor, package, imports, superclass and class name from the creator and its
     * Beaner; the input and output settings stay unset until spawn fills them.
     */
    public BeanGenerator(JavaFileCreator creator) {
        setJavaBeanDescriptor(creator.getDescriptor());
        setJavaPackage(creator.getMaker().getClassPackage());
        setJavaImports((String[])
            creator.getMaker().getClassImports().toArray(new String[0]));
        setJavaSuperclass(creator.getSuperclass());
        setJavaClassName(creator.getClassName());
    }
    
    //~ Methods ===============================================================
    
    public final String nextPropertyName() {
        // The counter is raised before it is read back, so a count of 0 yields "Property 1" and
        // the next call yields "Property 2".
        this.setGuiPropertyCount(this.getGuiPropertyCount()+1);
        return "Property "+this.getGuiPropertyCount();
    }
    
    public final void generate() {
        // Unboxing means a null output type throws NullPointerException, and spawn only calls this
        // when the type is non-null; any code other than the two SRC values does nothing.
        switch (this.getActiveOutputType().byteValue()) {
            // The output object must be a JTextArea, and the source is appended after any text
            // already in it.
            case JAVA_GUI_SRC:
                ((JTextArea)this.getActiveOutputObject()).append(this.getJavaSrc());
                break;
            case JAVA_FILE_SRC:
                try {
                    // Parent directories are created first so that FileWriter can open a file
                    // under a new package path.
                    mkDirs(getJavaSrcFile());
                    final String rawContent=this.getJavaSrc();
                    final File file=getJavaSrcFile();
                    // Skip writing when the file already holds the same source
                    if (file.exists() && file.isFile()) {
                        final FileReader reader=new FileReader(file);
                        // The file length in bytes only sizes the buffer; the whole file is read
                        // and the reader closed before comparing.
                        final char[] buffer=new char[(int)file.length()+1];
                        final StringBuilder content=new StringBuilder();
                        try {
                            int count;
                            while ((count=reader.read(buffer,0,buffer.length)) != -1)
                                content.append(buffer,0,count);
                        }
                        finally {reader.close();}
                        // Identical text leaves the file and its timestamp untouched; the break
                        // leaves the switch before the write.
                        if (rawContent.equals(content.toString()))
                            break;
                    }
                    // FileWriter truncates any existing file, and like the FileReader above it
                    // uses the platform default encoding.
                    final FileWriter writer=new FileWriter(file);
                    writer.write(rawContent);
                    writer.close();
                }
                catch (final IOException ioe) {
                    // I/O failures are only printed to standard error, so generate returns
                    // normally and the caller is not told the write failed.
                    System.err.println("IOException "+ioe);
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Form with no output: the creators are wrapped but nothing is generated.
     */
    public static final BeanGenerator[] spawn(Object beanDescriptor,Byte type)
        throws BeanerException {return spawn(beanDescriptor,type,null,null);}

    public static final BeanGenerator[] spawn(Object beanDescriptor,Byte type,
            Object activeOutput,Byte activeOutputType) throws BeanerException {
        // Any exception is wrapped in a BeanerException, including a ClassCastException from the
        // wrong descriptor object or a NullPointerException from a null type.
        try {
            final Vector beans=new Vector();
            Reader reader=null;
            final Beaner maker=new Beaner();
            // Only the two DESCRIPTOR codes open a reader; any other type leaves reader null and
            // passes it to Beaner.tokenize.
            switch (type.byteValue()) {
                case JAVA_FILE_DESCRIPTOR:
                    reader=new FileReader((File)beanDescriptor);
                    maker.setInputFile((File)beanDescriptor);
                    break;
                case JAVA_GUI_DESCRIPTOR:
                    reader=new StringReader(((JTextArea)beanDescriptor).getText());
            }
            // Only a File output object sets the destination directory; any other output leaves
            // it null.
            maker.getConfig().setDestDir(activeOutput instanceof File ? (File)activeOutput : null);
            // The reader is closed in finally even when tokenizing throws.
            try {maker.setDescriptor(Beaner.tokenize(reader));}
            finally {if (reader != null) reader.close();}
            final JavaFileCreator[] creators=maker.spawnCreators();
            // Each bean gets the same input and output objects and types.
            for (int i=0;i<creators.length;i++) {
                final BeanGenerator currentBean=new BeanGenerator(creators[i]);
                currentBean.setActiveInputType(type);
                currentBean.setActiveInputObject(beanDescriptor);
                currentBean.setActiveOutputType(activeOutputType);
                currentBean.setActiveOutputObject(activeOutput);
                beans.add(currentBean);
            }
            final BeanGenerator[] allBeans=(BeanGenerator[])beans.toArray(new BeanGenerator[0]);
            // Generation starts only after all beans are built; for example, a descriptor with two
            // classes and JAVA_FILE_SRC writes two files.
            if (activeOutputType != null)
                for (int i=0;i<allBeans.length;i++) {allBeans[i].generate();}
            return allBeans;
        }
        catch (final Exception exception) {throw new BeanerException(exception);}
    }
    
    /**
     * An inherited value wins. Otherwise a fresh Beaner takes this bean's package, input file and
     * imports, and a JavaFileCreator converts the descriptor into a StringWriter whose text is
     * returned.
     */
    public final String getJavaSrc() {
        if (super.getJavaSrc() != null) return super.getJavaSrc();
        JavaFileCreator javaMaker=null;
        try {
            final Beaner maker=new Beaner();
            maker.setClassPackage(this.getJavaPackage());
            if (this.getActiveInputObject() instanceof File)
                maker.setInputFile((File)this.getActiveInputObject());
            // A null imports array makes Arrays.asList throw, which sends control to the catch
            // below and returns null.
            maker.getClassImports().addAll(new Vector(
                Arrays.asList(this.getJavaImports())));
            javaMaker=new JavaFileCreator(maker,this.getJavaBeanDescriptor());
            javaMaker.setWriter(new StringWriter());
            javaMaker.convert();
            return javaMaker.getWriter().toString();
        }
        catch (final Exception exception) {System.err.println(exception);return null;}
        finally {
            // If setup failed before javaMaker was assigned, the NullPointerException raised here
            // is swallowed by the empty catch.
            try {javaMaker.getWriter().close();}
            catch (final Exception exception) {}
        }
    }
    
    /**
     * An inherited value comes first, and with no input type there is nothing to reparse.
     * Otherwise the whole input is tokenized again, and the creator whose class name matches this
     * bean's supplies the descriptor.
     */
    public final String[] getJavaBeanDescriptor() {
        if (super.getJavaBeanDescriptor() != null)
            return super.getJavaBeanDescriptor();
        else if (this.getActiveInputType() == null) return null;
        else {
            JavaFileCreator[] javaMakers=null;
            Beaner maker=new Beaner();
            Reader reader=null;
            switch (this.getActiveInputType().byteValue()) {
                case JAVA_FILE_DESCRIPTOR:
                    // A missing file leaves reader null, so tokenize receives null.
                    try {reader=new FileReader((File)this.getActiveInputObject());}
                    catch (final FileNotFoundException fnfe) {}
                    break;
                case JAVA_GUI_DESCRIPTOR:
                    reader=new StringReader(((JTextArea)this.getActiveInputObject()).getText());
            }
            // Read errors are ignored here
            try {maker.setDescriptor(Beaner.tokenize(reader));}
            catch (final IOException ioe) {}
            finally {
                try {if (reader != null) reader.close();}
                catch (final IOException ioe) {}
            }
            // A BeanerException is printed and yields null.
            try {javaMakers=maker.spawnCreators();}
            catch (final BeanerException exception) {System.err.println(exception); return null;}
            // Exact class-name match, first hit wins; with no match the method returns null.
            for (int i=0;i<javaMakers.length;i++)
                if (javaMakers[i].getClassName().equals(this.getJavaClassName()))
                    return javaMakers[i].getDescriptor();
            return null;
        }
    }
    
    /**
     * An existing directory is used as given. An existing file, or any path ending in .java, has
     * its parent taken as the text before the last separator, so /out/a/b/Foo.java creates
     * /out/a/b. Any other path leaves theDir null, and mkdirs then throws NullPointerException.
     */
    public final static void mkDirs(File file) {
        File theDir=null;
        if (file.isDirectory())
            theDir=file;
        else if (file.isFile() ||
                file.getAbsolutePath().endsWith(".java"))
            theDir=new
                File(file.getAbsolutePath().substring(0,
                file.getAbsolutePath().
                lastIndexOf(File.separatorChar)));
        theDir.mkdirs();
    }
    
    /**
     * Needs non-null props and a destination directory. Example: destDir /out, overwrite true,
     * package a.b and class Foo give /out/a/b/Foo.java.
     */
    public final File getJavaSrcFile() {
        // Builds destDir/pkg/path/Name.java; the package path is used only when props.isOverwrite() is true
        // and a package is set, otherwise two separators meet. A qualified class name keeps only
        // its last segment, e.g. "a.b.Foo" gives "Foo.java".
        return new File(this.getProps().getDestDir().getAbsolutePath()+
            File.separatorChar+
            (this.getProps().isOverwrite() && this.getJavaPackage() != null ?
                this.getJavaPackage().
                replace('.',File.separatorChar) :
                "")+
                File.separatorChar+
                (this.getJavaClassName().lastIndexOf('.') == -1 ?
                    this.getJavaClassName() :
                    this.getJavaClassName().
                    substring(this.getJavaClassName().lastIndexOf('.')+1))+
                    ".java");
    }
    
}
