package com.weltevia.ccu.gui;

import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.TypeMapper;
import com.weltevia.util.ValueCommand;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.util.TreeSet;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;

/**
 * Base of the per-language attribute panels: the exclude row, and rows a subclass adds as it
 * needs them for min and max (rows 3 and 4), default value (6), format (7), nullable (8) and type
 * (9). The subclass converts between a type and the text the type box shows.
 */
public abstract class AttributePanel extends ExtrapolatablePropertyPanel {

  /**
   * Turns min, max and default text into values of the attribute's master-equivalent type.
   */
  private final ValueCommand valueConverter = new AttributeValueConverter(this);

  public AttributePanel(final ProjectWindowPropertiesBox propertiesBox) {
    super(propertiesBox);
    addExcludeRow(ProjectWindowPropertiesBoxBundle.EXCLUDE_PROPERTY_STR);
    // Labels a subclass may replace before it adds their rows.
    setMinLabel(new MinLengthLabel(this, ProjectWindowPropertiesBoxBundle.MIN_STR));
    setMaxLabel(new MaxLengthLabel(this, ProjectWindowPropertiesBoxBundle.MAX_STR));
    setFormatLabel(new JLabel(ProjectWindowPropertiesBoxBundle.FORMAT_STR));
    setInclusiveMinCheckBox(new PropertyCheckBox(this, "inclusiveMin"));
    setInclusiveMaxCheckBox(new PropertyCheckBox(this, "inclusiveMax"));
  }

  /**
   * The type of a type-box text, or null for none.
   */
  protected abstract CcuType toType(Object display);

  /**
   * The type-box text of a type.
   */
  protected abstract Object toDisplay(CcuType type);

  /**
   * The master-equivalent type of the selected attribute in this panel's language.
   */
  protected final CcuType getMasterEquivalentType() {
    // The selected element's manager in this language must be an AttributeMgr, or the cast throws.
    return ((AttributeMgr) getSelectedElement().getElementMgr(getLang())).getMasterEquivalentType(newParams());
  }

  /**
   * Adds the min and max rows: explicit flag, label (length wording for strings and arrays),
   * field and inclusive flag.
   */
  protected final void addMinMaxFields() {
    // Min and max share the one converter that getValueConverter hands out.
    getMinField().setTextToValMapper(valueConverter);
    getMaxField().setTextToValMapper(valueConverter);
    // The row numbers are gridy values; rows 3 and 4 must stay clear of the other rows added here.
    addBoundRow(3, getExplicitMinCheckBox(), getMinLabel(), getMinField(), getInclusiveMinCheckBox(),
        ProjectWindowPropertiesBoxBundle.MIN_MNEMONIC);
    addBoundRow(4, getExplicitMaxCheckBox(), getMaxLabel(), getMaxField(), getInclusiveMaxCheckBox(),
        ProjectWindowPropertiesBoxBundle.MAX_MNEMONIC);
  }

  /**
   * Adds the default value row.
   */
  protected final void addDefaultValBox() {
    getDefaultValField().setTextToValMapper(new AttributeStringConverter(this));
    getExtrapolatableFields().add(getExplicitDefaultValCheckBox());
    getExtrapolatableFields().add(getDefaultValField());
    // The field is passed as both label target and shown component, since this row has no
    // surrounding box.
    addRow(6, getExplicitDefaultValCheckBox(), new JLabel(ProjectWindowPropertiesBoxBundle.DEFAULT_STR),
        getDefaultValField(), getDefaultValField(), ProjectWindowPropertiesBoxBundle.DEFAULT_MNEMONIC);
  }

  /**
   * Adds the format row.
   */
  protected final void addFormatField() {
    getFormatField().setTextToValMapper(new AttributeFormatConverter(this));
    getFormatField().setValToTextMapper(new ValueToTextMapper(this));
    // Registers the label only if it is a property control; the constructor's plain JLabel is
    // skipped unless a subclass replaces it.
    addLabel(getFormatLabel());
    getExtrapolatableFields().add(getExplicitFormatCheckBox());
    getExtrapolatableFields().add(getFormatField());
    addRow(7, getExplicitFormatCheckBox(), getFormatLabel(), getFormatField(), getFormatField(),
        ProjectWindowPropertiesBoxBundle.FORMAT_MNEMONIC);
  }

  /**
   * Adds the nullable row.
   */
  protected final void addNullableField() {
    // The panel's layout must be a GridBagLayout, or this cast throws.
    final GridBagLayout gridBag = (GridBagLayout) getLayout();
    final GridBagConstraints c = new GridBagConstraints();
    getExtrapolatableFields().add(getExplicitNullableCheckBox());
    getExtrapolatableFields().add(getNullableCheckBox());
    // Laid out by hand rather than with addRow, so the check box keeps its own width instead of
    // stretching over two columns.
    c.gridx = 0;
    c.gridy = 8;
    gridBag.setConstraints(getExplicitNullableCheckBox(), c);
    add(getExplicitNullableCheckBox());
    final JLabel label = new JLabel(ProjectWindowPropertiesBoxBundle.NULLABLE_STR);
    label.setLabelFor(getNullableCheckBox());
    label.setDisplayedMnemonic(ProjectWindowPropertiesBoxBundle.NULLABLE_MNEMONIC);
    c.gridx++;
    c.anchor = GridBagConstraints.WEST;
    gridBag.setConstraints(label, c);
    add(label);
    c.gridx++;
    gridBag.setConstraints(getNullableCheckBox(), c);
    add(getNullableCheckBox());
  }

  /**
   * Adds the type row: an editable box offering the types of this panel's language, shown and
   * read through toDisplay and toType.
   */
  protected final void addTypeComboBox() {
    // Editable, so text outside the offered list can be entered.
    getTypeComboBox().setEditable(true);
    // The TreeSet sorts the names and drops duplicates, so a list of [b, a, b] shows as a, b; its
    // elements must be mutually comparable.
    getTypeComboBox().setModel(new DefaultComboBoxModel(new TreeSet(TypeMapper.getTypeList(getLang())).toArray()));
    getTypeComboBox().setValToSelectionMapper(new AttributeTypeMapper(this));
    getTypeComboBox().setSelectionToValMapper(new AttributePanelCommand(this));
    getExtrapolatableFields().add(getExplicitTypeCheckBox());
    getExtrapolatableFields().add(getTypeComboBox());
    // Unlike the other rows, the label text and mnemonic are fixed here rather than taken from the
    // bundle.
    addRow(9, getExplicitTypeCheckBox(), new JLabel("Type"), getTypeComboBox(), getTypeComboBox(),
        KeyEvent.VK_P);
  }

  /**
   * The converter of min, max and default text.
   */
  static final ValueCommand getValueConverter(final AttributePanel panel) {
    // Static so package classes reach the shared converter through the panel.
    return panel.valueConverter;
  }

  /**
   * A label that is itself a property control (its text follows the selected attribute) is
   * refreshed with the panel.
   */
  private void addLabel(final JLabel label) {
    if (label instanceof PropertyControl) {
      getExtrapolatableFields().add(label);
    }
  }

  /**
   * Lays out a row: explicit flag, the label of the field, and the shown component two columns
   * wide.
   */
  private void addRow(final int row, final PropertyCheckBox explicitCheckBox, final JLabel label,
      final Component field, final Component shown, final int mnemonic) {
    // Like addNullableField, this requires the panel's layout to be a GridBagLayout.
    final GridBagLayout gridBag = (GridBagLayout) getLayout();
    final GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    gridBag.setConstraints(explicitCheckBox, c);
    add(explicitCheckBox);
    // The label targets the field, not the shown component, so in a bound row its mnemonic reaches
    // the text field rather than the box around it.
    label.setLabelFor(field);
    label.setDisplayedMnemonic(mnemonic);
    c.gridx++;
    c.anchor = GridBagConstraints.WEST;
    gridBag.setConstraints(label, c);
    add(label);
    // Only the label is anchored west; the shown component is centred again.
    c.anchor = GridBagConstraints.CENTER;
    c.gridx++;
    // The shown component spans columns 2 and 3 and takes extra width, giving a four-column grid
    // with the flag in 0 and the label in 1.
    c.weightx = 0.5;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = 2;
    gridBag.setConstraints(shown, c);
    add(shown);
  }

  /**
   * Lays out a min or max row; the field is followed by its inclusive flag.
   */
  private void addBoundRow(final int row, final PropertyCheckBox explicitCheckBox, final JLabel label,
      final PropertyTextField field, final PropertyCheckBox inclusiveCheckBox, final int mnemonic) {
    addLabel(label);
    getExtrapolatableFields().add(explicitCheckBox);
    getExtrapolatableFields().add(field);
    getExtrapolatableFields().add(inclusiveCheckBox);
    // The field, a 20-pixel gap, the inclusive label and its check box form one row that addRow
    // treats as a single shown component.
    final Box box = new Box(BoxLayout.X_AXIS);
    box.add(field);
    box.add(Box.createHorizontalStrut(20));
    box.add(new JLabel(ProjectWindowPropertiesBoxBundle.INCLUSIVE_STR));
    box.add(inclusiveCheckBox);
    addRow(row, explicitCheckBox, label, field, box, mnemonic);
  }
}
