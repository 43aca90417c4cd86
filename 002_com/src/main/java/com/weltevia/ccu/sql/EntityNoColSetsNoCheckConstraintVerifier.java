package com.weltevia.ccu.sql;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts an entity with neither explicit column sets nor an explicit check
 * constraint.
 */

class EntityNoColSetsNoCheckConstraintVerifier
  implements Verifiable
{
  private final SqlEntityMgr entityMgr;

  EntityNoColSetsNoCheckConstraintVerifier(SqlEntityMgr entityMgr)
  {
    super();
    this.entityMgr=entityMgr;
  }

  public final boolean verify(ExtrapolationParameters factory)
  {
    // Rejects when either explicit column sets or an explicit check constraint is present.
    return !entityMgr.isExplicitColSets() && !entityMgr.isExplicitCheckConstraint();
  }
}
