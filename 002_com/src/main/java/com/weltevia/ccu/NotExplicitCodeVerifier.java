package com.weltevia.ccu;

import com.weltevia.ccu.util.Verifiable;

class NotExplicitCodeVerifier implements Verifiable {
   private final OoEntityMgr entityMgr;
   
   NotExplicitCodeVerifier( OoEntityMgr entityMgr ) {
      this.entityMgr = entityMgr;
   }
   
   public final boolean verify( ExtrapolationParameters parms ) {
      return ! entityMgr.isExplicitCode( );
   }

}
