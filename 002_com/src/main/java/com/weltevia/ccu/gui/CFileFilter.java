package com.weltevia.ccu.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file filter for C files.
 */
class CFileFilter
	extends FileFilter {
		
	//----------------------------------- 
	// FileFilter Overrides
	//-----------------------------------

	/**
	* Accepts directories and files with extension .c or .dll.
	*/
	public final boolean accept(File file) {
		// Directories plus .c and .dll files, matched ignoring case.
		return file.isDirectory() || file.getPath().toLowerCase().endsWith(".c") || file.getPath().toLowerCase().endsWith(".dll");
	}


	/**
	* Get the description of this filter.
	*
	* @return The description of this filter.
	*/
	public final String getDescription() {
		return "C (*.c, *.dll)";
	}

	
}
