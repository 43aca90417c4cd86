package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import app.editors.PropertyMarker;
import app.highlight.JavaEditorKit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * <p>
 * The properties of a user defined entity.
 * </p>
 */
public class ClassPropertiesPanel extends VbDotNetEntityPanel
{
  private static final Logger LOGGER = Logger.getLogger(ClassPropertiesPanel.class);

  public ClassPropertiesPanel(final PropertyPanel propertyPanel)
  {
    // One GridBagConstraints object is reused for every component. GridBagLayout copies the
    // constraints in setConstraints, so anchor, weightx, fill and gridx are reset after each use,
    // keeping a value from leaking into the next component.
    super(propertyPanel);
    this.getCodeProperty().setEditorKit2(new JavaEditorKit());
    
    final GridBagLayout layoutManager = (GridBagLayout)this.getLayout();
    final GridBagConstraints layoutConstraints = new GridBagConstraints();

    // add a component:
    // 1. set grid for constraints
    layoutConstraints.gridx = 0;
    // Row 4 holds the namespace check box, then the "Package" label, then the namespace text
    // field, at columns 0, 1 and 2.
    layoutConstraints.gridy = 4;
    // 2. apply constraints
    layoutManager.setConstraints(this.getPropertySuperclasses(), layoutConstraints);
    // 3. add to container
    this.add(this.getPropertySuperclasses());
    
    
    // add a component:
    // 1. set grid for constraints
    final JLabel packageLabel = new JLabel("Package");
    packageLabel.setDisplayedMnemonic(KeyEvent.VK_K);
    packageLabel.setLabelFor(this.getPropertyNamespace());
    
    // 2. apply constraints
    layoutConstraints.gridx++;
    layoutConstraints.anchor = GridBagConstraints.WEST;
    layoutManager.setConstraints(packageLabel, layoutConstraints);
    // Anchor is set back to CENTER so that only the label stays left-aligned.
    layoutConstraints.anchor = GridBagConstraints.CENTER;
    // 3. add to container
    this.add(packageLabel);
    
    // add a component:
    // 1. set grid for constraints
    layoutConstraints.gridx++;
    // fill the gap !!!
    layoutConstraints.weightx = 0.5;
    // Only the text field stretches, and it takes half of any spare width.
    layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
    // 2. apply constraints
    layoutManager.setConstraints(this.getPropertyNamespace(), layoutConstraints);
    // 3. add to container
    this.add(this.getPropertyNamespace());
    // unset the extra constraints if you like to build the look manually!
    layoutConstraints.weightx = 0;
    layoutConstraints.fill = GridBagConstraints.NONE;

    // register the new fields
    this.addField((PropertyMarker)this.getPropertySuperclasses());
    // addField casts its argument to PropertyMarker and throws ClassCastException if the editor
    // does not implement it.
    this.addField((PropertyMarker)this.getPropertyNamespace());

    // The superclass property stores a String array, so the single text value is wrapped into one.
    this.getSuperclassProperty().setSecondaryValue(new StringArrayConverter(this));



    // add a component:
    // 1. set grid for constraints
    layoutConstraints.gridx = 0;
    // Row 5 holds the modifiers check box, then the "Superclass" label, then the superclass text
    // field, with the same pattern as row 4.
    layoutConstraints.gridy++;
    // 2. apply constraints
    layoutManager.setConstraints(this.getModifiersProperty(), layoutConstraints);
    // 3. add to container
    this.add(this.getModifiersProperty());
    
    // add a component:
    // 1. set grid for constraints
    final JLabel superclassLabel = new JLabel("Superclass");
    superclassLabel.setDisplayedMnemonic(KeyEvent.VK_U);
    superclassLabel.setLabelFor(this.getSuperclassProperty());
    
    // 2. apply constraints
    layoutConstraints.gridx++;
    layoutConstraints.anchor = GridBagConstraints.WEST;
    layoutManager.setConstraints(superclassLabel, layoutConstraints);
    layoutConstraints.anchor = GridBagConstraints.CENTER;
    // 3. add to container
    this.add(superclassLabel);
    
    // add a component:
    // 1. set grid for constraints
    layoutConstraints.gridx++;
    // fill the gap !!!
    layoutConstraints.weightx = 0.5;
    layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
    // 2. apply constraints
    layoutManager.setConstraints(this.getSuperclassProperty(), layoutConstraints);
    // 3. add to container
    this.add(this.getSuperclassProperty());
    // unset the extra constraints if you like to build the look manually!
    layoutConstraints.gridx = 0;
    layoutConstraints.weightx = 0;
    // gridx goes back to 0 together with weightx and fill, so the next placement starts from
    // neutral values.
    layoutConstraints.fill = GridBagConstraints.NONE;

    // register the new fields
    this.addField((PropertyMarker)this.getModifiersProperty());
    this.addField((PropertyMarker)this.getSuperclassProperty());
    
    
    this.getModifiersPanel().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Modifiers"));
    layoutConstraints.gridx = 4;
    layoutConstraints.gridy = 3;
    layoutConstraints.fill = GridBagConstraints.BOTH;
    layoutConstraints.gridwidth = (100 - layoutConstraints.gridx);
    // The box spans 96 columns and 96 rows from cell (4, 3), the same area used in ModifiersPanel.
    layoutConstraints.gridheight = 96;
    layoutManager.setConstraints(this.getModifiersPanel(), layoutConstraints);
    this.getModifiersPanel().setMinimumSize(this.getModifiersPanel().getPreferredSize());
    this.add(this.getModifiersPanel());
  }   

 public final String getTitle()
 {
   return UiUtils.vbDotNet;
 }

}
