package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

/**
 * Action to open a file.
 * 
 */
class OpenFileAction extends AbstractAction {

    /**
     * <p/>File object to open.
     */
    private final File file;

    /**
     * <p/>FileMenu object to perform open action. 
     */
    private final FileMenu owner;
    
    /**
     * <p/>Constructor with desired implementation.
     * 
     * @param vfc FileMenu object to open the file.
     * @param text Text of the action.
     * @param f File object to open.
     */
    OpenFileAction(FileMenu vfc, String text, File f) {
        // The file is fixed when the action is built, so each entry opens just the one file it was
        // made for.
        super(text);
        owner = vfc;
        file = f;
    }

     /**
     * <p/>Method to perform open action of a file.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent e) {
        (FileMenu.accessFileController(owner)).openProjects(new File[] {file});
    }

}
