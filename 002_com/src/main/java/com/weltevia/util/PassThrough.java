/*
 * Supplies a value command whose execute hands back its argument unchanged.
 */
package com.weltevia.util;

class PassThrough extends ValueCommand
{
 public final Object execute(Object o)
 {
  // Returns the very reference passed in, null included.
  return o;
 }
 
}
