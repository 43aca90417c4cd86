/*
 * Base panel that owns one check box and one table. The table starts with zero rows and the
 * columns Internal Value and Display Value, and subclasses reach both through package-level
 * getters.
 */
package com.weltevia.ccu.master;

import java.awt.LayoutManager;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;

abstract class TablePanelBase extends JPanel
{
	private final JCheckBox checkBox;
	private final JTable table;

	protected TablePanelBase( final LayoutManager layout )
	{
		super( layout );

		this.checkBox = new JCheckBox();
		this.table = new JTable( new Object[ 0 ][ 2 ], new String[] { "Internal Value",
				"Display Value" } );
	}

	protected TablePanelBase()
	{
		this.checkBox = new JCheckBox();
		this.table = new JTable( new Object[ 0 ][ 2 ], new String[] { "Internal Value",
				"Display Value" } );
	}

	final JCheckBox getCheckBox()
	{
		return checkBox;
	}

	final JTable getTable()
	{
		return table;
	}

	public final boolean equals( final Object that )
	{
		if( this == that )
		{
			return true;
		}

		// A failed cast means that is not a TablePanelBase, and it is reported as unequal.
		try
		{
			@SuppressWarnings( { "unused" } )
			final TablePanelBase panel = ( TablePanelBase ) that;
		}
		catch( final ClassCastException e )
		{
			return false;
		}

		return super.equals( that );
	}

	public final int hashCode()
	{
		// Scales the superclass hash by 841; int overflow simply wraps.
		return ( super.hashCode() * 29 ) * 29;
	}
}
