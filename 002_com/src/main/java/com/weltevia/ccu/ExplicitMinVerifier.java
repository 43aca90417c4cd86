/*
 * Passes when an attribute manager has an explicit minimum that resolves to non-null for the given
 * parameters.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.Verifiable;

class ExplicitMinVerifier implements Verifiable {
   private final AttributeMgr attributeMgr;
   
   ExplicitMinVerifier( AttributeMgr attributeMgr ) {
      this.attributeMgr = attributeMgr;
   }
   
   public final boolean verify( ExtrapolationParameters parms ) {
      // Short-circuiting skips getMin unless isExplicitMin holds, and the check fails whenever
      // minMaxEqualAndNotNull is true.
      return (
               attributeMgr.isExplicitMin( ) &&
               attributeMgr.getMin( parms ) != null &&
               ! attributeMgr.minMaxEqualAndNotNull( parms ) 
               );
   }

}
