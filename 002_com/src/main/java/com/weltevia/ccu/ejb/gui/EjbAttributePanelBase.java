package com.weltevia.ccu.ejb.gui;

import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;
import com.weltevia.ccu.java.gui.ModifiersBox;
import com.weltevia.ccu.java.gui.JavaAttributePanel;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>See {@link EjbAttributePanel}.</p>

*/

abstract class EjbAttributePanelBase extends JavaAttributePanel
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
  private final ModifiersBox field;

  //**************
  // End variables
  //==============


  //
  // Constructors
  //
  public EjbAttributePanelBase(ProjectWindowPropertiesBox pProjWinPropsBox)
  {
    // The superclass is set up first, and the field is then created bound to this panel.
    super(pProjWinPropsBox);

    field = new ModifiersBox(this);
  }


  //========
  // Begin interface methods
  //********
  final ModifiersBox getField()
  {
    return field;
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

    EjbAttributePanelBase that;
    try
    {
      that = (EjbAttributePanelBase)pThat;
    }
    catch (ClassCastException e)
    {
      return false;
    }

    // The field plays no part in equality.
    return
      (super.equals(pThat)) &&
      (true);
  }

  public final int hashCode()
  {
    int result = 0;
    result = result * 29 + super.hashCode();

    // Placeholder term for the field, keeping the hash consistent with equals.
    result = result * 29 + 0;

    return result;
  }

  //********
  // End Object overrides
  //========
}
