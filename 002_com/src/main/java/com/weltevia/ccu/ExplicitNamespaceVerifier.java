/*
 * Passes exactly when the entity manager reports an explicit namespace; the extrapolation
 * parameters are not consulted.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.util.Verifiable;

class ExplicitNamespaceVerifier implements Verifiable {
   private final OoEntityMgr entityMgr;
   
   ExplicitNamespaceVerifier( OoEntityMgr entityMgr ) {
      this.entityMgr = entityMgr;
   }
   
   public final boolean verify( ExtrapolationParameters parms ) {
      return entityMgr.isExplicitNamespace( );
   }

}
