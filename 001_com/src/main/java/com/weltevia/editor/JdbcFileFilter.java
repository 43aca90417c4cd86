package com.weltevia.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The <b>JdbcFileFilter</b> may be used as a filter for files that represent jdbc.
 */
class JdbcFileFilter
	extends FileFilter
{

	/**
	 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
	 */
	public final boolean accept( File file)
	{
		// The extension match ignores case, so "A.JDBC" passes. Directories are always
		// accepted so that they can be browsed.
		return file.isDirectory() || file.getPath().toLowerCase().endsWith( ".jdbc");
	}

	/**
	 * @see javax.swing.filechooser.FileFilter#getDescription()
	 */
	public final String getDescription()
	{
		return "JDBC (*.jdbc)";
	}
}
