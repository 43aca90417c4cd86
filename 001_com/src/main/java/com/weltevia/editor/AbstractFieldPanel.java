/*
 * Builds a panel of three labelled property fields (name, a three-row comment and a code area)
 * with GridBagLayout, and refreshes them from the current selection. The constructor registers
 * each field and its companion editor through addField, which gives the check-box-group and
 * value-editor kinds a PropertyUpdateListener and appends every one to the shared entries
 * collection. updateSelection later walks that collection, enabling each entry and loading its
 * value from the project component manager. It saves and restores the handler's dirty flag around
 * the refresh.
 */
package com.weltevia.editor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyMarker;
import app.editors.ValueEditor;

public abstract class AbstractFieldPanel extends BaseComponentPanel
{
   private static final Logger logger = Logger.getLogger(AbstractFieldPanel.class);
   protected static final UiStrings strings = PropertyPanel.bundle;

   AbstractFieldPanel(PropertyPanel propertyPanel)
   {
      super(propertyPanel);
      
      // The cast relies on the superclass constructor having installed a GridBagLayout; any other
      // layout throws ClassCastException here.
      final GridBagLayout layout = (GridBagLayout)getLayout();
      // One constraints object is reused for every component. setConstraints stores a copy, so
      // changing a field after that call only affects components laid out later.
      GridBagConstraints constraints = new GridBagConstraints();
      
      constraints.gridx = 0;
      constraints.gridy = 0;

      final JLabel nameInstructions = 
         new JLabel(UiStrings.EXPLICIT_LABEL);

      layout.setConstraints(nameInstructions, constraints);
      add(nameInstructions);

      // Each field and its editor are registered before they are placed, so updateSelection
      // refreshes them.
      addField((PropertyMarker)getNameProperty());
      addField((PropertyMarker)getNameEditor());

      // Row 1 holds the name editor in column 0, its label in column 1 and the text field from
      // column 2.
      constraints.gridy++;

      layout.setConstraints(getNameEditor(), constraints);
      add(getNameEditor());

      final JLabel nameLabel = new 
         JLabel(UiStrings.NAME_LABEL);

      nameLabel.setLabelFor(getNameProperty());
      
      nameLabel.setDisplayedMnemonic(UiStrings.NAME_MNEMONIC);
      constraints.gridx++;
      constraints.anchor = GridBagConstraints.WEST;
      layout.setConstraints(nameLabel, constraints);
      add(nameLabel);

      constraints.anchor = GridBagConstraints.CENTER;
      constraints.gridx++;
      // With gridx at 2 this gives a width of 98, so the field reaches column 99 of the 100
      // notional columns that the code row also spans.
      constraints.gridwidth = 100 - constraints.gridx;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1.0;
      layout.setConstraints(getNameProperty(), constraints);
      add(getNameProperty());      
      
      addField((PropertyMarker)getCommentProperty());
      addField((PropertyMarker)getCommentEditor());

      // Width, fill and weight are reset so the comment editor in row 2 does not inherit the name
      // field's horizontal stretch.
      constraints.gridwidth = 1;
      constraints.fill = GridBagConstraints.NONE;
      constraints.weightx = 0.0;

      constraints.gridx = 0;
      constraints.gridy++;
      constraints.anchor = GridBagConstraints.NORTH;
      layout.setConstraints(getCommentEditor(), constraints);
      constraints.anchor = GridBagConstraints.CENTER;
      add(getCommentEditor());      

      final JLabel commentLabel = 
         new JLabel(UiStrings.COMMENT_LABEL);

      // The row count is set before the scroll pane is built, so the pane's preferred height
      // covers three lines.
      getCommentProperty().setRows(3);
      commentLabel.setLabelFor(getCommentProperty());   
      
      commentLabel.setDisplayedMnemonic(UiStrings.COMMENT_MNEMONIC);      
      constraints.gridx++;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      layout.setConstraints(commentLabel, constraints);
      constraints.anchor = GridBagConstraints.CENTER;
      add(commentLabel);
      constraints.gridx++;
      constraints.gridwidth = 100 - constraints.gridx;
      constraints.fill = GridBagConstraints.BOTH;

      final JScrollPane scrollPane = new 
         JScrollPane(getCommentProperty());   

      // The minimum height is raised to the preferred height, so GridBagLayout cannot shrink the
      // comment area below three rows when space is short; the minimum width is kept.
      scrollPane.setMinimumSize(
         new Dimension((int) scrollPane.getMinimumSize().getWidth(),
            (int) scrollPane.getPreferredSize().getHeight()));
      
      layout.setConstraints(scrollPane, constraints);
      constraints.gridwidth = 1;
      constraints.fill = GridBagConstraints.NONE;
      
      add(scrollPane);

      addField((PropertyMarker)getCodeProperty());
      addField((PropertyMarker)getCodeEditor());

      // Row 98 places the code label near the bottom of the grid, so any row added with a lower
      // gridy lands above it.
      constraints.gridy = 98;
      constraints.gridx = 0;
      constraints.anchor = GridBagConstraints.SOUTH;
      layout.setConstraints(getCodeEditor(), constraints);
      add(getCodeEditor());
      constraints.gridx++;
      constraints.anchor = GridBagConstraints.SOUTHWEST;

      final JLabel codeLabel = 
         new JLabel(UiStrings.CODE_LABEL);

      codeLabel.setLabelFor(getCodeProperty());
      codeLabel.setDisplayedMnemonic(UiStrings.CODE_MNEMONIC);
      layout.setConstraints(codeLabel, constraints);      
      constraints.anchor = GridBagConstraints.CENTER;
      add(codeLabel);

      constraints.gridx = 0;
      // The code area takes row 99 across all 100 columns with weighty 1.0, so it absorbs all
      // extra vertical space.
      constraints.gridy++;
      constraints.gridwidth = 100;
      constraints.weighty = 1.0;
      constraints.fill = GridBagConstraints.BOTH;

      final JScrollPane codeScrollPane = new JScrollPane(getCodeProperty());
      layout.setConstraints(codeScrollPane, constraints);

      constraints.gridwidth = GridBagConstraints.REMAINDER; 
      constraints.weighty = 0.0;
      constraints.fill = GridBagConstraints.NONE;

      add(codeScrollPane);
   }

   /**
    * Only PropertyCheckBoxGroupEditor and ValueEditor entries get a notifier tied to this panel;
    * other markers are just recorded. Every call appends, so adding the same marker twice makes
    * updateSelection refresh it twice.
    */
   public final void addField(PropertyMarker f)
   {
      if(f instanceof PropertyCheckBoxGroupEditor ||
         f instanceof ValueEditor) {

         final PropertyUpdateListener listener = new PropertyUpdateListener(this, f);
         
         if(f instanceof PropertyCheckBoxGroupEditor)
            ((PropertyCheckBoxGroupEditor)f).setNotifier(listener);
         else
            ((ValueEditor)f).setNotifier(listener);
      }
      
      getEntries().add(f);
   }

   public void updateSelection(ProjectComponent component, 
      Component component1)
   {
      if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
         logger.info("Refreshing " + this);

      super.updateSelection(component, component1);
      // The dirty flag is cleared while values are written back and restored at the end, so the
      // refresh itself leaves the handler's modified state unchanged.
      final boolean isModified = getHandler().isDirty(); 
      getHandler().setDirty(false);

      final Element[] selectedElements = Element.discardLastElement(getElements(2)[0]);
      final ConcreteProjectComponentMgr mgr = ((ConcreteProjectComponentMgr)getComponents(2)[0].getManager(getActiveLang()));

      for(Iterator i=getEntries().iterator(); i.hasNext();) {
         final PropertyMarker f = (PropertyMarker)i.next();

         try {
            // An entry identical to component1 is skipped, so the refresh does not overwrite its
            // value.
            if(component1 != f) {  
               if(Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()))
                  logger.debug("Refreshing " + f);

               // A check-box group is enabled unless the calculated value of its first property is
               // IMPLICIT_NIL, and checked when that property's explicit value passes isExplicit.
               if(f instanceof PropertyCheckBoxGroupEditor) {
                  ((PropertyCheckBoxGroupEditor)f).setEnabled(
                     mgr.getCalculatedPropertyVal(
                        ((PropertyCheckBoxGroupEditor)f).
                           getProperties()[0], selectedElements)
                     != ElementProperty.IMPLICIT_NIL);
               
                  ((PropertyCheckBoxGroupEditor)f).setSelected(
                     ElementProperty.isExplicit(
                        mgr.getExplicitPropertyVal(
                           ((PropertyCheckBoxGroupEditor)f).
                              getProperties()[0])));

               } else if(f instanceof ValueEditor) {
                  ((ValueEditor)f).setEnabled(
                     ElementProperty.isExplicit(
                        mgr.getExplicitPropertyVal(
                           ((ValueEditor)f).getProperty())));
               
                  // The resolved value is passed through the editor's prefix renderer, when one is
                  // set, before display.
                  Object val = ((ValueEditor)f).resolveValue(mgr, selectedElements);
                  final app.desktop.Converter renderer = 
                     ((ValueEditor)f).getPrefixRenderer();
               
                  if(renderer != null)
                     val = renderer.convert(val);
               
                  ((ValueEditor)f).setCurrentValue(val);

               } else assert(false);
            }
         } catch(RuntimeException e) {
            // A RuntimeException from one entry is reported and the loop goes on, so the other
            // fields still refresh and the dirty flag is still restored.
            reportError("Error updating field: " + f, e);                
         }
      }

      getHandler().setDirty(isModified);
   }

   static Logger getLogger()
   {
      return logger;
   }

}
