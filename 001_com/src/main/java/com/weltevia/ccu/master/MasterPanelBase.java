package com.weltevia.ccu.master;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.HF;

/**
 * Base for master panels; only forwards the container.
 */
abstract class MasterPanelBase extends EntityPropertiesPanel {
   /**
    * @param propertyPanel the rendering container
    */
   protected MasterPanelBase(HF propertyPanel) {
      super(propertyPanel);
   }
}
