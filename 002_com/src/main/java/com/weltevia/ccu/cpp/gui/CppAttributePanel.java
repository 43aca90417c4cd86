package com.weltevia.ccu.cpp.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * -----------------------------------------------------------------------
 * Extends AttributePanel to display fields that are specific to Cpp
 * properties.
 * </p>
 *
 * @see AttributePanel
 *
 * -----------------------------------------------------------------------
 **/
public class CppAttributePanel extends CppAttributePanelStruct {
  /**
   * -----------------------------------------------------------------------
   * Constructs a CppAttributePanel instance.
   * </p>
   *
   * @param theParent The parent GUI element.
   * -----------------------------------------------------------------------
   */
  public CppAttributePanel(ProjectWindowPropertiesBox theParent) {
    // The base panel must be built before the extra fields are added, because those fields attach
    // to it.
    super(theParent);

    // Add the "additional" fields for all attributes.
    addMinMaxFields();
    // The order of these calls is probably the order in which the fields appear in the panel.
    addDefaultValBox();
    addFormatField();
    addNullableField();
  }

  //------------------------------------------------------------------
  // Public methods
  //------------------------------------------------------------------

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
    // This key selects the project's C++ manager in toType, so it must match the key that
    // CppProjectMgr returns.
    return CcuUtils.CPP_STR;
  }

  //------------------------------------------------------------------
  // Protected methods
  //------------------------------------------------------------------
 /**
   -----------------------------------------------------------------------
   Use the manager to yield a complete type from a string.
   <p></p>
   Since this attribute manager is for Cpp, this method yields Cpp types.
   <p></p>
   This method is an implementation of the abstract
   AttributePanel.toType(Object) method.
   @see AttributePanel#toType
   @return the CcuType instance that corresponds to the given display value.
   -----------------------------------------------------------------------
   **/
  protected final CcuType toType(Object theDisplayValue) {
    // Handle error situations.
    if (theDisplayValue.equals(""))
      return null;

    // Convert theValue to a CcuType.
    CcuType aType = CcuType.parseType((String)theDisplayValue);

    // If aType refers to a user type, make sure to pass through the name conversion layer.
    Entity aLookup = getPropertiesBox().getProjWin().getProj().getMgr(this.getLang()).getEntity(aType.getVal().toString(), getPropertiesBox().getProjWin().newParams());
    // When the name matches a project entity, the plain parsed value is replaced by the entity
    // while the array depth is kept, so that later code sees a user type.
    if (aLookup != null)
      aType = new CcuType(aLookup, aType.getArrayDepth());

    // An empty display string gives null, and a name that matches no entity gives the parsed type
    // unchanged.
    return aType;
  }

   /**
    -----------------------------------------------------------------------
    Use the manager to yield a display value from a complete type.
    <p></p>
    Since this attribute manager is for Cpp, this method converts in the context of Cpp rules.
    @return a string representation of this Attribute.
    -----------------------------------------------------------------------
    **/
  protected final Object toDisplay(CcuType theVal) {
    // The value is either an Entity or a String, and a failed cast picks the string path.
    try {
      Entity aType = (Entity)theVal.getVal();
      // The entity's string form plus the array suffix is returned, so an entity with a depth of 2
      // shows its name followed by the suffix for two levels.
      return aType + theVal.arraySuffix();

    } catch (ClassCastException aCCE) {
      // Any value that is neither an Entity nor a String makes this cast throw a
      // ClassCastException out of the method.
      return (String)theVal.getVal() + theVal.arraySuffix();
    }
  }
}
