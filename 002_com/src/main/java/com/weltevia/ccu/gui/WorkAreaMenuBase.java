package com.weltevia.ccu.gui;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/** This is the base class for work area menus. */
abstract class WorkAreaMenuBase extends JMenu {
  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this file.
   */
  public static final String REVISION = "77";

  /**
   * The owner of this menu.
   */
  private WorkAreaMenu owner;

  /**
   * The first menu item.
   */
  private JMenuItem item1;

  /**
   * The second menu item.
   */
  private JMenuItem item2;

  /**
   * The third menu item.
   */
  private JMenuItem item3;

  /**
   * The fourth menu item.
   */
  private JMenuItem item4;

  /**
   * The fifth menu item.
   */
  private JMenuItem item5;

  /**
   * The sixth menu item.
   */
  private JMenuItem item6;

  /**
   * The seventh menu item.
   */
  private JMenuItem item7;

  /**
   * The eighth menu item.
   */
  private JMenuItem item8;

  /**
   * The ninth menu item.
   */
  private JMenuItem item9;

  /**
   * The tenth menu item.
   */
  private JMenuItem item10;

  /**
   * The menu index at which the recently used files are listed.
   */
  private byte recentIndex;

  /**
   * The separator in front of the recently used files.
   */
  private final JSeparator separator = new JSeparator();

  /**
   * The most recently used files.
   */
  private final Vector recentFiles = new Vector();

  /**
   * The eleventh menu item.
   */
  private JMenuItem item11;

  /**
   * The status listeners of the recent file items, keyed by item.
   */
  private final Map itemListeners = new Hashtable();

  // Constructors
  // /////////////////////////////////////////////////////////////////////////////////

  /** Constructs a new work area menu base, optionally using a tear-off. */
  public WorkAreaMenuBase(final String name, final boolean includeTearOff) {
    // The fields below hold the menu items that subclasses add; the recent file list and its
    // listeners are used by subclasses to rebuild that part of the menu.
    super(name, includeTearOff);
  }

  /** Constructs a new work area menu base. */
  public WorkAreaMenuBase(final String name) {
    super(name);
  }

  /** Constructs a new work area menu base. */
  public WorkAreaMenuBase() {
    super();
  }

  /** Constructs a new work area menu base using an action. */
  public WorkAreaMenuBase(final Action action) {
    super(action);
  }

  // Methods
  // ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns the owner of this menu.
   */
  /*package*/final WorkAreaMenu getOwner() {
    return owner;
  }

  /**
   * Sets the owner of this menu.
   */
  /*package*/final void setOwner(final WorkAreaMenu window) {
    this.owner = window;
  }

  /**
   * Returns the first menu item.
   */
  /*package*/final JMenuItem getItem1() {
    return item1;
  }

  /**
   * Sets the first menu item.
   */
  /*package*/final void setItem1(final JMenuItem item) {
    this.item1 = item;
  }

  /**
   * Returns the second menu item.
   */
  /*package*/final JMenuItem getItem2() {
    return item2;
  }

  /**
   * Sets the second menu item.
   */
  /*package*/final void setItem2(final JMenuItem item) {
    this.item2 = item;
  }

  /**
   * Returns the third menu item.
   */
  /*package*/final JMenuItem getItem3() {
    return item3;
  }

  /**
   * Sets the third menu item.
   */
  /*package*/final void setItem3(final JMenuItem item) {
    this.item3 = item;
  }

  /**
   * Returns the fourth menu item.
   */
  /*package*/final JMenuItem getItem4() {
    return item4;
  }

  /**
   * Sets the fourth menu item.
   */
  /*package*/final void setItem4(final JMenuItem item) {
    this.item4 = item;
  }

  /**
   * Returns the fifth menu item.
   */
  /*package*/final JMenuItem getItem5() {
    return item5;
  }

  /**
   * Sets the fifth menu item.
   */
  /*package*/final void setItem5(final JMenuItem item) {
    this.item5 = item;
  }

  /**
   * Returns the sixth menu item.
   */
  /*package*/final JMenuItem getItem6() {
    return item6;
  }

  /**
   * Sets the sixth menu item.
   */
  /*package*/final void setItem6(final JMenuItem item) {
    this.item6 = item;
  }

  /**
   * Returns the seventh menu item.
   */
  /*package*/final JMenuItem getItem7() {
    return item7;
  }

  /**
   * Sets the seventh menu item.
   */
  /*package*/final void setItem7(final JMenuItem item) {
    this.item7 = item;
  }

  /**
   * Returns the eighth menu item.
   */
  /*package*/final JMenuItem getItem8() {
    return item8;
  }

  /**
   * Sets the eighth menu item.
   */
  /*package*/final void setItem8(final JMenuItem item) {
    this.item8 = item;
  }

  /**
   * Returns the ninth menu item.
   */
  /*package*/final JMenuItem getItem9() {
    return item9;
  }

  /**
   * Sets the ninth menu item.
   */
  /*package*/final void setItem9(final JMenuItem item) {
    this.item9 = item;
  }

  /**
   * Returns the tenth menu item.
   */
  /*package*/final JMenuItem getItem10() {
    return item10;
  }

  /**
   * Sets the tenth menu item.
   */
  /*package*/final void setItem10(final JMenuItem item) {
    this.item10 = item;
  }

  /**
   * Returns the menu index at which the recently used files are listed.
   */
  /*package*/final byte getRecentIndex() {
    return recentIndex;
  }

  /**
   * Sets the menu index at which the recently used files are listed.
   */
  /*package*/final void setRecentIndex(final byte index) {
    this.recentIndex = index;
  }

  /**
   * Returns the separator.
   */
  /*package*/final JSeparator getSeparator() {
    return separator;
  }

  /**
   * Returns the most recently used files.
   */
  /*package*/final Vector getRecentFiles() {
    return recentFiles;
  }

  /**
   * Returns the eleventh menu item.
   */
  /*package*/final JMenuItem getItem11() {
    return item11;
  }

  /**
   * Sets the eleventh menu item.
   */
  /*package*/final void setItem11(final JMenuItem item) {
    this.item11 = item;
  }

  /**
   * Returns the item listeners.
   */
  /*package*/final Map getRecentItemListeners() {
    return itemListeners;
  }

  /**
   * Returns whether this menu base is equal to the specified object.
   */
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    WorkAreaMenuBase base;
    try {
      base = (WorkAreaMenuBase) o;
    } catch (final ClassCastException e) {
      return false;
    }
    return (super.equals(o) && this.recentIndex == base.recentIndex);
  }

  /**
   * The zero rounds only scale the hash by 29 each time; the recent index is mixed in with one
   * extra factor of 29, and the result stays in step with equals because only the super hash and
   * the recent index go in.
   */
  public final int hashCode() {
    final int multiplier = 29;
    int hash = super.hashCode() * multiplier;
    final int nextHash = 0;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = (hash * multiplier
        + new Byte(this.recentIndex).hashCode()) * multiplier;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    return hash;
  }
}
