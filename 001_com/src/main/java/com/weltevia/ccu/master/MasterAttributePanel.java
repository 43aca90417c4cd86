/*
 * Builds the master-language attribute editor: a type list, a Standard/entity radio pair, and a
 * type combo that shares a sub-panel with an array-depth spinner. Converters turn the stored
 * CcuType into each widget's value and back. updateSelection refills the combo with standard type
 * names or project entities, depending on whether the current type's value is a String, and leaves
 * the handler's dirty flag as it found it.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.ProjectComponent;
import com.weltevia.editor.TypeDatabase;
import com.weltevia.editor.UiStrings;
import com.weltevia.editor.UiUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MasterAttributePanel extends TypeSelectionPanelBase {
   private static final Logger logger = Logger.getLogger(MasterAttributePanel.class);

   public MasterAttributePanel(PropertyPanel propertyPanel) {
      super(propertyPanel);
      // These rows are placed before the combo's constraints are read back from the layout at the
      // end of the constructor.
      layoutFieldRows();
      layoutRowA();
      layoutRowB();
      layoutRowC();
      layoutTypeRow();
      getMinMaxHandler().setEditable(false);

      GridBagLayout layout = (GridBagLayout)getLayout();
      GridBagConstraints listAndInputConstraints = new GridBagConstraints();

      listAndInputConstraints.gridx = 4;
      listAndInputConstraints.gridy = 3;
      listAndInputConstraints.fill = GridBagConstraints.BOTH;
      // A width of 100 - 4 = 96 columns and a height of 96 rows let the list span from column 4,
      // row 3, across the rest of the grid.
      listAndInputConstraints.gridwidth = 100 - listAndInputConstraints.gridx;
      listAndInputConstraints.gridheight = 96;
      listAndInputConstraints.weightx = .5d;
      layout.setConstraints(getTypeList(), listAndInputConstraints);
      // Keeps the table's preferred width but fixes its visible height at typeListHeight, 80
      // pixels.
      getTypeList().getTable().setPreferredScrollableViewportSize(
         new Dimension(
            (int)getTypeList().getTable().getPreferredScrollableViewportSize().getWidth(),
            typeListHeight));
      // setConstraints keeps its own copy, so the object can be reset and reused for the button
      // panel without moving the list.
      listAndInputConstraints.fill = GridBagConstraints.NONE;
      listAndInputConstraints.gridwidth = 1;
      listAndInputConstraints.gridheight = 1;
      listAndInputConstraints.weightx = 0;
      add(getTypeList());
      getMinMaxHandler().setPrefixRenderer(new CcuTypeValueReader(this));
      getMinMaxHandler().setSuffixRenderer(new IntegerValueConverter(this));
      getKindPanel().setIndex(1);
      // TypeKindMapper picks the radio button from the stored type; CcuTypeBuilder turns a chosen
      // button back into a default type.
      getKindPanel().setPrimaryValue(new TypeKindMapper(this));
      getKindPanel().setSecondaryValue(new CcuTypeBuilder(this));
      addField(getKindPanel());

      getStandardButton().setMnemonic(UiStrings.STANDARD_ATTRIB_TYPE_MNEMONIC);
      getKindPanel().add(getStandardButton());
      getOtherButton().setMnemonic(UiStrings.ENTITY_ATTRIB_TYPE_MNEMONIC);
      getKindPanel().add(getOtherButton());
      listAndInputConstraints.gridx = 3;
      listAndInputConstraints.gridy = 8;
      listAndInputConstraints.anchor = GridBagConstraints.EAST;

      JPanel buttonPanel = new JPanel();

      buttonPanel.add(getOtherButton());
      buttonPanel.add(getStandardButton());
      layout.setConstraints(buttonPanel, listAndInputConstraints);
      add(buttonPanel);

      // Move the type combo into a sub-panel shared with the array depth spinner
      GridBagConstraints comboConstraints = layout.getConstraints(getMinMaxHandler());

      // A component has only one parent, so the combo leaves this panel before joining the
      // sub-panel that takes over its old cell.
      remove(getMinMaxHandler());

      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints c = new GridBagConstraints();
      GridBagLayout panelLayout = (GridBagLayout)panel.getLayout();

      c.gridx = 0;
      c.gridy = 0;
      c.weightx = 1;
      // The combo takes all spare width, while the strut and the spinner keep their preferred
      // sizes.
      c.fill = GridBagConstraints.HORIZONTAL;
      panelLayout.setConstraints(getMinMaxHandler(), c);
      panel.add(getMinMaxHandler());

      c.gridx++;
      c.weightx = 0;
      Component horizontalStrut = Box.createHorizontalStrut(10);
      panelLayout.setConstraints(horizontalStrut, c);
      panel.add(horizontalStrut);

      getDepthSpinner().setPrimaryValue(new ArrayDepthReader(this));
      getDepthSpinner().setSecondaryValue(new ArrayDepthTypeBuilder(this));
      // Depth starts at 0, cannot go below 0, has no upper bound, and steps by 1.
      getDepthSpinner().setModel(new SpinnerNumberModel(new Integer(0), new Integer(0), null, new Integer(1)));
      addField(getDepthSpinner());
      // SPINNER_SIZE is 1.4 times a default spinner's width at the same height, so 50 pixels
      // becomes 70.
      getDepthSpinner().setPreferredSize(SPINNER_SIZE);
      c.gridx++;

      JLabel arrayLabel = new JLabel("Array Depth");

      arrayLabel.setLabelFor(getDepthSpinner());
      arrayLabel.setDisplayedMnemonic(89);
      panelLayout.setConstraints(arrayLabel, c);
      panel.add(arrayLabel);
      c.gridx++;
      panelLayout.setConstraints(getDepthSpinner(), c);
      panel.add(getDepthSpinner());

      layout.setConstraints(panel, comboConstraints);
      add(panel);
   }

   public final String getTitle() {
      return UiUtils.master;
   }

   public final void updateSelection(ProjectComponent projectComponent, Component component) {
      // The flag is saved here and restored at the end, so model changes made during the refresh
      // leave it unchanged.
      boolean initializing = getHandler().isDirty();

      getHandler().setDirty(false);

      Element[] elements = Element.discardLastElement(getElements(2)[0]);
      MasterAttributeMgr attributeMgr =
         (MasterAttributeMgr)getComponents(2)[0].getManager(getActiveLang());

      // When the combo itself caused the update, its model is kept, so the list it shows is not
      // swapped out under it.
      if (component != getMinMaxHandler()) {
         if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Resetting model for " + getMinMaxHandler());
         }

         CcuType oldType = (CcuType)getMinMaxHandler().resolveValue(attributeMgr, elements);
         // A String value marks a standard type, as in TypeKindMapper; any other value means the
         // list shows project entities.
         boolean defaultType = oldType.getVal().getClass().equals(String.class);

         getMinMaxHandler().setModel(defaultType ?
            new DefaultComboBoxModel(typeNames) :
            new DefaultComboBoxModel(getHandler().getSelected().getProject().getEntities()));
      }

      super.updateSelection(projectComponent, component);
      getHandler().setDirty(initializing);
   }

   public static final Object[] typeNames = TypeDatabase.getTypeNames(UiUtils.master).toArray();
   private static final java.awt.Dimension SPINNER_SIZE = new Dimension(
      (int)(new JSpinner().getPreferredSize().getWidth() * 1.4),
      (int)new JSpinner().getPreferredSize().getHeight());
   private int typeListHeight = 80;
}
