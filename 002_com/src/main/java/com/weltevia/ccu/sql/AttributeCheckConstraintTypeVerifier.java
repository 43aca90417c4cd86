package com.weltevia.ccu.sql;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts an attribute that has a master equivalent type, unless it has an
 * explicit check constraint on a String type.
 * @see Verifiable
 */

class AttributeCheckConstraintTypeVerifier
  implements Verifiable
{
  private final SqlAttributeMgr attributeMgr;

  AttributeCheckConstraintTypeVerifier(SqlAttributeMgr attributeMgr)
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
    // A null master equivalent type always rejects; a check constraint only rejects when the
    // type's value is exactly "String", so other types pass with or without one.
    return type!=null && (!attributeMgr.isExplicitCheckConstraint() || !type.getVal().equals("String"));
  }
}
