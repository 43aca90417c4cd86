package com.weltevia.ccu.sql;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts an attribute that has a master equivalent type, no explicit code,
 * no explicit minimum and no explicit format on a String type.
 * @see Verifiable
 */

class AttributePlainTypeVerifier
  implements Verifiable
{
  private final SqlAttributeMgr attributeMgr;

  AttributePlainTypeVerifier(SqlAttributeMgr attributeMgr)
  {
    super();
    this.attributeMgr=attributeMgr;
  }

  /**
   * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.ccu.ExtrapolationParameters)
   */
  public final boolean verify(final ExtrapolationParameters factory)
  {
    CcuType type=attributeMgr.getMasterEquivalentType(factory);
    // A null type always rejects; an explicit code or explicit minimum rejects regardless of type,
    // while an explicit format rejects only on a "String" type.
    return type!=null && !attributeMgr.isExplicitCode() &&
            !attributeMgr.isExplicitMin() && (!attributeMgr.isExplicitFormat() || !type.getVal().equals("String"));
  }
}
