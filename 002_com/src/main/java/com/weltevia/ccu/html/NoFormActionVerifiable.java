package com.weltevia.ccu.html;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

/**
 * Verifiability that occurs when the form action or method is not explicitly
 * set.
 */
class NoFormActionVerifiable implements Verifiable {

   private final HtmlEntityMgr mgr;

   /**
    * Constructor.
    * 
    * @param mgr
    *          Associated code manager.
    */
   NoFormActionVerifiable(HtmlEntityMgr mgr) {
      this.mgr = mgr;
   }

   public final boolean verify(ExtrapolationParameters params) {
      // True only when neither the action nor the method is explicit; either one being set makes
      // this false.
      return !(mgr.isExplicitFormAction() || mgr.isExplicitFormMethod());
   }
}
