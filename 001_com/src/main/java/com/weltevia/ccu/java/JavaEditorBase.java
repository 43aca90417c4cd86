package com.weltevia.ccu.java;

import com.weltevia.editor.HF;
import com.weltevia.editor.WF;

/**
 * Base table model for Java editors; only forwards the panel.
 */
abstract class JavaEditorBase extends WF {
   protected JavaEditorBase(HF propertyPanel) {
      super(propertyPanel);
   }
}
