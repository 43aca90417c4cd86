package com.weltevia.beaner;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.Path;

/**
 * A class used to run Creators from the command line or
 * from within ant
 */
public class Beaner extends BeanerBase {
	
	/**
	 * isWhitespace checks only the first character of a token against this set.
	 */
	private static final HashSet whitespace = new HashSet( Arrays.asList( new Character[]{ new Character( ' ' ), new Character( '\t' ), new Character( '\n' ), new Character( '\r' ) } ) );
	/**
	 * Each of these characters ends the pending token and is also emitted as a one-character
	 * token.
	 */
	private static final HashSet delimiters = new HashSet( Arrays.asList( new Character[]{ new Character( ' ' ), new Character( '\t' ), new Character( '\n' ), new Character( '\r' ), new Character( ';' ), new Character( ',' ), new Character( '=' ), new Character( '{' ), new Character( '}' ), new Character( '(' ), new Character( ')' ) } ) );
	
	private File outputDir;
	private Path classpath;
	
	public Beaner() {
		this( BeanerOptions.DEFAULT );
	} // Beaner()
	
	public Beaner( BeanerOptions s ) {
		setConfig( s );
	} // Beaner( BeanerOptions s )
	
	/**
	 * @return	The output directory for the generated java files.
	 */
	public final File getOutputDir() {
		return outputDir;
	} // getOutputDir()
	
	/**
	 * @param	outputDir	The output directory for the generated java files.
	 */
	public final void setOutputDir( File outputDir ) {
		this.outputDir = outputDir;
	} // setOutputDir( File )
	
	public final Path getClasspath() {
		return classpath;
	}
	
	public final void setClasspath( Path classpath ) {
		this.classpath = classpath;
	}
	
	/**
	 * Main method, parses command line args, and executes conversion process.
	 * @param args	Command line args passed by user.
	 */
	public static final void main( String [] args ) {
		
		if ( args.length < 1 ) {
			printUsage();
			return;
		} // no args
		exec( BeanerOptions.processArgs( args ) );
	} // main( String [] )
	
	public static final void exec( BeanerOptions s ) {
// debug - start
System.out.println( "cp: " + System.getProperty( "java.class.path" ) );
// debug - stop
System.out.println( "Evaluating " + s.getSourceFiles().length + " files." );
			// Create output file
		for( int counter = 0; counter < s.getSourceFiles().length; counter++ ) {
			try {
				// A failure is reported for each file and the loop goes on with the next one.
				BeanGenerator.spawn( s.getSourceFiles()[ counter ], new Byte( ( byte ) 2 ), s.getDestDir(), new Byte( ( byte ) 0 ) );
			} catch ( BeanerException e ) {
				System.err.println( "Conversion Exception: " + e );
				e.printStackTrace();
			}
			
		} // for
	} // exec( BeanerOptions s )
	
	public static final void printUsage() {
		System.out.println( "Usage: java( -ea)? com.weltevia.Beaner( -[switch]( [switch parameter])?)*( [input info])+" );
	} // printUsage()
	
	public final void execute() {
		
		// A Set drops a file matched by more than one FileSet.
		Set toCreate = new HashSet();
		
		Project testProject = new Project();
		
		// Accumulate files from FileSets
		Enumeration filesets = getAntInputFilesets().elements();
		while( filesets.hasMoreElements() ) {
			FileSet fileSet = ( FileSet ) filesets.nextElement();
			
			String[] filenames = fileSet.getDirectoryScanner( testProject ).getIncludedFiles();
			
			for( int counter = 0; counter < filenames.length; counter++ ) {
				toCreate.add( new File( fileSet.getDir( testProject ), filenames[ counter ] ) );
			} // for ( every value in filenames )
		} // add file sets
// debug - start
		System.out.println( "Found " + toCreate.size() + " file(s)." );
// debug - stop
		BeanerOptions s = new BeanerOptions();
		s.setDestDir( getOutputDir() );
		s.setSourceFiles( ( File[] ) toCreate.toArray( new File[ 0 ] ) );
		exec( s );
	} // execute()
	
	public final void addFileset( FileSet set ) {
		getAntInputFilesets().add( set );
	} // addFileset( FileSet )
	
	public final void run() {} // run()
	
	protected static final String[] tokenize( Reader r ) throws IOException {
		int count = 0;
		int charsSinceLast = 0;
		int presentChar = 0;
		boolean done = false;
		String accumulator = "";
		Vector tokens = new Vector();
		
		synchronized( r ) {
			// Reading stops once the reader reports not ready, even if it has not reached end of
			// stream.
			while( r.ready() && !done ) {
				presentChar = r.read();
				Character c = new Character( ( char ) presentChar );
				// End of stream is turned into a newline, so a trailing // comment still ends and
				// is emitted.
				if ( presentChar == -1 ) {
					done = true;
					c = new Character( '\n' );
				} // if
				accumulator += c;
				
				/* Single Line Comment */
				if( accumulator.startsWith( "//" ) ) {
					if ( accumulator.endsWith( "\n" ) ) {
						tokens.add( accumulator );
						accumulator = "";
					} // if
					
				/* Multiline Comment */
				} else if ( accumulator.startsWith( "/*" ) ) {
					if ( accumulator.endsWith( "*/" ) ) {
						tokens.add( accumulator );
						accumulator = "";
					} // if
					
				/* String */
				} else if ( accumulator.startsWith( "\"" ) ) {
					// The length must be above 1 so the opening quote alone does not close the
					// literal.
					if (   accumulator.length() > 1
					&&     accumulator.endsWith( "\"" )
					&& !   accumulator.endsWith( "\\\"" ) ) {
						tokens.add( accumulator );
						accumulator = "";
					} // if
					
				/* Character */
				} else if ( accumulator.startsWith( "'" ) ) {
					if (   accumulator.length() > 1
					&&     accumulator.endsWith( "'" )
					&& !   accumulator.endsWith( "\\'" ) ) {
						tokens.add( accumulator );
						accumulator = "";
					} // if
					
				} else if ( accumulator.endsWith( "/*" ) ||  accumulator.endsWith( "//" ) ) {
					// Text before a comment opener becomes a token, and the two opener characters
					// start the new accumulator.
					tokens.add( accumulator.substring( 0, accumulator.length() - 2 ) );
					accumulator = accumulator.substring( accumulator.length() - 2 );
				} else if ( delimiters.contains( c ) ) {
					// Pending text before the delimiter is emitted first, then the delimiter
					// itself.
					if ( accumulator.length() > 1 )
						tokens.addElement( accumulator.substring( 0, accumulator.length() - 1 ) );
					tokens.addElement( c.toString() );
					accumulator = "";
				} // else if
			} // while
			// The notify is made while the lock on r is still held.
			r.notify();
		} // synchronized
		
		return ( String[] ) tokens.toArray( new String[ 0 ] );
	} // tokenize( Reader )
	
	protected static final boolean isComment( String token ) {
		return token.startsWith( "/*" ) || token.startsWith( "//" );
	}
	
	protected static final boolean isWhitespace( String token ) {
		return whitespace.contains( new Character( token.charAt( 0 ) ) );
	}
	
	public final JavaFileCreator[] spawnCreators() throws BeanerException {
		
		Vector vector = new Vector();
		try {
			int counter = 0;
			int classCount = 0;
			int lastCounter = -1;
			while ( counter < getDescriptor().length ) {
				// ignore comments and whitespace
				if ( !isWhitespace( getDescriptor()[ counter ] ) && !isComment( getDescriptor()[ counter ] ) ) {
					
					// check for packages
					if ( getDescriptor()[ counter ].equals( "package" ) ) { // check for package declarations
						// This skips whitespace and comment tokens to reach the package name.
						while( isWhitespace( getDescriptor()[ ++counter ] ) || isComment( getDescriptor()[ counter ] ) ) { } // while
						setClassPackage( getDescriptor()[ counter ] );
						while( !getDescriptor()[ ++counter ].equals( ";" ) );
						lastCounter = counter;
						
					/* imports */
					} else if ( getDescriptor()[ counter ].equals( "import" ) ) {
						while( isWhitespace( getDescriptor()[ ++counter ] ) || isComment( getDescriptor()[ counter ] ) ) { } // while
						synchronized( getClassImports() ) {
							getClassImports().add( getDescriptor()[ counter ] );
							getClassImports().notify();
						} // synchronized
						while( !getDescriptor()[ ++counter ].equals( ";" ) );
						lastCounter = counter;
						
					/* classes */
					} else if ( getDescriptor()[ counter ].equals( "class" ) || getDescriptor()[ counter ].equals( "interface" ) ) {
						classCount++;
						// spawn another creator here.
						while( !getDescriptor()[ counter++ ].equals( "{" ) );
						int bracketCount = 1;
						while( bracketCount > 0 ) {
							if ( getDescriptor()[ counter ].equals( "{" ) )
								bracketCount++;
							else if ( getDescriptor()[ counter ].equals( "}" ) )
								bracketCount--;
							counter++;
						} // while ( possible nested classes )
						// now this is the last part
						counter--;
						// The slice runs from the token after the previous declaration's end
						// through the closing brace. With lastCounter 4 and counter 20, that is 16
						// tokens, indices 5 to 20.
						String [] localI = new String[ counter - lastCounter ];
						System.arraycopy( getDescriptor(), lastCounter + 1, localI, 0, localI.length );
						vector.add( new JavaFileCreator( this, localI ) );
						lastCounter = counter;
					} // if ( class or interface )
				} // if ( not whitespace )
				counter++;
			} // while ( more tokens )
			
		} catch ( Exception e ) {
			// Any exception, including running past the end of getDescriptor(), is wrapped in BeanerException.
			throw new BeanerException( "Problem spawing creators", e );
		} // catch
		
		return ( JavaFileCreator[] ) vector.toArray( new JavaFileCreator[ 0 ] );
	} // spawnCreators()
	
} // Beaner
