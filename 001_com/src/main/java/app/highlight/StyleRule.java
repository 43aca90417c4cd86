package app.highlight;

import java.awt.Color;
import java.util.Set;

/**
 * Maps a set of keywords to a named style and its colors.
 */
public class StyleRule
{
  protected String name;
  protected Color foreground;
  protected Color background;
  protected Set keywords;

  /**
   * Construct a new instance of {@link StyleRule}.
   * @param name the name of the style rule (e.g. "SQKeywords", "HTMLIdentifiers"...)
   * @param foreground the foreground color for the style
   * @param background the background color for the style
   * @param keywords the keywords for which this style rule applies
   */
  public StyleRule(String name, Color foreground, Color background, Set keywords)
  {
    this.name = name;
    this.keywords = keywords;
    this.foreground = foreground;
    this.background = background;
  }

  /**
   * @return this rules name
   */
  public final String getName()
  {
    return name;
  }

  /**
   * @return this rules defined foreground color
   */
  public final Color getForeground()
  {
    return foreground;
  }

  /**
   * @return this rules defined background color
   */
  public final Color getBackground()
  {
    return background;
  }

  /**
   * @param keyword the keyword to test for THIS rule
   * @return <code>true</code> if the given keyword is relative to this rule
   */
  public final boolean isKeyword(String keyword)
  {
    return keywords.contains(keyword);
  }
}
