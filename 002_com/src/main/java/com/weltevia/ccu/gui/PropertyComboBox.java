/*
 * Abstract combo box base for controls bound to one named property of the element selected in a
 * PropertyPanel. It stores the property name, the panel, a Verifiable for its enabled state, a
 * pre-refresh ValueCommand and two ValueCommand mappers between values and selections. Subclasses
 * read and replace these through the final getters and setters. The constructors forward to the
 * matching JComboBox constructors. equals adds the property name to the inherited test and
 * hashCode mixes in the same name, which keeps the two consistent.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.Verifiable;
import com.weltevia.util.ValueCommand;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

abstract class
  PropertyComboBox

  extends JComboBox
  implements PropertyControl
{
          public PropertyComboBox
          ()
          {
            super();
          }

          public PropertyComboBox
          (
          Vector
          items
          )
          {
            super(items);
          }

          public PropertyComboBox
          (
          Object
          []
          items
          )
          {
            super(items);
          }

          public PropertyComboBox
          (
          ComboBoxModel
          model
          )
          {
            super(model);
          }

  private String propertyName;

  private Verifiable requiredForEnabledState;

  private PropertyPanel propPanel;

  /**
   * Starts null, unlike the two mappers below; executing it before it is set would throw
   * NullPointerException.
   */
  private ValueCommand preRefreshAction;

  /**
   * Both mappers start as ValueCommand.DO_NOTHING, so they are non-null unless a setter passes
   * null.
   */
  private ValueCommand valToSelectionMapper = ValueCommand.DO_NOTHING;

  private ValueCommand selectionToValMapper = ValueCommand.DO_NOTHING;

  public final String getPropertyName(
  )
  {
    return this.propertyName;
  }

  public final void setPropertyName(
    String
    newVal
  )
  {
    this.propertyName = newVal;
  }

  public final Verifiable getRequiredForEnabledState(
  )
  {
    return this.requiredForEnabledState;
  }

  public final void setRequiredForEnabledState(
    Verifiable
    newVal
  )
  {
    this.requiredForEnabledState = newVal;
  }

  public final PropertyPanel getPropPanel(
  )
  {
    return this.propPanel;
  }

  public final void setPropPanel(
    PropertyPanel
    newVal
  )
  {
    this.propPanel = newVal;
  }

  public final ValueCommand getPreRefreshAction(
  )
  {
    return this.preRefreshAction;
  }

  public final void setPreRefreshAction(
    ValueCommand
    newVal
  )
  {
    this.preRefreshAction = newVal;
  }

  public final ValueCommand getValToSelectionMapper(
  )
  {
    return this.valToSelectionMapper;
  }

  public final void setValToSelectionMapper(
    ValueCommand
    newVal
  )
  {
    this.valToSelectionMapper = newVal;
  }

  public final ValueCommand getSelectionToValMapper(
  )
  {
    return this.selectionToValMapper;
  }

  public final void setSelectionToValMapper(
    ValueCommand
    newVal
  )
  {
    this.selectionToValMapper = newVal;
  }

  public final boolean equals(Object obj) {
    if (this == obj)
      return (true);

    PropertyComboBox bean;
    try {
      bean = (PropertyComboBox) obj;
    }catch(ClassCastException e) {
      return (false);
    }

    // Objects of other classes are rejected through the caught ClassCastException. Otherwise the
    // inherited equals must hold and the names must match null-safely, so two boxes whose names
    // are both null pass the name check.
    return (super.equals(obj) && (this.propertyName == null ? bean.propertyName == null : this.propertyName.equals(bean.propertyName)) );
  }

  public final int hashCode() {
    int hashC = super.hashCode();

    // Only this step adds real data: hash = (29 * super.hashCode() + nameHash) * 29^4. A super
    // hash of 1 with a null name gives 29^5 = 20511149, and overflow wraps silently.
    int hash = hashC * 29;
    hashC = this.propertyName == null ? 0 : this.propertyName.hashCode();
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    return (hash);
  }

  public static final String REVISION = "77";
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
}
