/*
 * Check box bound to one property of the element selected in a PropertyPanel. Construction stores
 * the Verifiable for its enabled state and installs an update handler as a PropertyItemListener,
 * so item changes reach the handler. refresh pulls the current value back from the element's
 * manager for the panel's language and shows it as the checked state.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Verifiable;
import com.weltevia.util.ValueCommand;

public class
  PropertyCheckBox

  extends AbstractPropertyCheckBox
{
  /**
   * Standard update mechanism using the PropertyMgr.
   */
  public PropertyCheckBox(
    PropertyPanel
    propPanel
    ,
    String
    propertyName
  ) {
    // Delegates to the next constructor with a ConditionalVerifier built from the same panel and
    // name.
    this(propPanel,
         new ConditionalVerifier(propPanel, propertyName),
         propertyName);
  }

  public PropertyCheckBox(
    PropertyPanel
    propPanel
    ,
    Verifiable
    reqForEnabled
    ,
    String
    propertyName
  ) {
    super();

    this.setRequiredForEnabledState(reqForEnabled);

    this.setPropPanel(propPanel);
    this.setPropertyName(propertyName);
    this.setUpdateHandler(new CheckBoxUpdateHandler(this, propPanel, propertyName), propPanel);
  }

  /**
   * Specialized update mechanism.
   */
  public PropertyCheckBox(
    PropertyPanel
    propPanel
    ,
    Verifiable
    reqForEnabled
    ,
    ValueCommand
    updateHandler
  ) {
    // Sets neither the property panel nor the property name; the panel is used only for the item
    // listener, so refresh and toString see whatever the base class already holds.
    super();

    this.setRequiredForEnabledState(reqForEnabled);

    this.setUpdateHandler(updateHandler, propPanel);
  }

  public final void refresh(
  ) {
    try {
      // Throws if no element is selected or the value is not a Boolean. The catch turns any such
      // failure into an error dialog over the panel instead of passing it on.
      Boolean b = (Boolean)this.getPropPanel().getSelectedElement().getElementMgr(this.getPropPanel().getLang()).getPropertyVal(this.getPropertyName(),
                                                                                                                                this.getPropPanel().newParams());
      // A null value is shown as unchecked.
      this.setSelected(b == null ? false : b.booleanValue());
    }catch(Exception e) {
      CcuUtils.showErrorMsg(this.getPropPanel(), e);
    }
  }

  public final void setUpdateHandler(
    ValueCommand
    updateHandler
    ,
    PropertyPanel
    propPanel
  ) {
    // Each call adds another listener and earlier ones stay, so calling it twice makes one item
    // change run both handlers.
    this.addItemListener(new PropertyItemListener(this, propPanel, updateHandler));
  }

  public final String toString(
  ) {
    StringBuffer buf = new StringBuffer(super.toString());
    // Property explicitName yields the base text followed by (Property: explicitName).
    buf.append("(Property: ").append(this.getPropertyName()).append(')');
    return (buf.toString());
  }
}
