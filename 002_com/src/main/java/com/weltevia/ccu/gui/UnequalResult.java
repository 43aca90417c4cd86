/*
 * Value object whose only behaviour is printing itself as Unequal.
 */
package com.weltevia.ccu.gui;

class UnequalResult{
  UnequalResult() {}

  public final String toString() {
    return ("Unequal");
  }
}
