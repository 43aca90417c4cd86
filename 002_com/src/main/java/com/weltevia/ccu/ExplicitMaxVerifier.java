/*
 * Passes when an attribute manager has an explicit maximum that resolves to non-null for the given
 * parameters.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

class ExplicitMaxVerifier implements Verifiable {
   private final AttributeMgr attributeMgr;
   
   ExplicitMaxVerifier( AttributeMgr attributeMgr ) {
      this.attributeMgr = attributeMgr;
   }
   
   public final boolean verify( ExtrapolationParameters parms ) {
      // Short-circuiting skips getMax unless isExplicitMax holds, and the check fails whenever
      // minMaxEqualAndNotNull is true.
      return (
               attributeMgr.isExplicitMax( ) &&
               attributeMgr.getMax( parms ) != null &&
               ! attributeMgr.minMaxEqualAndNotNull( parms )
               );
   }

}
