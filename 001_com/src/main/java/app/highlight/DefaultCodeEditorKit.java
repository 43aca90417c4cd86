package app.highlight;

import javax.swing.text.Document;
import javax.swing.text.StyledEditorKit;

/**
 * Default Swing <code>JEditorPane</code> compatible editor kit that will color code
 * documents.
 *
 */
public class DefaultCodeEditorKit extends StyledEditorKit
{
  /**
   * Create a default document to house information based out of this editor kit.
   * @return the newly created default document
   */
  public final Document createDefaultDocument()
  {
    HighlightDocument doc = new HighlightDocument(new PlainLanguage());
    return doc;
  }
}
