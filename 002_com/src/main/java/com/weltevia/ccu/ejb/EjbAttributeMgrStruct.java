package com.weltevia.ccu.ejb;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.java.JavaAttributeMgr;

/**
 Extends the JavaAttributeMgr class to provide an implementation that is
 specific for EJB. Provides fundamentals for extending EJB behaviors and
 abstracts the behaviors specific for EJB.

 <p></p>
 @see JavaAttributeMgr
 **/
public abstract class EjbAttributeMgrStruct extends JavaAttributeMgr {
  /**
   * These constants only describe the file and are not read by any code shown here.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  //------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------

  /**
   -----------------------------------------------------------------------
   Constructs an EjbAttributeMgrStruct instance.

   @param theMgrAttribute the Mgr's respective Attribute instance.
   -----------------------------------------------------------------------
   **/
  public EjbAttributeMgrStruct(Attribute theMgrAttribute) {
    // All the Java attribute behaviour is inherited here, and the Ejb rules live in
    // EjbAttributeMgr.
    super(theMgrAttribute);
  }
}
