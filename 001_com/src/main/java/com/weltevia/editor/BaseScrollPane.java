/*
 * A base Swing scroll pane that carries a ProjectWindow and a ProjectTreePopupMenu for subclasses.
 * The first has public accessors and the second has package-level ones. Equality and hashing are
 * final and depend only on what the inherited methods return.
 */
package com.weltevia.editor;

import java.awt.Component;

import javax.swing.JScrollPane;

abstract class BaseScrollPane
extends
   JScrollPane
{
	protected BaseScrollPane ( )
	{
		super ( );
	}
	
	protected BaseScrollPane ( final Component aGuest )
	{
		super ( aGuest );
	}
	
	public final ProjectWindow getEditorPane ( )
	{
		return editorPane;
	}
	
	public final void setEditorPane ( final ProjectWindow aEditorPane )
	{
		editorPane = aEditorPane;
	}
	
	final ProjectTreePopupMenu getDataModel ( )
	{
		return dataModel;
	}
	
	final void setDataModel ( final ProjectTreePopupMenu aDataModel )
	{
		dataModel = aDataModel;
	}

	public final boolean equals ( final Object aThat )
	{
		// Identity returns true at once. An object that is not a BaseScrollPane fails the cast and
		// yields false, while null passes the cast to the inherited equals.
		if ( this == aThat )
		  return true;
		BaseScrollPane uf;
		try
		{
		  uf = ( BaseScrollPane ) aThat;
		}
		catch ( final ClassCastException cce )
		{
		  return false;
		}
		boolean rv = super.equals ( aThat );
		
		return rv;
	}

	public final int hashCode ( )
	{
		// Two rounds of multiplying by 29 turn an inherited hash h into h * 841, wrapping on int
		// overflow; h = 2 gives 1682.
		int rv = super.hashCode ( ) * 29;
		
		rv += 0;
		rv *= 29;
		rv += 0;
		return rv;
	}
	
	private ProjectWindow editorPane;
	private ProjectTreePopupMenu dataModel;
}
