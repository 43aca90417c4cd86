package com.weltevia.ccu.html;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Verifiability that occurs when the code isn't explicitly set.
 */
class NotExplicitCodeVerifiable implements Verifiable {

   private final HtmlEntityMgr mgr;

   /**
    * Constructor.
    * 
    * @param mgr
    *          Associated code manager.
    */
   NotExplicitCodeVerifiable(HtmlEntityMgr mgr) {
      this.mgr = mgr;
   }

   public final boolean verify(ExtrapolationParameters params) {
      return !mgr.isExplicitCode();
   }
}
