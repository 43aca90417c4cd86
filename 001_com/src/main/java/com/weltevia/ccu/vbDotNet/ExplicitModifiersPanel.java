/*
 * Builds a small grid with a check-box editor and its "Explicit" label on the first row and a
 * scrolled list of modifiers below it. Both editors work on the GuessModifiersProperty inherited
 * from BaseModifiersPanel. The list offers only those entries of VbDotNetEntityMgr.MODIFIERS that
 * the owner's kind allows. Both editors are then registered as fields of the owner panel.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.AbstractFieldPanel;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyMarker;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public class ExplicitModifiersPanel extends BaseModifiersPanel
{
  private static final Logger LOGGER = Logger.getLogger(ExplicitModifiersPanel.class);

  public ExplicitModifiersPanel(final AbstractFieldPanel projectMgr)
  {
    // The GridBagLayout passed here is what lets the cast of getLayout() below succeed.
    super(new GridBagLayout());
    // Must be set before the check-box editor is built, because that editor's constructor and the
    // closing addField calls both read it back.
    this.setProjectMgr(projectMgr);

    // add an instance of converter for GuessModifiersProperty : HashSetConverter ([Object, ..] -> HashSet)
    this.getGuessModifiersProperty().setSuffixRenderer(new HashSetConverter(this));
    final GridBagLayout layoutManager = (GridBagLayout)this.getLayout();
    final GridBagConstraints layoutConstraints = new GridBagConstraints();

    
    // add a component:
    // 1. set grid for constraints
    layoutConstraints.gridx = 1;
    layoutConstraints.gridy = 1;
    // 2. apply constraints
    this.setModifiersPanel(new PropertyCheckBoxGroupEditor(this.getProjectMgr(), this.getGuessModifiersProperty()));
    layoutManager.setConstraints(this.getModifiersPanel(), layoutConstraints);
    // 3. add to container
    this.add(this.getModifiersPanel());
    
    final JLabel explicitLabel = new JLabel("Explicit");
    explicitLabel.setLabelFor(this.getModifiersPanel());
    explicitLabel.setDisplayedMnemonic(KeyEvent.VK_L);
    
    // 2. apply constraints
    layoutConstraints.gridx++;
    layoutConstraints.weightx = 1;
    layoutConstraints.anchor = GridBagConstraints.WEST;
    layoutManager.setConstraints(explicitLabel, layoutConstraints);
    // 3. add to container
    this.add(explicitLabel);


    // add a component:
    // 1. set grid for constraints
    layoutConstraints.gridx = 1;
    // Second row: the list spans both columns (1 and 2) and takes all spare height through weighty
    // 1, while weightx 1 from the label row still applies.
    layoutConstraints.gridy++;
    layoutConstraints.gridwidth = 2;
    layoutConstraints.fill = GridBagConstraints.BOTH;
    layoutConstraints.anchor = GridBagConstraints.CENTER;
    layoutConstraints.weighty = 1;
    // 2. apply constraints

    final DefaultListModel model = new DefaultListModel();
    
    // add the modifiers that apply to a class or to an attribute
    for (final Iterator i=VbDotNetEntityMgr.MODIFIERS.iterator(); i.hasNext(); )
    {
      final String modifier = (String)i.next();
      // A ClassPropertiesPanel owner gets the class modifiers and any other owner gets the
      // attribute modifiers. The model keeps the order of MODIFIERS and drops entries outside the
      // chosen set. instanceof checks the runtime class, so it already holds while the owner's
      // constructor is still running.
      if ((this.getProjectMgr() instanceof ClassPropertiesPanel ? VbDotNetEntityMgr.CLASS_MODIFIERS : VbDotNetAttributeMgr.ATTRIBUTE_MODIFIERS).contains(modifier)) 
      {
        model.addElement(modifier);
      }
    }

    this.getGuessModifiersProperty().setModel(model);
    // Four rows show at once; a longer list scrolls inside the pane built next.
    this.getGuessModifiersProperty().setVisibleRowCount(4); // rest is scrolled
    final JScrollPane scrollPane = new JScrollPane(this.getGuessModifiersProperty());
     
    // 2. apply constraints
    layoutManager.setConstraints(scrollPane , layoutConstraints);
    // 3. add to container
    this.add(scrollPane);
    
    // fields
    this.getProjectMgr().addField((PropertyMarker)this.getModifiersPanel());
    this.getProjectMgr().addField((PropertyMarker)this.getGuessModifiersProperty());
  }
}
