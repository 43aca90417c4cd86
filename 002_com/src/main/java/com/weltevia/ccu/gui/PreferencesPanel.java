/*
 * Builds a preferences view: a top row of three labelled boxes above a scrolling table. The four
 * cell renderers are static and configured once when the class loads. PreferencesTable reaches
 * them through the package-level getters below. The table then asks this panel's controller which
 * renderer applies to each row of its column 3.
 */
package com.weltevia.ccu.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableCellRenderer;

public class PreferencesPanel extends QC {
  private static final DefaultTableCellRenderer GREEN = new SC();
  private static final DefaultTableCellRenderer redBackgroundRenderer;
  private static final DefaultTableCellRenderer greenOnRedRenderer;
  private static final DefaultTableCellRenderer redRenderer;

  static {
    GREEN.setForeground(Color.GREEN);
    redBackgroundRenderer = new DefaultTableCellRenderer();
    redBackgroundRenderer.setBackground(Color.RED);
    greenOnRedRenderer = new AC();
    greenOnRedRenderer.setForeground(Color.GREEN);
    greenOnRedRenderer.setBackground(Color.RED);
    redRenderer = new DefaultTableCellRenderer();
    redRenderer.setForeground(Color.RED);
  }

  /**
   * This class's constructor.
   */
  public PreferencesPanel(final PreferencesDialogController preferencesDialogController) {
    super(new BorderLayout());
    // The controller must be set before the table is created, because PreferencesTable reads it
    // through getController() when it picks renderers.
    setController(preferencesDialogController);
    I(new PreferencesTable(this, new EC(this)));
    Box pane = new Box(BoxLayout.X_AXIS);
    add(pane, BorderLayout.NORTH);
    JLabel label = new JLabel("Apply To");
    // setLabelFor ties each label's mnemonic to its box, so the key moves focus there. The same
    // pattern repeats for Language and Include.
    label.setLabelFor(getApplyToBox());
    label.setDisplayedMnemonic('A');
    pane.add(label);
    pane.add(getApplyToBox());
    label = new JLabel("Language");
    label.setLabelFor(getLanguageBox());
    label.setDisplayedMnemonic('L');
    // 15-pixel struts space the label-and-box pairs along the row.
    pane.add(Box.createHorizontalStrut(15));
    pane.add(label);
    pane.add(getLanguageBox());
    label = new JLabel("Include");
    label.setLabelFor(getIncludeBox());
    label.setDisplayedMnemonic('I');
    pane.add(Box.createHorizontalStrut(15));
    pane.add(label);
    pane.add(getIncludeBox());
    add(new JScrollPane(D()), BorderLayout.CENTER);
  }

  static final DefaultTableCellRenderer getRedRenderer() { return redRenderer; }

  static final DefaultTableCellRenderer getGreenRenderer() { return GREEN; }

  static final DefaultTableCellRenderer getGreenOnRedRenderer() { return greenOnRedRenderer; }

  static final DefaultTableCellRenderer getRedBackgroundRenderer() { return redBackgroundRenderer; }
}
