package com.weltevia.ccu.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file filter for XML files.
 */
class XmlFileFilter
	extends FileFilter {
		
	//----------------------------------- 
	// FileFilter Overrides
	//-----------------------------------

	/**
	* Accepts directories and files with extension .xml.
	*/
	public final boolean accept(File file) {
		// Directories are accepted so the user can navigate; the extension check ignores case, so
		// "A.XML" passes.
		return file.isDirectory() || file.getPath().toLowerCase().endsWith(".xml");
	}


	/**
	* Get the description of this filter.
	*
	* @return The description of this filter.
	*/
	public final String getDescription() {
		return "XML (*.xml)";
	}

	
}
