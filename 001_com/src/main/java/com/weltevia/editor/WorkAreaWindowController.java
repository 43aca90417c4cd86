/*
 * Controls the history window held by the work area settings, toggling its visibility and pointing
 * its tree at a project's undo manager. The window is looked up through getSettings on every call
 * rather than stored.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public class WorkAreaWindowController
extends
   BaseWorkAreaPanel
{
	static Class loggerClass;
	/**
	 * The logger takes its name from the class loaded for "com.weltevia.editor.ToolBarController".
	 * If that class cannot be loaded, initializing this class throws NoClassDefFoundError.
	 */
	private static final Logger logger = Logger.getLogger(loggerClass == null ? (loggerClass = loadClass("com.weltevia.editor.ToolBarController")) : loggerClass);

	public WorkAreaWindowController ( final WorkAreaController parent )
	{
		super ( parent );
	}
	
	/* package */ final HistoryWindow getWindow ( )
	{
		return getSettings ( ).getHistoryWindow ( );
	}
	
	/* package */ final void toggleWindow ( )
	{
		// Visibility is read on each call, so a shown window is hidden and a hidden one is shown.
		if ( getWindow ( ).isVisible ( ) )
			getWindow ( ).hide ( );
		else
			getWindow ( ).show ();
	}
	
	/* package */ final void bindUndoModel ( final Project aProject )
	{
		// Passing no project sets the tree's model to null instead of leaving the previous
		// project's undo history bound.
		getWindow ( ).getTree ( ).setModel ( aProject == null ? null : aProject.getUndoMgr ( ) );
	}

	/** Loads the named class. */
	static final Class loadClass(String className)
	{try{
		// A missing class is wrapped in NoClassDefFoundError, and rethrow passes any Throwable on
		// unchecked.
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
	} catch ( final Throwable t ) { throw WorkAreaWindowController.rethrow(t); } }


	/** Rethrows the given throwable unchecked. */
	@SuppressWarnings("all")
	private static <T extends Throwable> RuntimeException rethrow ( final Throwable t ) throws T{
		throw (T) t;
	}
}
