/*
 * Returns true for an entity whose manager reports no explicit code. The manager is fixed when
 * built.
 */
package com.weltevia.ccu.sql;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Accepts an entity without explicit code.
 */

class EntityExplicitCodeAbsentAltVerifier
  implements Verifiable
{
  private final SqlEntityMgr entityMgr;

  EntityExplicitCodeAbsentAltVerifier(SqlEntityMgr entityMgr)
  {
    super();
    this.entityMgr=entityMgr;
  }

  public final boolean verify(ExtrapolationParameters factory)
  {
    // Negates the manager's flag, so explicit code gives false.
    return !entityMgr.isExplicitCode();
  }
}
