package app.highlight;

/**
 * A single token found in a document by a {@link RuleMatcher}.
 */
public class TokenMatch
{
  public String match;
  public String name;
  protected int start;
  
  /**
   * Construct a new instance of {@link TokenMatch}.
   * @param match the documents content that has been matched within a regular expression pattern
   * @param name the rule name for which this match has passed
   * @param start the starting position within the document for which this match begins
   */
  public TokenMatch(String match, String name, int start)
  {
    this.match = match;
    this.name = name;
    this.start = start;
  }
  
  public final String getMatch()
  {
    return this.match;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final int getStart()
  {
    return this.start;
  }
  
  /**
   * For example, "number(42, 7)".
   */
  public final String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(this.name);
    sb.append('(');
    sb.append(this.match);
    sb.append(", ");
    sb.append(this.start);
    sb.append(')');
    return sb.toString();
  }
}
