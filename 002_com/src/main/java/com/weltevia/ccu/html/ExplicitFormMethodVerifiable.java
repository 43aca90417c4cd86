package com.weltevia.ccu.html;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Verifiability that occurs when the form method is explicitly set.
 */
class ExplicitFormMethodVerifiable implements Verifiable {

   private final HtmlEntityMgr mgr;

   /**
    * Constructor.
    * 
    * @param mgr
    *          Associated code manager.
    */
   ExplicitFormMethodVerifiable(HtmlEntityMgr mgr) {
      this.mgr = mgr;
   }

   public final boolean verify(ExtrapolationParameters params) {
      return mgr.isExplicitFormMethod();
   }
}
