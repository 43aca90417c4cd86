package com.weltevia.ccu.cpp;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;

/**
 Extends the AttributeMgr class to provide an implementation that is
 specific for C++. Provides fundamentals for extending C++ behaviors and
 abstracts the behaviors specific for C++.

 <p></p>
 @see AttributeMgr
 **/
public abstract class CppAttributeMgrStruct extends AttributeMgr {
  /**
   * These two constants only describe the file and are not read by any code shown here.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  //------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------

  /**
   -----------------------------------------------------------------------
   Constructs a CppAttributeMgrStruct instance.

   @param theMgrAttribute The mgr object's respective Attribute instance.
   -----------------------------------------------------------------------
   **/
  public CppAttributeMgrStruct(Attribute theMgrAttribute) {
    // This class adds nothing of its own beyond the base manager, so all the state lives in
    // AttributeMgr.
    super(theMgrAttribute);
  }
}
