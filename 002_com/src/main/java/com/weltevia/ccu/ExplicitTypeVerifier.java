package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

/**
 * Verify that an attribute has an explicitly set type.
 */
class ExplicitTypeVerifier implements Verifiable {
   private final AttributeMgr attributeMgr;
   
   ExplicitTypeVerifier( AttributeMgr attributeMgr ) {
      this.attributeMgr = attributeMgr;
   }
   
   public final boolean verify( ExtrapolationParameters parms ) {
      // Passes only when the type was set explicitly; the parameters are ignored.
      return attributeMgr.isExplicitType( );
   }

}
