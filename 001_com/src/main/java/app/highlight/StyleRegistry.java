package app.highlight;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Vector;

import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Utility class to manage syntax highlight rules by language.
 * <p>To use this class, you would do something like this:</p>
 * <ul>
 *  <li>Populate this registry with rules for a given language
 *  <li>Create a custom {@link StyledDocument}, which will override the <code>insertString(...)</code> method
 *      and perform syntax highlighting upon completion
 *  <li>Using regular expressions, match styles against the character sequences within the document
 * </ul>
 *
 */
public class StyleRegistry
{
  /**
   * Language name to Vector of StyleRule, in insertion order. Shared across all documents and not
   * synchronized.
   */
  public static final Map registry = new HashMap();

  /**
   * Define a named style.
   * @param language the language to define the named style against (e.g. "Java", "XML", "SQL"...)
   * @param name the style name (e.g. "SQKeywords", "HTMLIdentifier"...)
   * @param foreground the foreground color
   * @param background the background color
   * @param keywords a list of keywords for which this style must be applied
   */
  public static final void addRule(String language, String name, Color foreground, Color background, String[] keywords)
  {
    Vector v = (Vector)registry.get(language);
    if (v == null)
    {
      v = new Vector();
      registry.put(language, v);
    }

    // Keywords are copied into a set, so lookups are exact, case-sensitive matches.
    v.add(new StyleRule(name, foreground, background, new HashSet(Arrays.asList(keywords))));
  }

  /**
   * Apply all styles relative to a particular language to a {@link StyledDocument}.
   * @param language the language to apply all styles for
   * @param d the document to apply the styles to
   */
  public final static void applyStyles(String language, StyledDocument d)
  {
    Vector v = (Vector)registry.get(language);
    if (v == null) return;
    for (int i = 0; i < v.size(); ++i)
    {
      StyleRule rule = (StyleRule)v.get(i);
      String name = rule.getName();
      Color foreground = rule.getForeground();
      Color background = rule.getBackground();
      Style style = d.addStyle(name, null);
      StyleConstants.setForeground(style, foreground);
    }
  }

  /**
   * Find the style name that matches a keyword within a given language's style rules.
   * @param language the language to search (e.g. "Java")
   * @param keyword the keyword to search for within the style rules for the given language
   * @return the name of the style associated with the given keyword
   */
  public final static String findStyleName(String language, String keyword)
  {
    Vector v = (Vector)registry.get(language);
    if (v == null) return null;
    for (int i = 0; i < v.size(); ++i)
    {
      StyleRule rule = (StyleRule)v.get(i);
      if (rule.isKeyword(keyword))
      {
        return rule.getName();
      }
    }
    return null;
  }
}
