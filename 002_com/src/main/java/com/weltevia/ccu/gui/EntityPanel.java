/*
 * Base property panel for entities; construction adds an exclude row labelled with the bundle's
 * exclude-bean string.
 */
package com.weltevia.ccu.gui;

public abstract class EntityPanel extends BasePropertyPanel {

   /* ---------------------------------------
      CONSTRUCTOR / LIFECYCLE
      ---------------------------------------
    */

   public EntityPanel(ProjectWindowPropertiesBox parent) {
      super(parent);
      addExcludeRow(ProjectWindowPropertiesBoxBundle.EXCLUDE_BEAN_STR);
   }
}
