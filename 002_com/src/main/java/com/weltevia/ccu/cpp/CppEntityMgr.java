package com.weltevia.ccu.cpp;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;

/**
 Extends CppEntityMgrStruct to generate code specific to C++.
 **/
public class CppEntityMgr extends CppEntityMgrStruct {
  /**
   * -----------------------------------------------------------------------
   * Constructs a CppEntityMgr instance.
   * </p>
   *
   * @param theMgrEntity the entity whose Mgr is being constructed
   * -----------------------------------------------------------------------
   **/
  public CppEntityMgr(Entity theMgrEntity) {
    // The entity is stored by the base managers, and the explicit-modifier state starts as false
    // with no modifier array.
    super(theMgrEntity);
  }

  //------------------------------------------------------------------
  // Constants
  //------------------------------------------------------------------

  public static final byte PUBLIC_MODIFIER = 1;
  /**
   * These modifier codes are plain byte values meant for the array held by setModifiers, but
   * nothing shown here checks that the stored bytes fall in the range one to six.
   */
  public static final byte PRIVATE_MODIFIER = 2;
  public static final byte FRIENDLY_MODIFIER = 3;
  public static final byte STATIC_MODIFIER = 4;
  public static final byte LOCAL_MODIFIER = 5;
  public static final byte FINAL_MODIFIER = 6;
  //------------------------------------------------------------------
  // Public methods
  //------------------------------------------------------------------

  /**
   -----------------------------------------------------------------------
   Gets the string constant that uniquely identifies the language format
   in which this manager extrapolates code.
   <p></p>
   @return the language constant
   -----------------------------------------------------------------------
   **/
  public final String getLang() {
    // This is the same C++ constant the attribute, project and work-area managers return, so
    // lookups by language find this manager.
    return CcuUtils.CPP_STR;
  }

  /**
   -----------------------------------------------------------------------
   Gets the name conversion options required when converting user names
   to language-specific entity names.
   @return a bitfield of name conversion options
   -----------------------------------------------------------------------
   **/
  public final byte getNameConversionOptions() {
    // This value must stay equal to the attribute manager's value so that names are converted the
    // same way for entities and attributes.
    return 10;
  }

  /**
   -----------------------------------------------------------------------
   Implementation of the EntityMgr.getCode method. No C++ code is
   generated for entities.
   @return always null
   -----------------------------------------------------------------------
   **/
  public final String getCode(ExtrapolationParameters theInfo) {
    // Null here means no C++ code is generated for an entity, so callers must treat a null result
    // as "nothing to write".
    return null;
  }

}
