/*
 * Passes only when the manager reports no explicit code; the extrapolation parameters are ignored.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

class NotExplicitCodeVerifier implements Verifiable {
   private final ProjectElementMgr entityMgr;
   
   NotExplicitCodeVerifier( ProjectElementMgr entityMgr ) {
      this.entityMgr = entityMgr;
   }
   
   public final boolean verify( ExtrapolationParameters parms ) {
      return ! entityMgr.isExplicitCode( );
   }

}
