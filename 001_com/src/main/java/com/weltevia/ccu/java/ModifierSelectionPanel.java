/*
 * Lays out the modifier editor on two grid rows. The first row holds the check-box selector and
 * its "Explicit" label. The second row holds a scrolling list of modifier names, filtered by a
 * bitmask that depends on whether the context is an entity editor panel. Both editors are then
 * registered with the context.
 */
package com.weltevia.ccu.java;

import app.editors.PropertyCheckBoxGroupEditor;

import com.weltevia.editor.AbstractFieldPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public class ModifierSelectionPanel extends ModifierPanelBase {
   private static final Logger logger = Logger.getLogger(ModifierSelectionPanel.class);

   public ModifierSelectionPanel(AbstractFieldPanel component) {
      super(new GridBagLayout());
      setContext(component);
      getModifierProperty().setSuffixRenderer(new ModifierSumCombiner(this));
      getModifierProperty().setPrefixRenderer(new ModifierMapper(this));
      GridBagLayout layout = (GridBagLayout)getLayout();
      GridBagConstraints c = new GridBagConstraints();

      c.gridx = 1;
      c.gridy = 1;
      setSelector(new PropertyCheckBoxGroupEditor(getContext(), getModifierProperty()));
      layout.setConstraints(getSelector(), c);
      add(getSelector());

      // The label sits right of the selector, hugs the west edge, and with weightx 1 takes the
      // row's spare width.
      c.gridx++;
      c.weightx = 1;
      c.anchor = GridBagConstraints.WEST;

      JLabel explicitLabel = new JLabel("Explicit");

      explicitLabel.setLabelFor(getSelector());
      explicitLabel.setDisplayedMnemonic(76); // 'L'
      layout.setConstraints(explicitLabel, c);
      add(explicitLabel);

      // The second row returns to column 1, spans both columns, and fills both ways, so the list
      // grows with the panel.
      c.gridx = 1;
      c.gridy++;
      c.gridwidth = 2;
      c.fill = GridBagConstraints.BOTH;
      c.anchor = GridBagConstraints.CENTER;
      c.weighty = 1;

      DefaultListModel model = new DefaultListModel();
      Iterator it = JavaEntityMgr.MODIFIERS.keySet().iterator();

      while (it.hasNext()) {
         String item = (String)it.next();
         Integer modifier = (Integer)JavaEntityMgr.MODIFIERS.get(item);
         // Entity editors offer a narrower set of modifiers
         int modifierIdValue = this.getContext() instanceof EntityEditorPanel ? 1143 : 1535;

         // A name is listed when its modifier value shares any set bit with the mask; every bit of
         // 1143 is also set in 1535, so entity editors list a subset.
         if (((modifier.intValue()) & modifierIdValue) != 0) {
            model.addElement(item);
         }
      }

      getModifierProperty().setModel(model);
      // The list shows four rows before it scrolls.
      getModifierProperty().setVisibleRowCount(4);

      JScrollPane scrollPane = new JScrollPane(getModifierProperty());

      layout.setConstraints(scrollPane, c);
      add(scrollPane);
      getContext().addField(getSelector());
      getContext().addField(getModifierProperty());
   }
}
