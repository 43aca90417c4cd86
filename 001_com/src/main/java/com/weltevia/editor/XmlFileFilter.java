/*
 * A file chooser filter that shows directories plus files whose path ends in .xml, compared in
 * lower case.
 */
package com.weltevia.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class XmlFileFilter
        extends FileFilter
{
    public final boolean accept(final File f)
    {
        if( 	f.isDirectory()
            ||  f.getPath().toLowerCase().endsWith(".xml"))
        {
            return true;
        }

        return false;
    }

    public final String getDescription()
    {
        return "XML (*.xml)";
    }
}
