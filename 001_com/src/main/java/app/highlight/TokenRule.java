package app.highlight;

import java.awt.Color;

/**
 * One alternative of a language's combined pattern: name, regex and optional color.
 */
public class TokenRule
{
  protected String name;
  protected String pattern;
  protected Color color;

  /**
   * Create a new instance of {@link TokenRule}.
   *
   * @param name    the name of the rule (most create a named style)
   * @param pattern the regular expression pattern that will be used to find code segments of interest
   * @param color   the color for which segments will be highlighted
   */
  public TokenRule(String name, String pattern, Color color)
  {
    // A null color means registry styles are looked up by keyword instead.
    this.name = name;
    this.pattern = pattern;
    this.color = color;
  }
}
