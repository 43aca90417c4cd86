package com.weltevia.ccu.gui;

import javax.swing.Icon;
import javax.swing.JLabel;

/** This is the base class for labels. */
abstract class BaseLabel extends JLabel implements PropertyControl {
  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this file.
   */
  public static final String REVISION = "77";

  // Constructors
  // ////////////////////////////////////////////////////////////////////////////////

  /** Constructs a new base label. */
  public BaseLabel(
      final String text, final Icon icon, final int horizontalAlignment) {
    // Each constructor passes its arguments straight to JLabel.
    super(text, icon, horizontalAlignment);
  }

  public BaseLabel(final String text) {
    super(text);
  }

  public BaseLabel(final Icon image, final int horizontalAlignment) {
    super(image, horizontalAlignment);
  }

  public BaseLabel(final Icon image) {
    super(image);
  }

  public BaseLabel(final String text, final int horizontalAlignment) {
    super(text, horizontalAlignment);
  }

  public BaseLabel() {
    super();
  }

}
