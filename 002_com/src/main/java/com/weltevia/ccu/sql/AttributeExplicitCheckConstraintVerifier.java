/*
 * Returns true for an attribute whose manager reports an explicit check constraint. The manager is
 * fixed when built and is asked again on each call.
 */
package com.weltevia.ccu.sql;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts an attribute with an explicit check constraint.
 * @see Verifiable
 */

class AttributeExplicitCheckConstraintVerifier
  implements Verifiable
{
  private final SqlAttributeMgr attributeMgr;

  AttributeExplicitCheckConstraintVerifier(SqlAttributeMgr attributeMgr)
  {
    super();
    this.attributeMgr=attributeMgr;
  }

  /**
   * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.ccu.ExtrapolationParameters)
   */
  public final boolean verify(final ExtrapolationParameters factory)
  {
    // Passes the manager's flag through unchanged; it is the exact opposite of the
    // absent-constraint verifiers.
    return attributeMgr.isExplicitCheckConstraint();
  }
}
