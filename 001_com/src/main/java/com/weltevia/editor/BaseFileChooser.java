/*
 * A base Swing file chooser that holds three collaborators for subclasses: a WorkAreaController,
 * an ExportScopePanel and a JdbcImportPanel. Each is set and read through package-level final
 * accessors. Equality and hashing are final here and take no account of those three fields.
 */
package com.weltevia.editor;

import javax.swing.JFileChooser;

abstract class BaseFileChooser
extends
   JFileChooser
{
	protected BaseFileChooser ( )
	{
		super ( );
	}

	final WorkAreaController getController ( )
	{
		return controller;
	}
	
	final void setController ( final WorkAreaController aController )
	{
		controller = aController;
	}
	
	final ExportScopePanel getPreviewPanel ( )
	{
		return previewPanel;
	}
	
	final void setPreviewPanel ( final ExportScopePanel aPreviewPanel )
	{
		previewPanel = aPreviewPanel;
	}
	
	final JdbcImportPanel getDetailsPanel ( )
	{
		return detailsPanel;
	}
	
	final void setDetailsPanel ( final JdbcImportPanel aDetailsPanel )
	{
		detailsPanel = aDetailsPanel;
	}

	public final boolean equals ( final Object aThat )
	{
		// The same instance is equal at once. An object that is not a BaseFileChooser fails the
		// cast and gives false. Null passes the cast and is handed to the inherited equals.
		if ( this == aThat )
		  return true;
		BaseFileChooser us;
		try
		{
		  us = ( BaseFileChooser ) aThat;
		}
		catch ( final ClassCastException cce )
		{
		  return false;
		}
		// The result is exactly the inherited equality, and none of the three fields plays a part.
		boolean rv = super.equals ( aThat );
		
		return rv;
	}

	public final int hashCode ( )
	{
		// The inherited hash is multiplied by 29 three times, so a base hash h gives h * 24389,
		// wrapping on int overflow. For h = 1 the result is 24389.
		int rv = super.hashCode ( ) * 29;
		
		rv += 0;
		rv *= 29;
		rv += 0;
		rv *= 29;
		rv += 0;
		
		return rv;
	}
	
	private WorkAreaController controller;
	private ExportScopePanel previewPanel;
	private JdbcImportPanel detailsPanel;
}
