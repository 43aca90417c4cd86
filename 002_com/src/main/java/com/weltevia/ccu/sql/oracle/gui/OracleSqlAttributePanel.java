/*
 * Oracle SQL attribute panel that widens when its explicit minimum and maximum check boxes may be
 * enabled. Each box keeps its existing enable-state verifier and now also passes when the selected
 * attribute's explicit type is integer. Both wrappers share one integer check.
 */
package com.weltevia.ccu.sql.oracle.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;
import com.weltevia.ccu.Verifiable;

public class OracleSqlAttributePanel extends OracleSqlAttributePanelBase {
  public OracleSqlAttributePanel(final ProjectWindowPropertiesBox propertiesBox) {
    super(propertiesBox);

    // The existing verifiers must be read before the setters run; read afterwards, each wrapper
    // would receive itself and recurse without end.
    final Verifiable requiredMinEnabledVerifier =
        this.getExplicitMinCheckBox().getRequiredForEnabledState();
    final Verifiable requiredMaxEnabledVerifier =
        this.getExplicitMaxCheckBox().getRequiredForEnabledState();
    final Verifiable integerTypeEnabledVerifier =
        new IntegerTypeVerifier(this);

    this.getExplicitMinCheckBox().setRequiredForEnabledState(
        new MinEnabledVerifier(this, requiredMinEnabledVerifier, integerTypeEnabledVerifier));
    this.getExplicitMaxCheckBox().setRequiredForEnabledState(
        new MaxEnabledVerifier(this, requiredMaxEnabledVerifier, integerTypeEnabledVerifier));
  }

  public final String getLang() {
    return CcuUtils.ORACLE_SQL_STR;
  }

}
