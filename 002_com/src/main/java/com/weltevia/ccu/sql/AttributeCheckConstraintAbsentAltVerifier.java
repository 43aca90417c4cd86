/*
 * Answers a verify call for one SQL attribute by asking the attribute manager, given when built,
 * whether it has an explicit check constraint, and reporting the opposite.
 */
package com.weltevia.ccu.sql;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts an attribute without an explicit check constraint.
 * @see Verifiable
 */

class AttributeCheckConstraintAbsentAltVerifier
  implements Verifiable
{
  private final SqlAttributeMgr attributeMgr;

  AttributeCheckConstraintAbsentAltVerifier(SqlAttributeMgr attributeMgr)
  {
    super();
    this.attributeMgr=attributeMgr;
  }

  /**
   * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.ccu.ExtrapolationParameters)
   */
  public final boolean verify(final ExtrapolationParameters factory)
  {
    // Reads the flag anew on every call rather than caching it when built, so the answer tracks
    // the manager's current state.
    return !attributeMgr.isExplicitCheckConstraint();
  }
}
