/*
 * Builds the titled Options panel. Its top row holds the inherited check box, its label and an
 * Import button. Below that row, the inherited two-column table sits in a scroll pane spanning all
 * three columns.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.UiStrings;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;

import org.apache.log4j.Logger;

public class OptionsPanel extends TablePanelBase
{
	private static final Logger LOG = Logger.getLogger( OptionsPanel.class );

	/**
	 * The width is truncated to an int, so a default spinner 40 pixels wide gives 60; the height
	 * is kept unchanged.
	 */
	private static final Dimension SPINNER_SIZE;

	static
	{
		// one and a half times the width of a default spinner
		SPINNER_SIZE = new Dimension( ( int ) ( ( new JSpinner() ).getPreferredSize()
				.getWidth() * 1.5 ), ( int ) ( ( new JSpinner() ).getPreferredSize()
				.getHeight() ) );
	}

	OptionsPanel( final MasterAttributePanel panel )
	{
		super( new GridBagLayout() );

		super.setBorder( BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), "Options" ) );

		final GridBagLayout layout = ( GridBagLayout ) super.getLayout();
		// One constraints object is reused for every component; GridBagLayout.setConstraints
		// stores a copy, so later edits don't affect components already added.
		final GridBagConstraints constraints = new GridBagConstraints();

		{
			constraints.gridx = 0;
			constraints.gridy = 0;

			layout.setConstraints( super.getCheckBox(), constraints );
			super.add( super.getCheckBox() );

			++constraints.gridx;
			final JLabel label = new JLabel( UiStrings.EXPLICIT_LABEL );
			label.setDisplayedMnemonic( 76 );
			label.setLabelFor( super.getCheckBox() );

			layout.setConstraints( label, constraints );
			super.add( label );

			++constraints.gridx;
			constraints.anchor = GridBagConstraints.EAST;

			final JButton button = new JButton( "Import..." );

			layout.setConstraints( button, constraints );
			super.add( button );
		}

		{
			constraints.gridx = 0;
			++constraints.gridy;
			// The anchor must be reset, or EAST from the button would carry over. Weights of 1 let
			// the table take all the extra space.
			constraints.anchor = GridBagConstraints.CENTER;
			constraints.fill = GridBagConstraints.BOTH;
			constraints.weightx = 1;
			constraints.weighty = 1;
			constraints.gridwidth = 3;

			final JScrollPane gridPanel = new JScrollPane( super.getTable() );

			layout.setConstraints( gridPanel, constraints );
			super.add( gridPanel );

		}
	}
}
