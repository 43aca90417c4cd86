/*
 * Returns true for an entity whose manager reports explicit column sets. The manager is fixed when
 * built.
 */
package com.weltevia.ccu.sql;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts an entity with explicit column sets.
 */

class EntityExplicitColSetsVerifier
  implements Verifiable
{
  private final SqlEntityMgr entityMgr;

  EntityExplicitColSetsVerifier(SqlEntityMgr entityMgr)
  {
    super();
    this.entityMgr=entityMgr;
  }

  public final boolean verify(ExtrapolationParameters factory)
  {
    // Passes the manager's flag through, reading it on every call.
    return entityMgr.isExplicitColSets();
  }
}
