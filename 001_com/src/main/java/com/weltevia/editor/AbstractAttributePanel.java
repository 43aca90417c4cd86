/*
 * Builds the attribute editing form on the GridBagLayout inherited from PropertyFormPanel. The
 * constructor places the exclude label and check box on grid row 0 and keys the name, comment and
 * code editors to AttributeMgr properties. Each public layout method registers its editors through
 * addField, attaches value converters, then places a pair, label and field on a fixed grid row:
 * min 3, max 4, default 6, format 7, nullable 8, type 9. Because every layout method starts from
 * fresh constraints and explicit row numbers, where a row appears does not depend on the order of
 * calls. updateSelection later relabels the min, max and format rows and enables the inclusive
 * fields according to the selected attribute's type.
 */
package com.weltevia.editor;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Base class for panels that represent attribute collection objects.
 */
public abstract class AbstractAttributePanel extends PropertyFormPanel {

  /**
   * Class logger, reachable from other package code only through the static getLogger().
   */
  private static final Logger logger = Logger.getLogger(AbstractAttributePanel.class);

  /**
   * One instance serves as the secondary value converter of both the min and max fields, and
   * getStateListener hands this same instance to other package code.
   */
  private final app.desktop.Converter stateListener =
      new NumberConverter(this);

  /**
   * Shared as the primary value converter by the min, max and default value fields, so all three
   * rows go through one DateAwareFormatter bound to this panel.
   */
  private final app.desktop.Converter primaryValueConverter =
      new DateAwareFormatter(this);

  /**
   * Creates a new AbstractAttributePanel object.
   *
   * @param p  the property panel that this property panel is attached to.
   */
  protected AbstractAttributePanel(PropertyPanel p) {
    super(p);

    // Set up the layout manager.
    GridBagLayout gbl = (GridBagLayout) getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    // Add in the Exclude property.
    JPanel excludePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JLabel excludeLabel = new JLabel(UiStrings.EXCLUDE_PROPERTY_LABEL);
    // With labelFor and a displayed mnemonic set, the label's mnemonic key moves focus to the
    // check box rather than to the label itself.
    excludeLabel.setLabelFor(getCheckBox());
    excludeLabel.setDisplayedMnemonic(UiStrings.EXCLUDE_MNEMONIC);
    excludePanel.add(excludeLabel);
    excludePanel.add(getCheckBox());
    // Starting at column 1 with gridwidth 99 lets the exclude panel stretch past every other
    // column, and EAST anchoring plus the right-aligned FlowLayout keeps it at the form's right
    // edge.
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.gridwidth = 99;
    gbc.anchor = GridBagConstraints.EAST;
    gbl.setConstraints(excludePanel, gbc);
    add(excludePanel);

    // Keys the inherited name, comment and code editors to the attribute manager's name, comment
    // and code property constants.
    getNameProperty().setProperty(AttributeMgr.PROPERTY_NAME);
    getCommentProperty().setProperty(AttributeMgr.PROPERTY_COMMENT);
    getCodeProperty().setProperty(AttributeMgr.PROPERTY_CODE);
  }

  /**
   * Lays out the min and max rows.
   */
  public final void layoutFieldRows() {
    // Set up the layout manager.
    GridBagLayout gbl = (GridBagLayout) getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    // Min row.
    addField((app.editors.PropertyMarker) getMinField());
    // Every editor of the row goes through addField before it is placed; the cast to
    // app.editors.PropertyMarker throws ClassCastException here if a getter returns an editor that
    // does not implement it.
    addField((app.editors.PropertyMarker) getMinPair());
    addField((app.editors.PropertyMarker) getInclusiveMinField());

    // Min and max are given the very same two converter instances, so anything those converters
    // keep is common to both rows.
    getMinField().setSecondaryValue(stateListener);
    getMinField().setPrimaryValue(primaryValueConverter);

    gbc.gridx = 0;
    gbc.gridy = 3;
    // GridBagLayout.setConstraints stores a copy of gbc, which is why the same object can be
    // edited for the next cell straight after each call.
    gbl.setConstraints(getMinPair(), gbc);
    add(getMinPair());

    gbc.gridx++;
    // WEST anchoring applies only to the label cell; resetting to CENTER right after
    // setConstraints keeps the following cells centered.
    gbc.anchor = GridBagConstraints.WEST;
    gbl.setConstraints(getMinLabel(), gbc);
    gbc.anchor = GridBagConstraints.CENTER;
    getMinLabel().setLabelFor(getMinField());
    getMinLabel().setDisplayedMnemonic(UiStrings.MIN_MNEMONIC);
    add(getMinLabel());

    // The min field, a 20-pixel strut, an inclusive label and the inclusive field share one box,
    // so together they occupy a single grid cell.
    Box minBox = new Box(BoxLayout.X_AXIS);
    minBox.add(getMinField());
    minBox.add(Box.createHorizontalStrut(20));
    minBox.add(new JLabel(UiStrings.INCLUSIVE_LABEL));
    minBox.add(getInclusiveMinField());

    // The box spans columns 2 and 3, takes weight 0.5 of the spare width and fills it
    // horizontally; the resets below restore single-column, no-fill defaults before the max row
    // reuses gbc.
    gbc.gridx++;
    gbc.weightx = 0.5;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = 2;

    gbl.setConstraints(minBox, gbc);
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = 1;
    add(minBox);

    // Max row.
    addField((app.editors.PropertyMarker) getMaxField());
    addField((app.editors.PropertyMarker) getMaxPair());
    addField((app.editors.PropertyMarker) getInclusiveMaxField());

    getMaxField().setSecondaryValue(stateListener);
    getMaxField().setPrimaryValue(primaryValueConverter);

    gbc.gridx = 0;
    // Incrementing from 3 puts the max row on grid row 4, directly under the min row.
    gbc.gridy++;
    gbl.setConstraints(getMaxPair(), gbc);
    add(getMaxPair());

    gbc.gridx++;
    gbc.anchor = GridBagConstraints.WEST;
    gbl.setConstraints(getMaxLabel(), gbc);
    gbc.anchor = GridBagConstraints.CENTER;
    getMaxLabel().setLabelFor(getMaxField());
    add(getMaxLabel());

    Box maxBox = new Box(BoxLayout.X_AXIS);
    maxBox.add(getMaxField());
    maxBox.add(Box.createHorizontalStrut(20));
    maxBox.add(new JLabel(UiStrings.INCLUSIVE_LABEL));
    getMaxLabel().setDisplayedMnemonic(UiStrings.MAX_MNEMONIC);
    maxBox.add(getInclusiveMaxField());
    gbc.gridx++;
    gbc.weightx = 0.5;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = 2;

    gbl.setConstraints(maxBox, gbc);
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = 1;
    add(maxBox);
  }

  /**
   * Lays out the default value row.
   */
  public final void layoutRowA() {

    addField((app.editors.PropertyMarker) getDefaultValField());
    addField((app.editors.PropertyMarker) getDefaultValPair());

    getDefaultValField().setPrimaryValue(primaryValueConverter);
    // Unlike min and max, the default value field gets its own new DefaultValueConverter as the
    // secondary value while still sharing the primary converter.
    getDefaultValField().setSecondaryValue(new DefaultValueConverter(this));

    // Now add to the GUI.

    // Set up the layout manager.
    GridBagLayout gbl = (GridBagLayout) getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 6;
    gbl.setConstraints(getDefaultValPair(), gbc);
    add(getDefaultValPair());

    gbc.gridx++;
    gbc.anchor = GridBagConstraints.WEST;
    JLabel minLabel = new JLabel(UiStrings.DEFAULT_LABEL);
    minLabel.setLabelFor(getDefaultValField());
    minLabel.setDisplayedMnemonic(UiStrings.DEFAULT_MNEMONIC);
    gbl.setConstraints(minLabel, gbc);
    gbc.anchor = GridBagConstraints.CENTER;
    add(minLabel);

    gbc.gridx++;
    gbc.weightx = 0.5;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = 2;

    gbl.setConstraints(getDefaultValField(), gbc);
    add(getDefaultValField());
  }

  /**
   * Lays out the format row.
   */
  public final void layoutRowB() {

    addField((app.editors.PropertyMarker) getFormatField());
    addField((app.editors.PropertyMarker) getFormatGroup());

    // Both format converters are fresh instances, so the format field shares no converter with the
    // other rows.
    getFormatField().setSecondaryValue(new FormatValueConverter(this));

    getFormatField().setPrimaryValue(new PatternStringConverter(this));

    // Now add to the GUI.

    // Set up the layout manager.
    GridBagLayout gbl = (GridBagLayout) getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 7;
    gbl.setConstraints(getFormatGroup(), gbc);
    add(getFormatGroup());

    gbc.gridx++;
    gbc.anchor = GridBagConstraints.WEST;
    gbl.setConstraints(getFormatLabel(), gbc);
    gbc.anchor = GridBagConstraints.CENTER;
    getFormatLabel().setLabelFor(getFormatField());
    getFormatLabel().setDisplayedMnemonic(UiStrings.FORMAT_MNEMONIC);
    add(getFormatLabel());

    gbc.gridx++;
    gbc.weightx = 0.5;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = 2;
    gbl.setConstraints(getFormatField(), gbc);
    add(getFormatField());
  }

  /**
   * Lays out the nullable row.
   */
  public final void layoutRowC() {

    addField((app.editors.PropertyMarker) getNullableField());
    addField((app.editors.PropertyMarker) getNullablePair());

    // Now add to the GUI.

    // Set up the layout manager.
    GridBagLayout gbl = (GridBagLayout) getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 8;
    gbl.setConstraints(getNullablePair(), gbc);
    add(getNullablePair());

    JLabel nullableLabel = new JLabel(UiStrings.NULLABLE_LABEL);
    nullableLabel.setLabelFor(getNullableField());
    nullableLabel.setDisplayedMnemonic(UiStrings.NULLABLE_MNEMONIC);
    gbc.gridx++;
    gbc.anchor = GridBagConstraints.WEST;
    gbl.setConstraints(nullableLabel, gbc);
    gbc.anchor = GridBagConstraints.CENTER;
    add(nullableLabel);

    gbc.gridx++;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The nullable field fills only its single column with no extra weight, and fill goes back to
    // NONE immediately after setConstraints.
    gbl.setConstraints(getNullableField(), gbc);
    gbc.fill = GridBagConstraints.NONE;
    add(getNullableField());
  }

  /** Lays out the type row.  */
  public final void layoutTypeRow() {

    addField((app.editors.PropertyMarker) getMinMaxHandler());
    addField((app.editors.PropertyMarker) getTrailingPair());

    // Set up the type dropdown box.
    getMinMaxHandler().setEditable(true);
    // The model lists the type names TypeDatabase returns for this panel's title; because the
    // combo box is editable, a name outside that list can also be typed in.
    getMinMaxHandler().setModel(new DefaultComboBoxModel(TypeDatabase.getTypeNames(getTitle()).toArray()));

    // Finish laying out the type row.
    GridBagLayout gbl = (GridBagLayout) getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 9;

    gbl.setConstraints(getTrailingPair(), gbc);
    add(getTrailingPair());

    gbc.gridx++;
    gbc.anchor = GridBagConstraints.WEST;
    JLabel typeLabel = new JLabel("Type");
    typeLabel.setLabelFor(getMinMaxHandler());
    // The label text and its mnemonic are fixed here rather than taken from UiStrings.
    typeLabel.setDisplayedMnemonic(KeyEvent.VK_P);

    gbl.setConstraints(typeLabel, gbc);
    gbc.anchor = GridBagConstraints.CENTER;
    add(typeLabel);

    gbc.gridx++;
    gbc.weightx = 0.5;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = 2;

    gbl.setConstraints(getMinMaxHandler(), gbc);
    add(getMinMaxHandler());
    // The prefix and suffix renderers are attached only after the combo box has been added to the
    // panel.
    getMinMaxHandler().setPrefixRenderer(new TypeFormatter(this));
    getMinMaxHandler().setSuffixRenderer(new TypeParser(this));
  }

  /**
   * Gets the string to append to the type for each array level. It always returns the same value.
   *
   * @return   The arrayBrackets value
   */
  protected final String getArrayBrackets() {
    return "[]";
  }

  /**
   * Updates the panel for the selected component and relabels the min, max and format fields to suit the
   * attribute type.
   *
   * @param c   the selected component
   * @param cc  the component that reported the selection
   */
  public void updateSelection(ProjectComponent c, Component cc) {
    super.updateSelection(c, cc);
    // Takes the first entry of getElements(2) minus its last element, the same path getElementPath
    // builds; a null type from getMasterEquivalentType falls back to the plain labels below.
    Element[] component = Element.discardLastElement(getElements(2)[0]);
    AttributeMgr cm = (AttributeMgr) getComponents(2)[0].getManager(getActiveLang());
    CcuType type = cm.getMasterEquivalentType(component);

    // Each inclusive field is enabled only when the manager's explicit value for its property is
    // not the IMPLICIT_NIL marker, compared by reference.
    getInclusiveMinField().setEnabled(
        cm.getExplicitPropertyVal(getInclusiveMinField().getProperty()) != ElementProperty.IMPLICIT_NIL);
    getInclusiveMaxField().setEnabled(
        cm.getExplicitPropertyVal(getInclusiveMaxField().getProperty()) != ElementProperty.IMPLICIT_NIL);

    // A non-array Number gets the precision label and a non-array String the regex label; any
    // other non-array type, any array type such as String with depth 1, or a null type gets the
    // format label.
    getFormatLabel().setText(type != null && type.getArrayDepth() <= 0 ?
        type.getVal().equals("Number") ?
        UiStrings.PRECISION_LABEL :
        type.getVal().equals("String") ?
        UiStrings.REGEX_LABEL :
        UiStrings.FORMAT_LABEL :
        UiStrings.FORMAT_LABEL);
    // Arrays of any element type and plain strings get length labels, so String[] shows min and
    // max length while Number keeps the plain min and max labels.
    if (type != null && (type.getArrayDepth() > 0 || type.getVal().equals("String"))) {
      getMinLabel().setText(UiStrings.MIN_LENGTH_LABEL);
      getMaxLabel().setText(UiStrings.MAX_LENGTH_LABEL);
    } else {
      getMinLabel().setText(UiStrings.MIN_LABEL);
      getMaxLabel().setText(UiStrings.MAX_LABEL);
    }
  }

  /**
   * Gets the activeManager attribute of the AbstractAttributePanel object
   *
   * @return   The activeManager value
   */
  protected final AttributeMgr getActiveManager() {
    // Same manager lookup as in updateSelection, except that the language here comes from
    // getProject().getActiveLang() rather than getActiveLang().
    return (AttributeMgr) getComponents(2)[0].getManager(getProject().getActiveLang());
  }

  /**
   * Gets the elementPath attribute of the AbstractAttributePanel object
   *
   * @return   The elementPath value
   */
  protected final Element[] getElementPath() {
    // Rebuilt from getElements(2) on every call, so it follows the current selection and matches
    // the path updateSelection uses.
    return Element.discardLastElement(getElements(2)[0]);
  }

  static final Logger getLogger() {
    return logger;
  }

  /**
   * Static package access to a panel's private stateListener, the same instance set as secondary
   * value on the min and max fields.
   */
  static final app.desktop.Converter getStateListener(AbstractAttributePanel panel) {
    return panel.stateListener;
  }

}
