/*
 * Builds the text of an XDoclet-style tag: the header "@prefix.name " followed by each entry of
 * the inherited property map as key="value", in TreeMap key order. appendTags joins several tags
 * into one block after optional leading text.
 */
package com.weltevia.ccu.ejb;

import java.util.Iterator;

/**
  <p>Purpose: Represents an element tag in an XDoclet JavaDoc block.</p>
**/

public class Annotation extends Element
{
  public Annotation(String pNamespace, String pElement)
  {
    setPrefix(pNamespace);
    setName(pElement);
  }

  public final String toString()
  {
    return toString("\r\n");
  }

  public final String toString(String sp)
  {
    String s = '@' + getPrefix() + '.' + getName() + ' ';

    // Blank indentation as wide as the tag header
    String placeholder = s.replaceAll(".", " ");

    for (Iterator i = getProperties().keySet().iterator();
         i.hasNext();)
    {
      String a = (String)i.next();
      s += a + '=' + '"' + getProperties().get(a) + '"' + sp;
      // Each entry ends with the separator, and only a following entry gets the pad, so values
      // line up: prefix "ejb" and name "bean" give a 10-space pad.
      s += i.hasNext() ? placeholder : "";
    }

    return s;
  }

  public static final String appendTags(String s, Annotation[] n)
  {
    return appendTags(s, n, "\r\n");
  }

  public static final String appendTags(String s, Annotation[] n, String sp)
  {
    if (n == null || n.length == 0) return s;

    String t = "";

    if (s != null)
    {
      t += s + sp + sp;
    }

    for (int i = 0; i < n.length; i++)
    {
      t += n[i].toString(sp);
      t += (i == n.length - 1) ? "" : sp;
    }

    return t;
  }
}
