/*
 * Abstract Box base that gives each subclass its own Stack and JLabel. Both are created with the
 * box and are reached only through protected getters. The axis given to the constructor goes
 * straight to Box.
 */
package com.weltevia.ccu.gui;

import java.util.Stack;

import javax.swing.Box;
import javax.swing.JLabel;

abstract class
  StackBox

  extends Box
{
          public StackBox
          (
          int
          axis
          )
          {
            super(axis);
          }

  private final Stack stack = new Stack(
);

  private final JLabel label = new JLabel(
);

  protected final Stack getStack(
  )
  {
    return this.stack;
  }

  protected final JLabel getLabel(
  )
  {
    return this.label;
  }

  public final boolean equals(Object obj) {
    if (this == obj)
      return (true);

    StackBox bean;
    try {
      bean = (StackBox) obj;
    }catch(ClassCastException e) {
      return (false);
    }

    return (super.equals(obj));
  }

  /**
   * The result is super.hashCode() times 841 (29 squared), so it follows the inherited hash just
   * as equals follows the inherited equals.
   */
  public final int hashCode() {
    int hashC = super.hashCode();

    int hash = hashC * 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    return (hash);
  }

  public static final String REVISION = "77";
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
}
