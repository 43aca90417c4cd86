package com.weltevia.ccu.cpp;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;

/**
 Attribute manager for C++ output.
 **/
public class CppAttributeMgr extends CppAttributeMgrStruct {
  /**
   * -----------------------------------------------------------------------
   * Constructs a CppAttributeMgr instance.
   * </p>
   *
   * @param theMgrAttribute The mgr object's respective Attribute instance.
   * -----------------------------------------------------------------------
   **/
  public CppAttributeMgr(Attribute theMgrAttribute) {
    // The attribute passed in is handed unchanged to the base manager, which holds it for all
    // later lookups.
    super(theMgrAttribute);
  }
  //------------------------------------------------------------------
  // Public methods
  //------------------------------------------------------------------

  /**
   -----------------------------------------------------------------------
   Implementation of the AttributeMgr.getCode method. No C++ code is
   generated for attributes.
   @return always null
   -----------------------------------------------------------------------
   **/
  public final String getCode(ExtrapolationParameters theInfo) {
    // Returning null means the C++ layer produces no text for an attribute, so callers must be
    // ready for null rather than an empty string.
    return null;
  }

  /**
   -----------------------------------------------------------------------
   Gets the string constant that uniquely identifies the language format
   in which this manager extrapolates code.
   <p></p>
   @return the language constant
   -----------------------------------------------------------------------
   **/
  public final String  getLang() {
    // This constant is the key other code uses to pick the C++ manager of an object, so it must
    // match the value the panels return.
    return CcuUtils.CPP_STR;
  }

  /**
   -----------------------------------------------------------------------
   Gets the name conversion options required when converting user names
   to language-specific entity names.
   @return a bitfield of name conversion options
   -----------------------------------------------------------------------
   **/
  public final byte  getNameConversionOptions() {
    // The same value is returned by the C++ entity manager, so attribute and entity names are
    // converted alike.
    return 10;
  }
}
