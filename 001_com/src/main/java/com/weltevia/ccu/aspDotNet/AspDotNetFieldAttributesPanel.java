/*
 * Attribute panel for ASP.NET fields. It sets an XML editor kit on the code property, lays out the
 * inherited rows, then places the titled discard-extrapolated-values panel to their right.
 */
package com.weltevia.ccu.aspDotNet;

import app.highlight.XmlEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;

public class AspDotNetFieldAttributesPanel	extends	AspDotNetFieldAttributesPanelBase
{
	public AspDotNetFieldAttributesPanel( PropertyPanel propertyPanel )
	{
		super( propertyPanel ) ;

		getCodeProperty().setEditorKit2( new XmlEditorKit() ) ;

		layoutFieldRows() ;
		layoutRowA() ;
		layoutRowB() ;
		layoutRowC() ;
		layoutTypeRow() ;
		
		getAttributesPanel().setBorder( BorderFactory.createTitledBorder(
	      BorderFactory.createEtchedBorder() ,
	      "Field Attributes" ) ) ;
	
		// The cast requires the superclass to have installed a GridBagLayout.
		GridBagLayout gbl = (GridBagLayout)getLayout() ;
		GridBagConstraints gbc = new GridBagConstraints() ;

		// Attribute controls

		gbc.gridx = 4 ;
		gbc.gridy = 3 ;
		gbc.fill = GridBagConstraints.BOTH ;
		gbc.weightx = .5 ;
		// The panel spans from column 4 to column 100 and takes 96 rows from row 3, so it fills
		// the rest of the grid and takes half of any extra width.
		gbc.gridwidth = 100 - gbc.gridx ;
		gbc.gridheight = 96 ;
	
		gbl.setConstraints( getAttributesPanel(), gbc ) ;
		add( getAttributesPanel() ) ;
	}


	public final String getTitle()
	{
		return UiUtils.aspDotNet ;
	}
}
