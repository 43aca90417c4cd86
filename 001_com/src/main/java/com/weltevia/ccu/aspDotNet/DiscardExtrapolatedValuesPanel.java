/*
 * Lays out the inherited check box and table in a grid bag. The check box and its label share the
 * first row, with the label taking the spare width. The table, wrapped in a scroll pane, fills the
 * second row across both columns.
 */
package com.weltevia.ccu.aspDotNet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class DiscardExtrapolatedValuesPanel	extends	CheckBoxTablePanel
{
	public DiscardExtrapolatedValuesPanel(
		AspDotNetFieldAttributesPanel owner
	)
	{
		super( new GridBagLayout() ) ;

		GridBagLayout gbl = (GridBagLayout)getLayout() ;
		GridBagConstraints gbc = new GridBagConstraints() ;
			
		setOwner( owner ) ;

		// Constraints
		
		JCheckBox	checkBox	= getCheckBox() ;
		JTable		table		= getTable() ;

		gbc.gridx = 1 ;
		gbc.gridy = 1 ;
		gbl.setConstraints( checkBox, gbc ) ;
		add( checkBox ) ;
		
		++gbc.gridx ;
		gbc.weightx = 1 ;
		gbc.anchor = GridBagConstraints.WEST ;
		
		JLabel checkBoxLabel = new JLabel( "Discard Extrapolated Values" ) ;
		checkBoxLabel.setLabelFor( checkBox ) ;
		// Because the label is set for the check box, Alt+S moves focus to the check box.
		checkBoxLabel.setDisplayedMnemonic( KeyEvent.VK_S ) ;
	
		gbl.setConstraints( checkBoxLabel, gbc ) ;
		add( checkBoxLabel ) ;
		
		// The constraints object is reused, so the weightx of 1 set for the label carries over.
		// The scroll pane also gets weighty 1 so that it takes the extra height.
		gbc.gridx = 1 ;
		++gbc.gridy ;
		gbc.gridwidth = 2 ;
		gbc.fill = GridBagConstraints.BOTH ;
		gbc.anchor = GridBagConstraints.CENTER ;
		gbc.weighty = 1 ;
		
		JScrollPane scrollPane = new JScrollPane( table ) ;
		
		gbl.setConstraints( scrollPane, gbc ) ;
		add( scrollPane ) ;
	}
}
