/*
 * Lets a file chooser show directories and files ending in .ent, matched in any letter case.
 */
package com.weltevia.ccu.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class EntityFileFilter
	extends FileFilter
{
	public final boolean accept(File f)
	{
		return f.isDirectory() || f.getPath().toLowerCase().endsWith(".ent");
	}

	public final String getDescription()
	{
		return "Entity (*.ent)";
	}

}
