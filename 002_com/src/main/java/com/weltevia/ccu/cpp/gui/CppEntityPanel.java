package com.weltevia.ccu.cpp.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * -----------------------------------------------------------------------
 * Extends CppEntityPanelStruct to display fields that are specific to Cpp
 * classes and interfaces.
 * </p>
 *
 * @see CppEntityPanelStruct
 *
 * -----------------------------------------------------------------------
 **/

public class CppEntityPanel extends CppEntityPanelStruct {
  /**
   * -----------------------------------------------------------------------
   * Constructs a CppEntityPanel instance.
   * </p>
   *
   * @param theParent The parent GUI element.
   * -----------------------------------------------------------------------
   */
  public CppEntityPanel(ProjectWindowPropertiesBox theParent) {
    // No fields are added here beyond those the entity panel supplies.
    super(theParent);
  }

  /**
   * -----------------------------------------------------------------------
   * Gets the string constant that uniquely identifies the language this
   * code layer generates code for. For instance, a Java extrapolation layer
   * will return CcuUtils.JAVA_STR.
   * </p>
   *
   * @return a string identifier constant
   * -----------------------------------------------------------------------
   */
  public final String getLang() {
    // This key must match the C++ managers for lookups by language to succeed.
    return CcuUtils.CPP_STR;
  }
}
