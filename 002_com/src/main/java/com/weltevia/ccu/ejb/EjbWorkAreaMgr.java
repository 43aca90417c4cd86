package com.weltevia.ccu.ejb;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

import java.util.Hashtable;
import java.util.Map;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>Workarea-level management of aspects of the EJB module.</p>

*/

public class EjbWorkAreaMgr extends EjbWorkAreaMgrStruct
{
  /**
   * Shared by every caller and mutable, so an entry put here is seen by all work areas.
   */
  public static final Hashtable PREFERENCE_HASH;

  //
  // Static initializer
  //
  static
  {
    PREFERENCE_HASH = new Hashtable();
    PREFERENCE_HASH.put("Dummy pref", "test");
  }


  //
  // Constructors
  //
  public EjbWorkAreaMgr(WorkArea pThis)
  {
    super(pThis);
  }


  //========
  // Begin EJB-customized interface methods
  //********
  public final String getLang()
  {
    return CcuUtils.EJB_STR;
  }

  /**
   * Returns the shared table itself, not a copy; changes through it alter the defaults.
   */
  public static final Map getDefaultPreferenceHash()
  {
    return PREFERENCE_HASH;
  }

  //********
  // End EJB-customized interface methods
  //========
}
