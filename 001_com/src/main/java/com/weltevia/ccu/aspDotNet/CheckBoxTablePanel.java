package com.weltevia.ccu.aspDotNet;

import java.awt.LayoutManager;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;

/** Panel holding a check box and a table. */ 
abstract class CheckBoxTablePanel	extends	JPanel
{
	private AspDotNetFieldAttributesPanel	owner ;

	private JCheckBox	checkBox = new JCheckBox() ;
	private JTable		table = new JTable() ;
	
	
	protected CheckBoxTablePanel( LayoutManager manager )
	{
		super( manager ) ;
	}


	protected CheckBoxTablePanel()
	{
		super() ;
	}


	final void setOwner( AspDotNetFieldAttributesPanel o )
	{
		owner = o ;
	}


	final JCheckBox getCheckBox()
	{
		return checkBox ;
	}


	final JTable getTable()
	{
		return table ;
	}


	/** Compares this object to <code>obj</code> for equality.
	  *@param	obj			the object to compare this object against
	  *@return		
	  *			<code>false</code>	if <code>obj</code> is not a <code>CheckBoxTablePanel</code>,
	  *			otherwise the result of the superclass comparison
	  */
	public final boolean equals( Object obj )
	{
		if( this == obj )
		{
			return true ;
		}

		try
		{
			CheckBoxTablePanel cmp = (CheckBoxTablePanel)obj ;
		}
		catch( ClassCastException e )
		{
			return false ;
		}

		return super.equals( obj ) ;
	}


	/** Returns hash code for this object. */
	public final int hashCode()
	{
		int ret = super.hashCode() ;
		ret = 29 * ret + 0 ;
		ret = 29 * ret + 0 ;
		ret = 29 * ret + 0 ;
	
		return ret ;
	}
}
