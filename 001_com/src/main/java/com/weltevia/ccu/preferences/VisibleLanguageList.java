/*
 * Dual-list control that moves languages between the owner's available and visible models. The
 * DualListPanel callbacks read those two models from the VisibleLanguagesPanel owner, and each add
 * removes the set from one model before adding it to the other.
 */
package com.weltevia.ccu.preferences;

import java.util.Set;

import javax.swing.ListModel;

import app.desktop.DualListPanel;

class VisibleLanguageList extends DualListPanel {

  private final VisibleLanguagesPanel owner;
  /** The owner while DualListPanel's constructor asks for the models, before owner is set. */
  private static VisibleLanguagesPanel building;
  
  VisibleLanguageList(VisibleLanguagesPanel q) {
    // Arguments to this(...) are evaluated before any superclass constructor runs, so the static
    // is set in time; the int only gives the private constructor its own signature.
    this(building = q, 0);
  }
  
  private VisibleLanguageList(VisibleLanguagesPanel q, int unused) {
    owner = q;
  }
  
  public final ListModel getExcludedModel() {
    return (owner == null ? building : owner).getAvailableModel();
  }
  
  public final ListModel getIncludedModel() {
    return (owner == null ? building : owner).getVisibleModel();
  }
  
  public final void addExcluded(Set s) {
    owner.getVisibleModel().removeItems(s);
    owner.getAvailableModel().addItems(s);
  }
  
  public final void addIncluded(Set s) {
    owner.getAvailableModel().removeItems(s);
    owner.getVisibleModel().addItems(s);
  }
  
  public final void removeIncluded(Set s) {
    owner.getVisibleModel().moveItems(s,true);
  }
  
  public final void removeExcluded(Set s) {
    owner.getVisibleModel().moveItems(s,false);
  }
  
}
