/*
 * Abstract layer between the Oracle SQL entity panel and AbstractCheckEntityPanel; it only
 * forwards the properties box to the superclass constructor and declares two string constants.
 */
package com.weltevia.ccu.sql.oracle.gui;

import I.AbstractCheckEntityPanel;

import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

abstract class OracleSqlEntityPanelBase extends AbstractCheckEntityPanel {
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  public OracleSqlEntityPanelBase(final ProjectWindowPropertiesBox propertiesBox) {
    super(propertiesBox);
  }

}
