/*
 * Concrete Oracle SQL entity panel: it forwards the properties box to its base and reports the
 * Oracle SQL language key from getLang.
 */
package com.weltevia.ccu.sql.oracle.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

public class OracleSqlEntityPanel extends OracleSqlEntityPanelBase {
  public OracleSqlEntityPanel(final ProjectWindowPropertiesBox propertiesBox) {
    super(propertiesBox);
  }

  public final String getLang() {
    return CcuUtils.ORACLE_SQL_STR;
  }

}
