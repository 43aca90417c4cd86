package com.weltevia.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter for .ccu files.
 * 
 * 
 */
class CcuFileFilter extends FileFilter {
    
    /**
     * Tests whether or not the specified abstract pathname should be
     * included in a pathname list.
     * 
     * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
     */
    public final boolean accept(File file) {
        // Directories are kept so the chooser can still be browsed; the extension test ignores
        // case, so ".CCU" also matches.
        return(
            file.isDirectory() ||
            file.getPath().toLowerCase().endsWith(".ccu")
        );
    }
    
    /**
     * <p/>Method to get the description of the .ccu file.
     * 
     * @see javax.swing.filechooser.FileFilter#getDescription()
     */
    public final String getDescription() {
       return "CCU (*.ccu)";
    }

}
