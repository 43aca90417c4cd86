/*
 * Lets a file chooser show directories and files ending in .jdbc, matched in any letter case.
 */
package com.weltevia.ccu.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class JdbcFileFilter
	extends FileFilter
{
	public final boolean accept(File f)
	{
		return f.isDirectory() || f.getPath().toLowerCase().endsWith(".jdbc");
	}

	public final String getDescription()
	{
		return "JDBC (*.jdbc)";
	}

}
