/*
 * Abstract base for master entity property panels, passing the rendering container up to
 * EntityPropertiesPanel.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.PropertyPanel;

abstract class MasterPanelBase extends EntityPropertiesPanel {
   /**
    * @param propertyPanel the rendering container
    */
   protected MasterPanelBase(PropertyPanel propertyPanel) {
      super(propertyPanel);
   }
}
