package com.weltevia.ccu.sql;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * For an attribute with an explicit format on a String type, checks that the
 * format is a String; otherwise defers to the fall-back verifier.
 * @see Verifiable
 */

class AttributeExplicitFormatVerifier
  implements Verifiable
{
  private final SqlAttributeMgr attributeMgr;
  /**
   * Verifier used when the format check does not apply
   */
  private final Verifiable fallback;

  AttributeExplicitFormatVerifier(SqlAttributeMgr attributeMgr, Verifiable fallback)
  {
    super();
    this.attributeMgr=attributeMgr;
    this.fallback=fallback;
  }

  /**
   * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.ccu.ExtrapolationParameters)
   */
  public final boolean verify(final ExtrapolationParameters factory)
  {
    // Without an explicit format, or without a master equivalent type, the fall-back verifier
    // decides instead of this one.
    if(!attributeMgr.isExplicitFormat())
      return fallback.verify(factory);
    CcuType type=attributeMgr.getMasterEquivalentType(factory);
    if(type == null)
      return fallback.verify(factory);
    // Only a "String" type checks that the format object is a String; other types defer to the
    // fall-back.
    if (type.getVal().equals("String")) {
        return (attributeMgr.getFormat(factory) instanceof String);
    } else {
        return fallback.verify(factory);
    }
  }
}
