/*
 * An undoable edit that also exposes its edits as a Vector.
 */
package app.desktop;

import java.util.Vector;

import javax.swing.undo.UndoableEdit;

public interface EditHistory extends UndoableEdit 
{
	public Vector getEdits() ;
}
