/*
 * Lets a Swing file chooser show directories and files ending in .ccu, matched in any letter case.
 */
package com.weltevia.ccu.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class CcuFileFilter
	extends FileFilter
{
	public final boolean accept(File f)
	{
		return f.isDirectory() || f.getPath().toLowerCase().endsWith(".ccu");
	}

	public final String getDescription()
	{
		return "CCU (*.ccu)";
	}

}
