package app.highlight;

import javax.swing.text.Document;
import javax.swing.text.StyledEditorKit;

public class JavaEditorKit extends StyledEditorKit
{
  /**
   * Create a default document to house information based out of this editor kit.
   * @return the newly created default document
   */
  public final Document createDefaultDocument()
  {
    return new HighlightDocument(new JavaLanguage());
  }
}
