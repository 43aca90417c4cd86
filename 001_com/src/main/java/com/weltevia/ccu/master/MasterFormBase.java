/*
 * Abstract base for master-language table models, passing the property panel to
 * PropertyTableModel.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class MasterFormBase extends PropertyTableModel {
   protected MasterFormBase(PropertyPanel propertyPanel) {
      super(propertyPanel);
   }
}
