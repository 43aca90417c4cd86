/*
 * Prefixes every line of a text with an indent string, a tab by default, treating the platform
 * line separator as the line end. indentFile reads a whole file before indenting it, and main
 * indents one file into another.
 */
package app.desktop;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TextIndenter {
   private static final Logger logger = Logger.getLogger(TextIndenter.class);
   private static final String lineSeparator = System.getProperty("line.separator");

   public static final String indent(String in) {
      return indent(in, "\t");
   }

   public static final String indent(String in, String indentString) {
      return indent(in, indentString, lineSeparator);
   }

   public static final String indent(String in, String indentString, String terminator) {
      // Empty input is returned as is, with no lone indent added; null is not caught here and
      // fails at replaceAll.
      if( "".equals(in) ) {
         return in;
      }
      // The terminator is used as a regex and the replacement treats $ and backslash specially.
      // For example, "a\nb\n" with a tab first becomes "\ta\n\tb\n\t".
      String out = indentString + in.replaceAll(terminator, terminator + indentString);
      // A trailing terminator would otherwise leave an indent on an empty last line, so the
      // example is cut to "\ta\n\tb\n".
      if( out.endsWith(terminator + indentString) ) {
         out = out.substring(0, out.length() - indentString.length());
      }
      if( Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()) ) {
         logger.debug("\nIn:\n" + in + "\nOut:\n" + out);
      }
      return out;
   }

   public static final String indentFile(File file) throws IOException {
      return indentFile(file, "\t");
   }

   public static final String indentFile(File file, String indent) throws IOException {
      FileReader fileReader = new FileReader(file);
      // The file length is cast to int and only sizes the read buffer. The reader is closed
      // even if a read fails.
      char[] buffer = new char[(int) file.length() + 1];
      StringBuilder text = new StringBuilder();
      try {
         int count;
         // Reads until end of stream, so the text is complete even if the length only estimates
         // the size.
         while( (count = fileReader.read(buffer, 0, buffer.length)) != -1 ) {
            text.append(buffer, 0, count);
         }
      } finally {
         fileReader.close();
      }
      return indent(text.toString(), indent);
   }

   public static final void main(String[] args) {
      try {
         // The arguments are input path, output path and an optional indent. A missing argument
         // raises an exception that is printed below.
         File inFile = new File(args[0]);
         FileWriter outFile = new FileWriter(args[1], false);
         if( args.length > 2 ) {
            outFile.write(indentFile(inFile, args[2]));
         } else {
            outFile.write(indentFile(inFile));
         }
         outFile.flush();
         outFile.close();
      } catch( Exception e ) {
         System.err.print("Error: " + e);
         e.printStackTrace();
      }
   }
}
