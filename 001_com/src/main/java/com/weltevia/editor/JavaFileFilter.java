/*
 * Lets a Swing file chooser show directories plus files whose paths end, ignoring case, in .java,
 * .class or .jar.
 */
package com.weltevia.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class JavaFileFilter extends FileFilter
{
	public final boolean accept(File pFile)
	{
		return pFile.isDirectory() ||
				pFile.getPath().toLowerCase().endsWith(".java") ||
				pFile.getPath().toLowerCase().endsWith(".class") ||
				pFile.getPath().toLowerCase().endsWith(".jar");
	}
	public final String getDescription()
	{
		return "Java (*.java, *.class, *.jar)";
	}
}
