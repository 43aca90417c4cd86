/*
 * Editor pane that installs the given kit before setting the text, so the kit's document receives
 * it.
 */
package app.highlight;

import javax.swing.JEditorPane;
import javax.swing.text.StyledEditorKit;

public class HighlightPane extends JEditorPane
{

  public HighlightPane(StyledEditorKit k)
  {
    this("", k);
  }

  public HighlightPane(String text, StyledEditorKit k)
  {
    super();
    
    this.setEditorKit(k);
    this.setText(text);
  }
}
