/*
 * Common abstract base for the Java property table models, passing the property panel up
 * unchanged.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class JavaEditorBase extends PropertyTableModel {
   protected JavaEditorBase(PropertyPanel propertyPanel) {
      super(propertyPanel);
   }
}
