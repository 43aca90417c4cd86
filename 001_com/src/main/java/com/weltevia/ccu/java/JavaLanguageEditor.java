package com.weltevia.ccu.java;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Property table model titled with the Java language label.
 */
public class JavaLanguageEditor extends JavaEditorBase {
   private static final Logger logger = Logger.getLogger(JavaLanguageEditor.class);

   public JavaLanguageEditor(PropertyPanel propertyPanel) {
      super(propertyPanel);
   }

   /**
    * @return the label of the language of this table model
    */
   public final String getTitle() {
      // Same label the Java managers return from getLang.
      return UiUtils.java;
   }
}
