package com.weltevia.editor;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

class ProjectUndoListener
implements
   UndoableEditListener
{
	ProjectUndoListener ( Project aProject )
	{
		project = aProject;
	}
	
	public final void undoableEditHappened ( final UndoableEditEvent e )
	{
		// if we're not currently in the throes of an undo/redo, and
		//    we are recording undoable edits
		// add the latest event to the undo manager
		if (    ! project.isUndoInProgress ( )
			 && ! project.isRedoInProgress ( )
			 && project.isRecordingUndoableEdits ( ) )
		{
			project.getUndoMgr ( ).addEdit ( e.getEdit ( ) );
		}
	}
	
	private final Project project;
}
