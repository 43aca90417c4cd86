package com.weltevia.ccu.master;

import com.weltevia.editor.HF;
import com.weltevia.editor.WF;

/**
 * Base table model for master panels; only forwards the container.
 */
abstract class MasterFormBase extends WF {
   protected MasterFormBase(HF propertyPanel) {
      super(propertyPanel);
   }
}
