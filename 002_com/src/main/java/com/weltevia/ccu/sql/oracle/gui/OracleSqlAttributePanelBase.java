/*
 * Abstract layer between the Oracle SQL attribute panel and CheckConstraintBox; it only forwards
 * the properties box to the superclass constructor and declares two string constants.
 */
package com.weltevia.ccu.sql.oracle.gui;

import I.CheckConstraintBox;

import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

abstract class OracleSqlAttributePanelBase extends CheckConstraintBox {
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  public OracleSqlAttributePanelBase(final ProjectWindowPropertiesBox propertiesBox) {
    super(propertiesBox);
  }

}
