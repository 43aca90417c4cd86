package com.weltevia.ccu.cpp.gui;

import com.weltevia.ccu.gui.AttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * -----------------------------------------------------------------------
 * Extends AttributePanel to display fields that are specific to Cpps.
 * </p>
 *
 * @see AttributePanel
 *
 *-----------------------------------------------------------------------
 **/
abstract class CppAttributePanelStruct extends AttributePanel {
  /**
   * These constants only describe the file, and no code shown here reads them.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  //----------------------------------------------------------------------------
  // Constructors
  //----------------------------------------------------------------------------

  /**
   * -----------------------------------------------------------------------
   * Constructs a CppAttributePanelStruct instance.
   * </p>
   *
   * @param theParent The parent GUI element.
   * -----------------------------------------------------------------------
   */
   public CppAttributePanelStruct(ProjectWindowPropertiesBox theParent) {
    // This class is package-private, so it can only be extended inside this package, and it only
    // passes the parent along.
    super(theParent);
  }
}
