package app.highlight;

import java.awt.Color;

public class XmlLanguage extends Language
{
  public XmlLanguage()
  {
    super();
    // Lazy quantifier stops at the first "-->", so adjacent comments stay separate.
    this.addRule("comment", "<!--.*?-->", Color.DARK_GRAY);

    // Matches a tag's opening up to the first space, or a closing '>' or '?>';
    // attributes within tags are not highlighted.
    this.addRule("tag", "<[^ ]*|[\\?]?>", Color.blue);
    // A section in double quotes, where a backslash escapes the following character.
    this.addRule("text", "\"(?:\\\\.|[^\"\\\\])*\"", Color.red);
  }

  final String getName()
  {
    return "XML";
  }
}
