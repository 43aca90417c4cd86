/*
 * Swing attribute panel that adds a type row and three code rows to SwingAttributeBase. The
 * constructor sets a plain-text editor kit on the code property, lays out the type row, and
 * installs TypeToStringConverter and StringToTypeConverter on the min/max handler so types are
 * shown as text and parsed back. It then adds three grid rows, each holding a check box group
 * editor, a mnemonic label and a scrollable two-row text area taken from the base class, and
 * registers both editors of each row with addField. Its title string also selects the project
 * manager that StringToTypeConverter queries.
 */
package com.weltevia.ccu.swing;

import app.editors.PropertyMarker;
import app.highlight.PlainTextEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public class J extends SwingAttributeBase 
{

    // the own class is loaded by name once and cached
    private static final Logger logger = Logger.getLogger( J.cachedClass == null
            ? ( J.cachedClass = loadClass( "com.weltevia.ccu.swing.J" ) ) : J.cachedClass );

    /**
     * No initialiser, so the class stored by the logger initialiser survives static
     * initialisation.
     */
    static Class cachedClass;

    public J( PropertyPanel host ) {
        super( host );
        
        getCodeProperty().setEditorKit2( new PlainTextEditorKit() );
        layoutTypeRow();
        // Prefix renderer turns a CcuType into text; suffix renderer parses text back, trying
        // project entities, then loadable classes, then primitive names.
        getMinMaxHandler().setPrefixRenderer( new TypeToStringConverter( this ) );
        getMinMaxHandler().setSuffixRenderer( new StringToTypeConverter( this ) );
        
        /*
        init UICode.
        */
        {
            // The cast requires the layout manager set up by the superclass to be a GridBagLayout;
            // any other manager throws ClassCastException here.
            GridBagLayout layout = (GridBagLayout)getLayout();
            // One constraints object serves every cell, because GridBagLayout.setConstraints
            // stores a copy; fresh constraints start with fill NONE and zero weights, which the
            // first check box cell relies on.
            GridBagConstraints constraints = new GridBagConstraints();
            // Takes one row off whatever row count the comment editor already has.
            getCommentProperty().setRows( getCommentProperty().getRows() - 1 );
            /*
            init property code.
            */
            {
                constraints.gridx = 0;
                // The first code row sits at grid row 4; the next two follow at rows 5 and 6
                // through gridy++.
                constraints.gridy = 4;
                constraints.anchor = GridBagConstraints.NORTH;
                // Column 0 holds the check box group from getPropertyUpdateModelCode, which is
                // built around the property-code text area.
                layout.setConstraints( getPropertyUpdateModelCode(), constraints );
                add( getPropertyUpdateModelCode() );
                // Column 1 label; through setLabelFor, mnemonic P moves focus to the property-code
                // text area.
                JLabel commentLabel = new JLabel( "P Code" );
                commentLabel.setDisplayedMnemonic( 'P' );
                commentLabel.setLabelFor( getPropertyPropertyCode() );
                constraints.gridx++;
                constraints.anchor = GridBagConstraints.NORTHWEST;
                layout.setConstraints( commentLabel, constraints );
                add( commentLabel );
                constraints.gridx++;
                constraints.anchor = GridBagConstraints.CENTER;
                // Column 2 takes all extra width; the tiny positive weighty lets the row share
                // extra height while it stays near zero next to any larger weight.
                constraints.weightx = 1.0;
                constraints.weighty = Float.MIN_VALUE;
                constraints.fill = GridBagConstraints.BOTH;
                getPropertyPropertyCode().setRows( 2 );
                // Wrapped in a scroll pane so code longer than the two visible rows scrolls inside
                // the cell.
                JScrollPane scrollPane = new JScrollPane( getPropertyPropertyCode() );
                layout.setConstraints( scrollPane, constraints );
                add( scrollPane );
            
                // Both editors of the row are registered; the casts require them to implement
                // PropertyMarker.
                addField( (PropertyMarker)getPropertyUpdateModelCode() );
                addField( (PropertyMarker)getPropertyPropertyCode() );
            }
            /*
            init update view code verify.
            */
            {
                constraints.gridx = 0;
                constraints.gridy++;
                // Fill and weights are reset because the previous text-area cell left them at BOTH
                // and 1.0; without this the check box group would stretch and take extra space.
                constraints.fill = GridBagConstraints.NONE;
                constraints.weightx = 0.0;
                constraints.weighty = 0.0;
                constraints.anchor = GridBagConstraints.NORTH;
                layout.setConstraints( getUpdateViewCodeVerifier(), constraints );
                add( getUpdateViewCodeVerifier() );
                // Mnemonic U focuses the update-view-code text area.
                JLabel commentLabel = new JLabel( "UV Code" );
                commentLabel.setDisplayedMnemonic( 'U' );
                commentLabel.setLabelFor( getPropertyUpdateViewCode() );
                constraints.gridx++;
                constraints.anchor = GridBagConstraints.NORTHWEST;
                layout.setConstraints( commentLabel, constraints );
                add( commentLabel );
                constraints.gridx++;
                constraints.anchor = GridBagConstraints.CENTER;
                constraints.weightx = 1.0;
                constraints.weighty = Float.MIN_VALUE;
                constraints.fill = GridBagConstraints.BOTH;
                getPropertyUpdateViewCode().setRows( 2 );
                JScrollPane scrollPane = new JScrollPane( getPropertyUpdateViewCode() );
                layout.setConstraints( scrollPane, constraints );
                add( scrollPane );
                
                addField( (PropertyMarker)getUpdateViewCodeVerifier() );
                addField( (PropertyMarker)getPropertyUpdateViewCode() );
            }
            /*
            init update model code verify.
            */
            {
                // Same reset as the row above, since the constraints still carry the text-area
                // settings.
                constraints.gridx = 0;
                constraints.weightx = 0.0;
                constraints.weighty = 0.0;
                constraints.gridy++;
                constraints.fill = GridBagConstraints.NONE;
                constraints.anchor = GridBagConstraints.NORTH;
                layout.setConstraints( getUpdateModelCodeVerifier(), constraints );
                add( getUpdateModelCodeVerifier() );
                // Mnemonic D focuses the text area returned by getUpdateModelCodeGuesser.
                JLabel commentLabel = new JLabel( "UM Code" );
                commentLabel.setDisplayedMnemonic( 'D' );
                commentLabel.setLabelFor( getUpdateModelCodeGuesser() );
                constraints.gridx++;
                constraints.anchor = GridBagConstraints.NORTHWEST;
                layout.setConstraints( commentLabel, constraints );
                add( commentLabel );
                constraints.gridx++;
                constraints.anchor = GridBagConstraints.CENTER;
                constraints.weightx = 1.0;
                constraints.weighty = Float.MIN_VALUE;
                constraints.fill = GridBagConstraints.BOTH;
                getUpdateModelCodeGuesser().setRows( 2 );
                JScrollPane scrollPane = new JScrollPane( getUpdateModelCodeGuesser() );
                layout.setConstraints( scrollPane, constraints );
                add( scrollPane );

                // Registers this row's pair, the last of the six editors added.
                addField( (PropertyMarker)getUpdateModelCodeVerifier() );
                addField( (PropertyMarker)getUpdateModelCodeGuesser() );
            }
        }
    }

    /**
     * StringToTypeConverter passes this title to getMgr to find the manager used for entity
     * lookup.
     */
    public final String getTitle() {
        return UiUtils.swing;
    }

    static final Class loadClass( String className ) {
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e ) {
            // Wraps the checked exception as an Error with its cause, so the static logger
            // initialiser can call this.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
