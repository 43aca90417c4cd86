/*
 * A file chooser filter that shows directories plus files whose path ends in .ddl or .sql,
 * compared in lower case so that, for example, SCHEMA.SQL also matches.
 */
package com.weltevia.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class SqlFileFilter
        extends FileFilter
{
    public final boolean accept(final File f)
    {
        if(f.isDirectory()
                || f.getPath().toLowerCase().endsWith(".ddl")
                || f.getPath().toLowerCase().endsWith(".sql")
        )
        {
            return true;
        }

        return false;
    }

    public final String getDescription()
    {
        return "SQL (*.ddl, *.sql)";
    }
}
