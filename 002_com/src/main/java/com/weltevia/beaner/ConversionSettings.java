package com.weltevia.beaner;

import java.io.File;

/**
 * Object to store the command line options selected by the user.
 */
abstract class ConversionSettings {
	
	// Fields used for version info
	public static final String REVISION = "77";
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	
	private boolean flagOne;
	private boolean flagTwo;
	private boolean writeVersionConstants;
	
	private File destDir;
	private File[] sourceFiles;
	
	private Byte defaultSrcType;
	private Byte defaultDestType;
	
	private BeanerOptions props;
	
	final boolean isPreview() {
		return flagOne;
	} // isPreview()
	
	final void setPreview(boolean flagOne) {
		this.flagOne = flagOne;
	} // setPreview(boolean)
	
	final boolean isOverwrite() {
		return flagTwo;
	} // isOverwrite()
	
	final void setOverwrite(boolean flagTwo) {
		this.flagTwo = flagTwo;
	} // setOverwrite(boolean)
	
	final boolean isWriteVersionConstants() {
		return writeVersionConstants;
	} // isWriteVersionConstants()
	
	File getDestDir() {
		return destDir;
	} // getDestDir()
	
	final void setDestDir(File destDir) {
		this.destDir = destDir;
	} // setDestDir(File)
	
	final File[] getSourceFiles() {
		return sourceFiles;
	} // getSourceFiles()
	
	final void setSourceFiles(File[] sourceFiles) {
		this.sourceFiles = sourceFiles;
	} // setSourceFiles(File [])
	
	Byte getDefaultSrcType() {
		return defaultSrcType;
	} // getDefaultSrcType()
	
	final void setDefaultSrcType(Byte defaultSrcType) {
		this.defaultSrcType = defaultSrcType;
	} // setDefaultSrcType(Byte)
	
	Byte getDefaultDestType() {
		return defaultDestType;
	} // getDefaultDestType()
	
	final void setDefaultDestType(Byte defaultDestType) {
		this.defaultDestType = defaultDestType;
	} // setDefaultDestType(Byte)
	
	final BeanerOptions getProps() {
		return props;
	} // getProps()
	
	/**
	 * Method to override the standard Object equals functionality
	 * so that ConversionSetting objects can be compared to see
	 * if they have equivalent values
	 * @param object	The object to compare with.
	 * @return	If object and this have the same values.
	 */
	public final boolean equals(Object object) {
		if (this == object)
			return true;
		ConversionSettings test;
		try {
			// A cast of null succeeds, so null reaches the return below, where the object != null
			// check gives false.
			test = (ConversionSettings) object;
		} catch (ClassCastException cce) {
			return false;
		}
		// destDir, sourceFiles and props are left out here, matching the zero slots in hashCode.
		return (object != null)
		&& (flagOne == test.flagOne)
		&& (flagTwo == test.flagTwo)
		&& (defaultSrcType==null? test.defaultSrcType==null : defaultSrcType.equals(test.defaultSrcType))
		&& (defaultDestType==null? test.defaultDestType==null : defaultDestType.equals(test.defaultDestType));
	} // equals(Object)
	
	/**
	 * Method to override the standard Object hashCode functionality.
	 * @return	A hashcode based on the values contained in this object.
	 */
	public final int hashCode() {
		// Each field keeps a slot in a fixed order. Fields left out of equals add nothing, so
		// equal objects get equal hashes. With both flags false and both types null, the result is
		// 29^5 * 1237 * 30.
		final int multiplier = 29;
		
		int result = 0;
		
		result = multiplier * result + new Boolean(flagOne).hashCode();
		result = multiplier * result + new Boolean(flagTwo).hashCode();
		// This keeps the multiply so the later fields' weights do not depend on whether destDir is
		// hashed.
		result = multiplier * result; // don't compare destDir
		result = multiplier * result; // don't compare sourceFiles
		result = multiplier * result + (defaultSrcType==null? 0 : defaultSrcType.hashCode());
		result = multiplier * result + (defaultDestType==null? 0 : defaultDestType.hashCode());
		result = multiplier * result; // don't compare props
		
		return result;
	} // hashCode()
	
} // com.weltevia.beaner.ConversionSettings
