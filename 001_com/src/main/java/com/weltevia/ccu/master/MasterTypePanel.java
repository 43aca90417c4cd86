/*
 * Master entity properties panel that only hands over its outer container and returns the UiUtils
 * master label as its title.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MasterTypePanel extends MasterPanelBase {
   private static final Logger logger = Logger.getLogger(MasterTypePanel.class);

   /**
    * @param propertyPanel  the outer container
    */
   public MasterTypePanel(PropertyPanel propertyPanel) {
      super(propertyPanel);
   }

   public final String getTitle() {
      return UiUtils.master;
   }
}
