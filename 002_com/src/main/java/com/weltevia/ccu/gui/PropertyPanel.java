/*
 * Base class for the per-language entity and attribute editors that ProjectWindowPropertiesBox
 * places in its tabs. The constructor lays out the shared rows in a GridBagLayout: an "Explicit"
 * header, the name row with the advanced button, the comment row, and the code area at rows 98 and
 * 99. It also registers each editable control in getExtrapolatableFields. constructPanel builds
 * the concrete subclass for a language by reflection. refresh turns user-input listening off, then
 * re-enables and refreshes every registered control except the one that triggered the call.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.ProjectElement;
import com.weltevia.ccu.TypeMapper;
import com.weltevia.ccu.util.Log;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.lang.reflect.Constructor;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class PropertyPanel extends PropertyPanelBase {

   protected static final ProjectWindowPropertiesBoxBundle BUNDLE = ProjectWindowPropertiesBox.BUNDLE;

   /**
    * Rows 0 to 2 and rows 98 to 99 are filled here, and the grid is 100 columns wide, so the rows
    * in between remain free.
    */
   PropertyPanel(ProjectWindowPropertiesBox propertiesBox) {
      super(new GridBagLayout());
      setPropertiesBox(propertiesBox);
      final GridBagLayout gridBag = (GridBagLayout) getLayout();
      final GridBagConstraints c = new GridBagConstraints();
      setExcludeCheckBox(new PropertyCheckBox(this, new AlwaysVerifiable(this), "excluded"));
      getExtrapolatableFields().add(getExcludeCheckBox());
      // Row 0, column 0 holds the "Explicit" header above the explicit check boxes that go in
      // column 0.
      c.gridx = 0; c.gridy = 0;
      JLabel label = new JLabel(ProjectWindowPropertiesBoxBundle.EXPLICIT_STR);
      // setConstraints stores a copy, so c can be changed freely and reused for the next
      // component.
      gridBag.setConstraints(label, c);
      add(label);
      getExtrapolatableFields().add(getExplicitNameCheckBox());
      getExtrapolatableFields().add(getNameField());
      c.gridx = 0; c.gridy++;
      gridBag.setConstraints(getExplicitNameCheckBox(), c);
      add(getExplicitNameCheckBox());
      label = new JLabel(ProjectWindowPropertiesBoxBundle.NAME_STR);
      label.setLabelFor(getNameField());
      label.setDisplayedMnemonic(ProjectWindowPropertiesBoxBundle.NAME_MNEMONIC);
      c.gridx++;
      // The anchor is set only for this label and then reset, so later components keep the default
      // CENTER.
      c.anchor = GridBagConstraints.WEST;
      gridBag.setConstraints(label, c);
      c.anchor = GridBagConstraints.CENTER;
      add(label);
      // The name field and the advanced button share a nested grid, so the field stretches
      // (weightx 1) while the button keeps its own size.
      JPanel tableNamePanel = new JPanel(new GridBagLayout());
      final GridBagLayout childGridBag = (GridBagLayout) tableNamePanel.getLayout();
      final GridBagConstraints childConstraints = new GridBagConstraints();
      childConstraints.fill = GridBagConstraints.HORIZONTAL;
      childConstraints.weightx = 1;
      childGridBag.setConstraints(getNameField(), childConstraints);
      tableNamePanel.add(getNameField());
      childConstraints.fill = GridBagConstraints.NONE;
      childConstraints.weightx = 0;
      getAdvancedPropertiesButton().setMnemonic(ProjectWindowPropertiesBoxBundle.ADVANCED_ATTRIBUTES_MNEMONIC);
      getAdvancedPropertiesButton().addActionListener(new PropertyComingSoonListener(this));
      childConstraints.gridx = GridBagConstraints.RELATIVE;
      childGridBag.setConstraints(getAdvancedPropertiesButton(), childConstraints);
      tableNamePanel.add(getAdvancedPropertiesButton());
      c.gridx++;
      // gridx is 2 here, so the width is 98 and the panel covers columns 2 through 99, out to the
      // right edge of the 100-column grid.
      c.gridwidth = 100 - c.gridx;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1;
      gridBag.setConstraints(tableNamePanel, c);
      c.gridwidth = 1;
      c.fill = GridBagConstraints.NONE;
      c.weightx = 0;
      add(tableNamePanel);
      c.gridx = 0; c.gridy++;
      // A NORTH anchor keeps the check box level with the top of the taller comment row.
      c.anchor = GridBagConstraints.NORTH;
      gridBag.setConstraints(getExplicitCommentCheckBox(), c);
      c.anchor = GridBagConstraints.CENTER;
      add(getExplicitCommentCheckBox());
      label = new JLabel(ProjectWindowPropertiesBoxBundle.COMMENT_STR);
      getCommentArea().setRows(3);
      getExtrapolatableFields().add(getCommentArea());
      getExtrapolatableFields().add(getExplicitCommentCheckBox());
      label.setLabelFor(getCommentArea());
      label.setDisplayedMnemonic(ProjectWindowPropertiesBoxBundle.COMMENT_MNEMONIC);
      c.gridx++;
      c.anchor = GridBagConstraints.NORTHWEST;
      gridBag.setConstraints(label, c);
      c.anchor = GridBagConstraints.CENTER;
      add(label);
      c.gridx++;
      c.gridwidth = 100 - c.gridx;
      c.fill = GridBagConstraints.BOTH;
      JScrollPane commentPane = new JScrollPane(getCommentArea());
      // The minimum height is raised to the preferred height so that the three-row comment area
      // does not collapse when space is short.
      commentPane.setMinimumSize(
         new Dimension((int) commentPane.getMinimumSize().getWidth(),
         (int) commentPane.getPreferredSize().getHeight()));
      gridBag.setConstraints(commentPane, c);
      c.gridwidth = 1;
      c.fill = GridBagConstraints.NONE;
      add(commentPane);
      // Row 98 holds the code check box and label, and the code pane goes in row 99 below them.
      c.gridy = 98;
      c.gridx = 0;
      c.anchor = GridBagConstraints.SOUTH;
      gridBag.setConstraints(getExplicitCodeCheckBox(), c);
      add(getExplicitCodeCheckBox());
      c.gridx++;
      c.anchor = GridBagConstraints.SOUTHWEST;
      label = new JLabel(ProjectWindowPropertiesBoxBundle.CODE_STR);
      getCodeArea().setRows(3);
      getExtrapolatableFields().add(getCodeArea());
      getExtrapolatableFields().add(getExplicitCodeCheckBox());
      label.setLabelFor(getCodeArea());
      label.setDisplayedMnemonic(ProjectWindowPropertiesBoxBundle.CODE_MNEMONIC);
      gridBag.setConstraints(label, c);
      c.anchor = GridBagConstraints.CENTER;
      add(label);
      c.gridx = 0;
      c.gridy++;
      c.gridwidth = 100;
      // Only the code pane gets vertical weight, so it takes all the extra height.
      c.weighty = 1;
      c.fill = GridBagConstraints.BOTH;
      JScrollPane codePane = new JScrollPane(getCodeArea());
      gridBag.setConstraints(codePane, c);
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.weighty = 0;
      c.fill = GridBagConstraints.NONE;
      add(codePane);
   }


   /**
    * Adds the exclude row: the exclude check box with its label, at the top right.
    */
   final void addExcludeRow(String text) {
      GridBagLayout gbl = (GridBagLayout) getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      JPanel excludeFlagPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      JLabel excludeLabel = new JLabel(text);
      excludeLabel.setLabelFor(getExcludeCheckBox());
      excludeLabel.setDisplayedMnemonic(ProjectWindowPropertiesBoxBundle.EXCLUDE_MNEMONIC);
      excludeFlagPanel.add(excludeLabel);
      excludeFlagPanel.add(getExcludeCheckBox());
      // Spans columns 1 through 99 of row 0, next to the "Explicit" header in column 0. The
      // constructor does not call this, so the exclude check box is registered but shows only once
      // a caller adds this row.
      gbc.gridx = 1;
      gbc.gridy = 0;
      gbc.gridwidth = 99;
      gbc.anchor = GridBagConstraints.EAST;
      gbl.setConstraints(excludeFlagPanel, gbc);
      add(excludeFlagPanel);
   }

   /**
    * Builds the panel by reflection: the language map entry "pkg.Name" becomes class
    * com.weltevia.ccu.pkg.gui.NameEntityPanel or NameAttributePanel, which needs a public
    * constructor taking ProjectWindowPropertiesBox.
    */
   public static final PropertyPanel constructPanel(ProjectWindowPropertiesBox propertiesBox, Class panelClass, String lang) {
      Class panel = null;
      String langName;
      try {
         // A language with no mapping, or a mapping with no '.', throws inside the try block. For
         // example, a mapping of "a.B" with EntityPanel.class loads
         // com.weltevia.ccu.a.gui.BEntityPanel.
         langName = (String) TypeMapper.getLangMap().get(lang);
         panel = Class.forName("com.weltevia.ccu." + langName.substring(0, langName.lastIndexOf('.')) + ".gui." + langName.substring(langName.lastIndexOf('.') + 1) +
             ((panelClass.equals(EntityPanel.class)) ? "EntityPanel" : "AttributePanel"));
         Class[] ctorClassArg = new Class[1];
         Object[] ctorObjArg = new Object[1];
         ctorClassArg[0] = ProjectWindowPropertiesBox.class;
         ctorObjArg[0] = propertiesBox;
         Constructor ctor = panel.getConstructor(ctorClassArg);
         return (PropertyPanel) ctor.newInstance(ctorObjArg);
      }
      catch (Exception e) {
         if (Log.isLogging()) Log.log(PropertyPanel.class, (byte) 3, "Failed to create panel for lang: " + lang);
         throw new RuntimeException(e);
      }
   }

   
   /**
    * This accessor and the ones below reach the project window through the properties box set in
    * the constructor.
    */
   public final ProjectElement getSelectedElement() {
      return getPropertiesBox().getProjWin().getSelectedElement();
   }

   
   public final ProjectElement[] getSelectedElementPath() {
      return getPropertiesBox().getProjWin().getSelectedElementPath();
   }

   
   public abstract String getLang();


   public final ExtrapolationParameters newParams() {
      return getPropertiesBox().getProjWin().newParams();
   }


   public final WorkAreaWindow getWorkAreaWin() {
      return getPropertiesBox().getProjWin().getWorkAreaWin();
   }


   /**
    * A null source marks a program-made refresh, which runs even while listening is off.
    */
   final void refresh() {
      refresh(/*source=*/null);
   }


   public final void refresh(Object source) {
      // A refresh sent by a control is ignored while listening is off, so control changes made
      // inside a running refresh do not start another one.
      if (!isListeningForUserInput() && source != null) return;
      if (Log.isLogging()) Log.log(this, (byte) 0, "Refresh.  Src: " + source);
      // The previous flag is saved and restored in the finally block, so an outer caller's setting
      // survives both nesting and exceptions.
      boolean isListeningForUserInput = isListeningForUserInput();
      setListeningForUserInput(false);
      try {
      Iterator iter = getExtrapolatableFields().iterator();
      while (iter.hasNext()) {
         PropertyControl extrapolatableField = (PropertyControl) iter.next();
         // The control that sent the refresh is skipped so that the value the user is editing is
         // not overwritten.
         if (extrapolatableField != source) {
            try {
               if (Log.isLogging()) Log.log(this, (byte) 0, "Resetting " + extrapolatableField);
               // With no requirement set, the field is always enabled; otherwise the requirement
               // is checked against fresh parameters from newParams for each field.
               extrapolatableField.setEnabled(
                  (extrapolatableField.getRequiredForEnabledState() == null) ?
                     true :
                     extrapolatableField.getRequiredForEnabledState().verify(newParams()));
               extrapolatableField.refresh();
            }
            catch (RuntimeException e) {
               // The failing field is logged and the exception rethrown, which stops the remaining
               // fields and skips refreshActions, while the finally block still restores
               // listening.
               if (Log.isLogging()) Log.log(this, e, "Problem with " + extrapolatableField);
               throw e;
            }
         }
      }
      // Runs once, after all fields have been refreshed.
      getWorkAreaWin().refreshActions();
      } finally {
         setListeningForUserInput(isListeningForUserInput);
      }
   }

}
