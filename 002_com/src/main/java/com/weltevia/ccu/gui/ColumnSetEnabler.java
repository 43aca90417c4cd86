package com.weltevia.ccu.gui;

import com.weltevia.ccu.Verifiable;

/**
 * Component that refreshes the model of a column-set panel.
 */
class ColumnSetEnabler extends BaseTable {

  /**
   * Column-set panel for this object.
   *
   * @serial
   */
  private final ColumnSetPanel columnSetPanel;


  /**
   * This class's constructor.
   */
  ColumnSetEnabler(final ColumnSetPanel columnSetPanel) {
    super();

    this.columnSetPanel = columnSetPanel;
  }


  /**
   * Enables or disables this component.
   *
   * @param flag flag to set
   */
  public final void setEnabled(final boolean flag) {
    // This maps onto the enable and disable calls inherited from BaseTable.
    if (flag) {
      enable();
    }
    else {
      disable();
    }
  }

  /**
   * Resets the column-set panel's model with new extrapolation parameters
   * of its project window.
   */
  public final void refresh() {
    // Every refresh rebuilds the model from fresh parameters, and each link in the chain must be
    // non-null.
    columnSetPanel.resetModel(columnSetPanel.getPropPanel().getPropertiesBox().getProjWin().
                              newParams());
  }

  /**
   * Returns a {@code Verifiable} that determines under what conditions this
   * component is to be enabled.
   */
  public final Verifiable getRequiredForEnabledState() {
    // A new verifier is built on every call, so callers get a distinct object each time.
    return new ExplicitColSetsVerifier(this);
  }

  static final ColumnSetPanel getColumnSetPanel(ColumnSetEnabler enabler) {
    return enabler.columnSetPanel;
  }
}
