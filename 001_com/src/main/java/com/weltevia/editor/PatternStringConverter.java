/*
 * Turns a value into display text: null stays null, a regex Pattern yields its source string, a
 * SimpleDateFormat yields its pattern, and anything else goes to the nullableString converter.
 */
package com.weltevia.editor;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

class PatternStringConverter extends app.desktop.Converter
{
   private final AbstractAttributePanel panel;

   PatternStringConverter(AbstractAttributePanel panel)
   {
      super();
      this.panel = panel;
   }

   public final Object convert(Object from)
   {
      if(from == null)
         return null;

      if(from instanceof Pattern)
         return ((Pattern)from).pattern();

      if(from instanceof SimpleDateFormat)
         return ((SimpleDateFormat)from).toPattern();

      return app.desktop.Converter.nullableString.convert(from);
   }
}
