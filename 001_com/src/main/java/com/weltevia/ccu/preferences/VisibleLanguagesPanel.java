/*
 * An abstract form panel for choosing which language ids are visible, using the two list models
 * from DualModelPanel. The refresh method loads the settings' ids into the visible model and the
 * remaining ids into the available model; build writes the visible model back to the settings.
 * Subclasses supply the full set of ids.
 */
package com.weltevia.ccu.preferences;

import app.desktop.DualListPanel;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class VisibleLanguagesPanel extends DualModelPanel {
   private static final Logger logger = Logger.getLogger(VisibleLanguagesPanel.class);

   private final DualListPanel languageList =
      new VisibleLanguageList(this);

   private final DualListPanel getLanguageList() {
      return languageList;
   }

   public VisibleLanguagesPanel(UserLanguageSettings settings) {
      super(settings);
      setLayout(new BorderLayout());
      setTitle("Visible Languages");
      add(getLanguageList(),
          BorderLayout.CENTER);
   }

   /**
    * Validation writes the edited list back through build and always passes, so no problem is ever
    * added to the map.
    */
   protected final boolean validate(Map problems) {
      build();
      return true;
   }

   public final void build() {
      // store the visible languages
      ((UserLanguageSettings) getModel())
         .setLanguageIds((String[]) getVisibleModel().copyToArray(new String[0]));
   }

   /**
    * Both models are cleared first, so repeated refreshes do not duplicate entries.
    */
   public final void refresh() {
      getVisibleModel().clear();
      getAvailableModel().clear();

      // visible languages
      List list =
         Arrays.asList(((UserLanguageSettings) getModel())
                       .getLanguageIds());
      getVisibleModel().addItems(list);

      // available languages that are not visible
      Collection collection = new Vector(Arrays.asList(getAvailableLanguageIds()));
      // For example, with available ids A, B, C and visible id B, the available model ends up
      // holding A and C.
      collection.removeAll(list);
      getAvailableModel().addItems(collection);
   }

   public abstract String[] getAvailableLanguageIds();
}
