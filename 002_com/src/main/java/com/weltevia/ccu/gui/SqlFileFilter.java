package com.weltevia.ccu.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file filter for SQL files.
 */
class SqlFileFilter
	extends FileFilter {
		
	//----------------------------------- 
	// FileFilter Overrides
	//-----------------------------------

	/**
	* Accepts directories and files with extension .ddl or .sql.
	*/
	public final boolean accept(File file) {
		// Directories plus .ddl and .sql files, matched ignoring case.
		return file.isDirectory() || file.getPath().toLowerCase().endsWith(".ddl") || file.getPath().toLowerCase().endsWith(".sql");
	}


	/**
	* Get the description of this filter.
	*
	* @return The description of this filter.
	*/
	public final String getDescription() {
		return "SQL (*.ddl, *.sql)";
	}

	
}
