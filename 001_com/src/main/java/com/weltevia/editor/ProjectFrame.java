package com.weltevia.editor;

import java.awt.event.KeyListener;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JSplitPane;
import javax.swing.undo.UndoableEdit;

/**
 * Internal frame holding a project.
 * 
 */
abstract class ProjectFrame extends JInternalFrame {
  
    /**
     * <p/>Frame counter.
     */
    private static int frameCount = 0;
    
    /**
     * <p/>Main frame of the project frame.
     */
    private MainFrame view;
    
    /**
     * <p/>Project of the frame.
     */
    private Project project;
    
    /**
     * <p/>Undoable edit in a project frame.
     */
    private UndoableEdit pendingEdit = null;
    
    /**
     * <p/>JSplitPane to divide project frame into sections.
     */
    private JSplitPane splitPane;
    
    /**
     * <p/>File chooser.
     */
    private final JFileChooser openChooser = new JFileChooser();
    
    /**
     * <p/>File chooser.
     */
    private final JFileChooser saveChooser = new JFileChooser();
    
    /**
     * <p/>File chooser.
     */
    private final JFileChooser exportChooser = new JFileChooser();
    
    /**
     * <p/>Key listener for the project.
     */
    private KeyListener keyListener;

    /**
     * <p/>Parameterless constructor.
     */
    protected ProjectFrame() {
        super();
    }

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param title Title of the frame.
     * @param resizeabale Resizable or not.
     * @param closable Closable or not.
     * @param maximizable Maximizable or not.
     * @param iconifiable Iconifiable or not.
     */
    protected ProjectFrame(
        String title, boolean resizeabale, boolean closable, boolean maximizable, boolean iconifiable) {

        super(title, resizeabale, closable, maximizable, iconifiable);
    }
    
    /**
     * <p/>Method to get main frame of the project.
     * 
     * @return Main frame of the project frame.
     */
    public final MainFrame getView() {
        return this.view;
    }

    /**
     * <p/>Method to set main frame.
     * 
     * @param window Mainframe to be set.
     */
    public final void setView(MainFrame window) {
        this.view = window;
    }
    
    /**
     * <p/>Method to get the <code>project</code>.
     * 
     * @return Project.
     */
    public final Project getProject() {
        return this.project;
    }

    /**
     * <p/>Method to set the <code>project</code>.
     * 
     * @param proj Project object.
     */
    public final void setProject(Project proj) {
        this.project = proj;
    }
    
    /**
     * <p/>Method to get split pane of the frame.
     * 
     * @return Split pane of the frame.
     */
    final JSplitPane getSplitPane() {
        return this.splitPane;
    }

    /**
     * <p/>Method to set split pane of the frame.
     * 
     * @param pane SplitPane of the frame.
     */
    final void setSplitPane(JSplitPane pane) {
        this.splitPane = pane;
    }
    
    /**
     * <p/>Method to get the key listener.
     * 
     * @return Key listener of the frame.
     */
    final KeyListener getKeyListener() {
        return this.keyListener;
    }
    
    /**
     * <p/>Method to compare two <code>ProjectFrame Objects</code>.
     * 
     * @see javax.swing.JInternalFrame#equals(java.lang.Object)
     * 
     * @param o ProjectFrame object.
     * 
     * @return Boolean saying whether two <code>ProjectFrame Objects</code> are equal or not.
     */
    public final boolean equals(Object o) {
        
        // A failed cast means unequal; the view, project, pending edit, choosers and other fields
        // are never compared.
        if (this == o) {
            return true;
        }

        ProjectFrame imp = null;

        try {
            imp = (ProjectFrame) o;
        } catch (ClassCastException e) {
            return false;
        }

        return (
            super.equals(o)
        ); 
    }
   
    /**
     * <p/>Method to get the hash code of the <code>ProjectFrame Object</code>.
     * 
     * @see javax.swing.JInternalFrame#hashCode()
     * 
     * @return Hash code of the <code>ProjectFrame Object</code>.
     */
    public final int hashCode() {
        
        // The run of zero terms leaves the result as the superclass hash times a fixed power of
        // 29, so it stays consistent with equals, which also ignores every field declared here.
        int result = super.hashCode();

        result = (result * 29) + 0;

        result = (result * 29) + 0;

        result = (result * 29) + 0;
        
        result = (result * 29) + 0;
        
        result = (result * 29) + 0;
        
        result = (result * 29) + 0;
        
        result = (result * 29) + 0;
        
        result = (result * 29) + 0;

        return result;
    }

}
