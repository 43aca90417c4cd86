/*
 * Master-language property table model that only passes its panel up and returns the UiUtils
 * master label as its title.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MasterSubPanel extends MasterFormBase {
   private static final Logger logger = Logger.getLogger(MasterSubPanel.class);

   public MasterSubPanel(PropertyPanel propertyPanel) {
      super(propertyPanel);
   }

   public final String getTitle() {
      return UiUtils.master;
   }
}
