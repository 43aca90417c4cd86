package com.weltevia.ccu.cpp.gui;

import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * -----------------------------------------------------------------------
 * Extends EntityPanel to display fields that are specific to C++
 * classes and interfaces.
 * </p>
 *
 * @see EntityPanel
 *
 * -----------------------------------------------------------------------
 **/

abstract class CppEntityPanelStruct extends EntityPanel {
  /**
   * These constants only describe the file and are not read by any code shown here.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  //-----------------------------------------------------------------------
  // Constructors
  //-----------------------------------------------------------------------

  /**
   * -----------------------------------------------------------------------
   * Constructs an CppEntityPanelStruct instance.
   * </p>
   *
   * @param theParent The parent GUI element.
   * -----------------------------------------------------------------------
   */
  public CppEntityPanelStruct(ProjectWindowPropertiesBox theParent) {
    // This class adds nothing beyond EntityPanel except a package-private base for CppEntityPanel.
    super(theParent);
  }
}
