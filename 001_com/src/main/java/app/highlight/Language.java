package app.highlight;

import java.awt.Color;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Defines a source language that provides the properties (rules) necessary to perform regular
 * expression matching for the purpose of highlighting syntax.
 */
public abstract class Language
{
  /**
   * Order matters: it fixes the group numbering and which rule wins on overlapping matches.
   */
  protected LinkedList rules = new LinkedList();
  abstract String getName();
  
  /**
   * Add a new rule for this given language (instance).
   * @param name the tokens name (e.g. "reserved" for SQL keywords like "select","from","where",...)
   * @param pattern the regular expression pattern that is fitted to allow perfectly relative matches
   * @param compC the color of matched segments (optionally null)
   */
  public final void addRule(String name, String pattern, Color compC)
  {
    this.rules.add(new TokenRule(name, pattern, compC));
  }

  /**
   * Shortcut method to return the count of rules in this language.
   * @return the count of rules for this language
   */
  public final int ruleCount()
  {
    return this.rules.size();
  }
  
  /**
   * Picks the rule from the {@link LinkedList} of {@link TokenRule} instances.
   * @param i the zero based index of the rule within this languages internal list of rules
   * @return the actual {@link TokenRule}
   */
  protected final TokenRule getRule(int i)
  {
    return (TokenRule)this.rules.get(i);
  }
  
  /**
   * Provide the name of a rule based on the particular rule index for which we want to choose.
   * @param i the index for which we want to know the name of the relative rule
   * @return the name of the rule relative to the given index
   */
  public final String getRuleName(int i)
  {
    return getRule(i).name;
  }
  
  /**
   * Provides the pattern of a rule based on it's index.
   * @param i the index of the rule within this language (instance) for which we want the ruleline
   * @return the ruleline (regular expression pattern)
   */
  public final String getRulePattern(int i)
  {
    return getRule(i).pattern;
  }
  
  /**
   * Provides the relative color of a rule index.
   * @param i the index of the rule within this language (instance) for which we want the color
   * @return the rules associated color
   */
  public final Color getRuleColor(int i)
  {
    return getRule(i).color;
  }

  /**
   * Adds named styles to a StyledDocument context.
   * @param doc the document to house all named styles for which we match during an insertString(...) event
   */
  public final void applyStyles(StyledDocument doc)
  {
    for (int i = 0; i < ruleCount(); ++i)
    {
      String name = getRuleName(i);
      Color color = getRuleColor(i);
      if (color != null)
      {
        Style s = doc.addStyle(name, null);
        StyleConstants.setForeground(s, color);
      }
    }
  }
  
  /**
   * Constructs a simple regular expression relative to this language (instance).  This pattern is
   * an OR based pattern driven by (pattern1)|(pattern2)|...|(patternN)... where patterns are defined
   * within the base language.
   * @return a simple OR based regular expression pattern
   */
  public final String buildPattern()
  {
    StringBuffer pattern = new StringBuffer();
    for (int i = 0; i < ruleCount(); ++i)
    {
      if (i > 0) pattern.append('|');
      pattern.append('(');
      pattern.append(getRulePattern(i));
      pattern.append(')');
    }
    
    return pattern.toString();
  }
  
  /**
   * Shortcut method that uses the {@link Language#buildPattern()} method to create the regular expression
   * and compile a {@link Pattern}, using {@link java.util.regex.Pattern#DOTALL}.
   * @return the compiled {@link Pattern}, which can be matched with regular expression to find code according to syntactical highlighting
   */
  public final Pattern compile()
  {
    String pstr = this.buildPattern();
    // DOTALL lets "." span newlines, for example in multi-line XML comments.
    return Pattern.compile(pstr, Pattern.DOTALL);
  }
  
  /**
   * Shortcut method defaulting to the {@link Pattern} being compiled from {@link Language} utility methods, and
   * suppling the {@link java.util.regex.Matcher} pre-requisites with regard to pre-compiled patterns.  This method will
   * be used by the {@link RuleMatcher} classes <code>next()</code> method to provide an iterator over
   * a regular expressions match medium.
   * @param s the source code to be match against
   * @return the compiled {@link Matcher}, created from the base languages compiled {@link Pattern}, which can be accessed through this languages "rule" abstractions
   */
  public final Matcher matcher(String s)
  {
    Pattern p = this.compile();
    return p.matcher(s);
  }
}
