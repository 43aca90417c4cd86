package app.highlight;

/**
 * A language with no highlight rules: its text keeps the document's default style.
 */
public class PlainLanguage extends Language
{
  /**
   * The fixed name of this language, visible only inside the package.
   */
  final String getName()
  {
    return "Plain Text";
  }
}
