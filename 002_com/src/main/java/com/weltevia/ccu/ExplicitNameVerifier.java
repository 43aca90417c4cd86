package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

/**
 * Implementation of Verifiable that verifies the explicitName property of a manager.
 */
class ExplicitNameVerifier implements Verifiable
{
  /**
   * Reference to the client project element manager.
   */
  private final ProjectElementMgr mgr;



  /**
   * Sole constructor.
   *
   * @param aMgr the client project element manager
   */
  ExplicitNameVerifier(ProjectElementMgr aMgr)
  {
    mgr= aMgr;
  }



  /**
   * Detemines if the client manager has explicitName set.
   *
   * @param aParams the extrapolation descriptor (not used)
   *
   * @return the state of the explicit manager name
   */
  public final boolean verify(ExtrapolationParameters aParams)
  {
    // Reads the flag at call time, so the answer follows later setExplicitName calls. The
    // parameters are ignored.
    return mgr.isExplicitName();
  }
}
