package com.weltevia.editor;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
	Represents the type of a property in a class or expression (e.g., the type of an attribute or method parameter).
**/
public final class CcuType implements Serializable {

	static private final Logger DEBUG = Logger.getLogger(CcuType.class);
	
	/**
		default delimiter, e.g., [] for arrays; used by {@link #arraySuffix() arraySuffix()}, {@link #parseType(String) parseType(String)}
	**/
	public static final String DEFAULT_ARRAY_DELIMITER = "[]";

	/**
		depth of array (i.e., 1 for one-dimensional array); 0, if not an array
	**/
	private final int mArrayDepth;
	
	/**
		type of Entity | Class | String
	**/
	private final Object mVal;

	public int getArrayDepth(){
		return this.mArrayDepth;
	}

	public Object getVal(){
		return this.mVal;
	}

	/**
		sets mVal and mArrayDepth
	**/
	public CcuType(Object val, int arrayDepth) {
		// Checked only when assertions are enabled; otherwise null or an odd type passes and later
		// fails in equals or hashCode.
		assert val != null && (val instanceof Entity || val instanceof Class || val instanceof String);
		mVal = val;
		assert arrayDepth >= 0 ;
		mArrayDepth = arrayDepth;
	}
	
	public CcuType(Object val) {
		this(val, 0);
	}
	
	public String toString() {
		String result = "com.weltevia.ccu.CcuType(" + getVal();
		for (int i = 0; i<getArrayDepth(); i++)
			result += DEFAULT_ARRAY_DELIMITER;
		result += ')';
		return result;
	}
	
	/**
		returns "[]" repeated # times = mArrayDepth; "" if mArrayDepth = 0; same as arraySuffix(String delimiter) where delimiter = "[]"
	**/
	public String arraySuffix() {
		return arraySuffix(DEFAULT_ARRAY_DELIMITER);
	}
	
	/**
		delimiter repeated # times = mArrayDepth; "" if mArrayDepth = 0
	**/
	public String arraySuffix(String delimiter) {
		String result = "";
		for (int i = 0; i<getArrayDepth(); i++)
			result += delimiter;
		return result;
	}
	
	/**
		same as parseType(String s, String delimiter) where delimiter = "[]"
	**/
	public static CcuType parseType(String s) {
		return parseType(s, DEFAULT_ARRAY_DELIMITER);
	}
	
	/**
		sets mVal (as a String, not Class or Entity; also not the longest substring to a delimiter, i.e., int for int[][])
	**/
	public static CcuType parseType(String s, String delimiter) {
		// find first delimiter point for mVal
		int valLength = s.indexOf(delimiter);
		// Keeps only the text before the first delimiter: "int[][]" gives val "int" and depth 2.
		String val = valLength == -1 ? s : s.substring(0, valLength);
		// find length of array
		int arrayLength = 0;
		int index = 0;
		// Counts every delimiter in the whole string, even ones after other text, e.g. "a[]b[]"
		// gives depth 2.
		while (s.indexOf(delimiter, index) != -1) {
			arrayLength++;
			index = s.indexOf(delimiter, index) + delimiter.length();
		}
		return new CcuType(val, arrayLength);
	}
	
	public boolean equals(Object obj) {
		try {
			// A null obj passes the cast, so the null test is needed before reading self's fields.
			final CcuType self = (CcuType) obj;
			return obj != null &&
				mArrayDepth == self.mArrayDepth &&
				mVal.equals(self.mVal)
			;
		} catch (ClassCastException ex) {
			return false;
		}
	}
	
	public int hashCode() {
		int result = 0;
		// Combines depth and value so equal types hash alike, matching equals.
		result = 29 * result + new Integer(mArrayDepth).hashCode();
		result = 29 * result + mVal.hashCode();
		return result;
	}
}
