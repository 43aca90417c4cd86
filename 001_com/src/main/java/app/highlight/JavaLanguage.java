package app.highlight;

import java.awt.Color;

public class JavaLanguage extends Language
{
  /**
   * Runs once at class load and registers keywords in the registry under "Java", the
   * name getName() returns.
   */
  static
  {
      StyleRegistry.addRule("Java", "reserved", Color.decode("0x000080"), Color.WHITE,
      new String[] {
        "As",
        "ByVal",
        "Class",
        "Dim",
        "End",
        "Friend",
        "Function",
        "Get",
        "If",
        "Is",
        "MustInherit",
        "New",
        "NotInheritable",
        "Null",
        "Private",
        "Property",
        "Protected",
        "Public",
        "Return",
        "Set",
        "Shared",
        "Sub",
        "Then",
        "Throw",
        "Try",
        "Value",
      });
  }

  final String getName()
  {
    return "Java";
  }
  
  public JavaLanguage()
  {
    super();
    // Rule order decides precedence: a leading single quote is taken as a line comment before the
    // char rule can match.
    this.addRule("linecomment", "'[^\n]*", Color.DARK_GRAY);
    
    // A section must be in quotes, and a pair of quotes within
    // means that the quote is "escaped" within the quoted context.
    this.addRule("text", "\"(?:[^\"]|\"\")*\"", Color.red);

    // A single character (or backslash escape) in single quotes
    this.addRule("char", "'(?:\\\\[^']+|[^'])'", Color.red);
    
    // Null color means color comes from registry keyword lookup on the matched word.
    this.addRule("atom", "[a-zA-Z]\\w*", null);
    this.addRule("number", "[0-9]+(\\.[0-9]+)?", Color.magenta);
  }
}
