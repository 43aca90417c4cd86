/*
 * Creates the four property controls that EjbEntityPanel places on screen and exposes them through
 * package-private getters. Each control is bound to this panel under a property key. The controls
 * are built right after the EntityPanel constructor returns, so they exist before the subclass
 * constructor lays them out. equals and hashCode defer to EntityPanel, and the controls add
 * nothing to either.
 */
package com.weltevia.ccu.ejb.gui;

import com.weltevia.ccu.gui.PropertyTextField;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.PropertyCheckBox;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>See {@link EjbEntityPanel}.</p>

*/

abstract class EjbEntityPanelBase extends EntityPanel
{
/**
 *
 *  <a name="modifiedDate">
 *  <b><font color="#ffffff">Last Modification</font></b></a>
 *
 *
**/
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

/**
 *
 *  <p>
 *  <b><font color="#ffffff">Build #</font></b>
 *  </p>
 *
 *
**/
  public static final String REVISION = "77";
  //==============
  // Begin variables
  //**************
  private final PropertyTextField namespaceField;
  private final PropertyCheckBox explicitNamespaceField;
  private final PropertyTextField superclassField;
  private final PropertyCheckBox explicitSuperclassField;

  //**************
  // End variables
  //==============


  //
  // Constructors
  //
  public EjbEntityPanelBase(ProjectWindowPropertiesBox pProjWinPropsBox)
  {
    super(pProjWinPropsBox);

    // The keys "explicitNamespace", "namespace", "explicitSuperclass" and "superclass" pair each
    // checkbox with the text field it governs. Changing a key changes which property the control
    // reads and writes.
    explicitNamespaceField = new PropertyCheckBox(this, "explicitNamespace");
    namespaceField = new PropertyTextField(this, "namespace");
    explicitSuperclassField = new PropertyCheckBox(this, "explicitSuperclass");
    superclassField = new PropertyTextField(this, "superclass");
  }


  //========
  // Begin interface methods
  //********
  final PropertyCheckBox getExplicitNamespaceField()
  {
    return explicitNamespaceField;
  }

  final PropertyTextField getNamespaceField()
  {
    return namespaceField;
  }

  final PropertyCheckBox getExplicitSuperclassField()
  {
    return explicitSuperclassField;
  }

  final PropertyTextField getSuperclassField()
  {
    return superclassField;
  }

  //********
  // End interface methods
  //========


  //========
  // Begin Object overrides
  //********
  public final boolean equals(Object pThat)
  {
    if (this == pThat)
    {
      return true;
    }

    EjbEntityPanelBase that;
    try
    {
      // An object of any other type throws here and equals returns false. A subclass instance or
      // null passes the cast.
      that = (EjbEntityPanelBase)pThat;
    }
    catch (ClassCastException e)
    {
      return false;
    }

    return
      (super.equals(pThat)) &&
      (true);
  }

  public final int hashCode()
  {
    int result = 0;
    result = result * 29 + super.hashCode();
    // Each of the four controls adds 0, so the result is the super hash times 29 to the fourth
    // power. A super hash of 1 gives 707281, and larger values wrap around in int arithmetic.
    result = result * 29 + 0;
    result = result * 29 + 0;
    result = result * 29 + 0;
    result = result * 29 + 0;

    return result;
  }

  //********
  // End Object overrides
  //========
}
