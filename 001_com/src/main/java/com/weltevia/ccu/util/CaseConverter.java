package com.weltevia.ccu.util;

import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/** A class for converting the prevailing case of words to another case.
 */

public class CaseConverter
{
	private static final Logger logger = Logger.getLogger( CaseConverter.class);

	/**
	 * Strips the old prefix and suffix from the input, converts its case with
	 * <a href="#convertCase"><code>convertCase</code></a> and adds the new prefix and suffix.
	 *
	 *  @param toParse The input string.
	 *  @param newPrefix Prepended to the result; <code>null</code> for none.
	 *  @param newSuffix Appended to the result; <code>null</code> for none.
	 *  @return The converted string.
	 *  @throws RuntimeException If the conversion failed.
	 */
	public static final String formatName( final String toParse,
        final int oldCaseType,
        final int newCaseType,
        final char oldWordSeparator,
        final char newWordseparator,
        final String oldPrefix,
        final String newPrefix,
        final String oldSuffix,
        final String newSuffix)
	{
        String filtered = toParse;
        // Checks run on the original input; the prefix is stripped only when present at the start.
        if ( toParse != null && oldPrefix != null)
            if ( toParse.startsWith( oldPrefix))
                filtered = filtered.substring( oldPrefix.length());
        if ( toParse != null && oldSuffix != null)
            if ( toParse.endsWith( oldSuffix))
                filtered = filtered.substring( 0, filtered.lastIndexOf( oldSuffix));

		// If conversion yields null, StringBuffer.append adds the text "null" between prefix and
		// suffix.
		StringBuffer normalized = new StringBuffer((newPrefix == null ? "" : newPrefix));
		normalized.append(convertCase(filtered, oldCaseType, newCaseType, oldWordSeparator,
            newWordseparator)).append(newSuffix == null ? "" : newSuffix);
		return normalized.toString();
	} // end of CaseConverter.formatName()

	/** Convert a word from one case to another by splitting it into words and joining them again.
	 *
	 *  @param oldWordSeparator The separator character of the input, if any.
	 *  @param newWordseparator The separator character of the output.
	 *  @param oldCaseType Case type flags of toParse.
	 *  @param newCaseType New case type flags.
	 *	@param toParse The input string.
	 *  @return A formatted version of <code>toParse</code> or
	 *  <code>null</code> if there are no words.
	 *  @throws RuntimeException If the conversion failed.
	 */
	public static final String convertCase( final String toParse,
        final int oldCaseType,
        final int newCaseType,
        final char oldWordSeparator,
        final char newWordseparator)
	{
		String[] tokenized = null;
		String returnee = null;

		try
		{
			tokenized = splitWords(toParse, oldCaseType, oldWordSeparator);
			returnee = joinWords( tokenized, newCaseType, newWordseparator);
		}
		catch(Exception eh)
		{
			// Any failure while splitting or joining is rethrown with the input in the message.
			throw new RuntimeException("Failed to convert '" + toParse + "'.", eh);
		}
		return returnee;
	} // end of CaseConverter.convertCase()

	/** Splits the input either on a delimiter character or on case changes.
	 *
	 *  @param caseType The prevailing case type of the input string.
	 *  @param delimiter Applied when splitting using delimiter symbols.
	 *  @param toParse The input string.
	 */
	private static String[] splitWords( final String toParse,
        final int caseType,
        final char delimiter)
	{
		// Null or empty input gives null, which joinWords passes through as null.
		if ( toParse == null || toParse.equals(""))
			return null;
            
        String[] singled;
		// Flag 0x1 splits on the separator; it is escaped with a backslash so it is taken
		// literally, e.g. '_' splits "a_b" into "a" and "b".
		if ( (caseType & 0x1) != 0)
		{
			singled = Pattern.compile( "\\" + delimiter).split( toParse);
		}
		else if ( (caseType & 0x2) != 0)
		{
			Vector mixedWords = new Vector();
			StringBuffer mixedBuffer = new StringBuffer();
			for (int charIndex = 0; charIndex < toParse.length(); charIndex++)
			{
				// With flag 0x10 a lowercase letter starts a new word, otherwise an uppercase one
				// does; e.g. "fooBar" splits into "foo" and "Bar".
				if ( ((caseType & 0x10) != 0
                    ? Character.isLowerCase( toParse.charAt( charIndex))
                    : Character.isUpperCase( toParse.charAt( charIndex))))
				{
					// Empty or whitespace-only buffers are dropped instead of becoming words.
					if ( Pattern.matches( "\\s+", mixedBuffer) == false && mixedBuffer.length() != 0)
						mixedWords.add( mixedBuffer.toString());
					// The buffer is reset to hold only the boundary character, which starts the
					// next word.
					mixedBuffer.setLength( 1);
					mixedBuffer.setCharAt( 0, toParse.charAt( charIndex));
				}
				else
					mixedBuffer.append( toParse.charAt( charIndex));
			}
			
			if ( Pattern.matches( "\\s+", mixedBuffer) == false && mixedBuffer.length() != 0)
				mixedWords.add( mixedBuffer.toString());
			singled = (String[]) mixedWords.toArray( new String[ 0]);
		}
        else
		{
			// Neither flag 0x1 nor 0x2 is set; with assertions off the result is null.
			assert false;
			return null;
		}

		// Mask 0x1a tests flags 0x2, 0x8 and 0x10; with any of them set every word is lowercased.
		if ( (caseType & 0x1a) != 0)
			for ( int wordIndex = 0; wordIndex < singled.length; wordIndex++)
				singled[ wordIndex] = singled[ wordIndex].toLowerCase();
		return singled;
	} // end of CaseConverter.splitWords()

	/**
	 * Joins the words, applying the case conversion given by the flags.
	 * @param caseType Case type flags of the result.
	 * @param toParse The words to join.
	 */
	private static String joinWords( final String toParse[],
        final int caseType,
        final char separator)
	{
		if ( toParse == null || toParse.length == 0)
			return null;
			
		char startSymbol;
		StringBuffer formatted = new StringBuffer();

		for( int wordIndex = 0; wordIndex < toParse.length; wordIndex++)
		{
			// Flags 0x2 or 0x8 lowercase the word; 0x10 uppercases it only if neither is set.
			if ( (caseType & 0xa) != 0) //subject is lower
				toParse[ wordIndex] = toParse[ wordIndex].toLowerCase();
			else if ( (caseType & 0x10) != 0) // subject is upper
				toParse[ wordIndex] = toParse[ wordIndex].toUpperCase();

			// An empty word, such as the one produced by leading separators, throws here and
			// surfaces as the RuntimeException in convertCase.
			startSymbol = toParse[ wordIndex].charAt(0);
			String interiorLetters = toParse[ wordIndex].substring(1);

			// Flag 0x2 toggles each word's first letter, e.g. "foo","bar" becomes "FooBar"; flag
			// 0x20 toggles the first word again, giving "fooBar".
			if ( (caseType & 0x2) != 0)
				startSymbol = toggleCase( startSymbol);
			if ( (caseType & 0x20) != 0 && wordIndex == 0)
				startSymbol = toggleCase( startSymbol);
			formatted.append( startSymbol);
			formatted.append( interiorLetters);

			// The separator goes between words only with flag 0x1, never after the last.
			if ( wordIndex != toParse.length - 1 && (0x1 & caseType) != 0)
			{
                formatted.append( separator);
            }
		}

		return formatted.toString();
	} // end of CaseConverter.joinWords()
	
	private final static char toggleCase( char charcee)
	{
		// Characters with no case, such as digits, go through toLowerCase unchanged.
		return Character.isLowerCase( charcee) ? Character.toUpperCase( charcee) : Character.toLowerCase( charcee);
    } // end of CaseConverter.toggleCase()

}
