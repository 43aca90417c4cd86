/*
 * Returns true for an entity whose manager reports an explicit check constraint. The manager is
 * fixed when built.
 */
package com.weltevia.ccu.sql;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts an entity with an explicit check constraint.
 */

class EntityExplicitCheckConstraintVerifier
  implements Verifiable
{
  private final SqlEntityMgr entityMgr;

  EntityExplicitCheckConstraintVerifier(SqlEntityMgr entityMgr)
  {
    super();
    this.entityMgr=entityMgr;
  }

  public final boolean verify(ExtrapolationParameters factory)
  {
    // Reads the manager's flag on each call.
    return entityMgr.isExplicitCheckConstraint();
  }
}
