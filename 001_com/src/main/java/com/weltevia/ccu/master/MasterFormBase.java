package com.weltevia.ccu.master;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.WF;

/**
 * Base table model for master panels; only forwards the container.
 */
abstract class MasterFormBase extends WF {
   protected MasterFormBase(PropertyPanel propertyPanel) {
      super(propertyPanel);
   }
}
