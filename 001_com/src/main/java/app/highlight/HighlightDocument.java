package app.highlight;

import java.awt.Color;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class HighlightDocument extends DefaultStyledDocument
{
  protected Language language;

  public HighlightDocument(Language lang)
  {
    super();
    
    // Monospaced default style, which highlight() resets all text to before restyling.
    Style defStyle = this.getStyle(StyleContext.DEFAULT_STYLE) ;
    StyleConstants.setFontFamily(defStyle, "Courier New");
    StyleConstants.setFontSize(defStyle, 12);
    
    this.language = lang;
    // Rule styles are added first, then registry keyword styles, so both exist before any insert.
    lang.applyStyles(this);
    StyleRegistry.applyStyles(lang.getName(), this);
  }

  /**
   * This override performs actual (syntactical) highlighting against the entire document context.
   * @param offset the offset to begin style check
   * @param str the string attempting to be inserted
   * @param a the set of document attributes
   * @throws BadLocationException actually declared to be thrown in the super methods declaration....
   */
  public final void insertString(int offset, String str, AttributeSet a)
    throws BadLocationException
  {
    super.insertString(offset, str, a);
    highlight();
  }
  
  /**
   * This override was added to support highlighting.
   * @param offs the offset to begin remove operation
   * @param len the length to remove from begin offset
   * @throws BadLocationException actually declared to be thrown in the super methods declaration....
   */
  public final void remove(int offs, int len) throws BadLocationException
  {
    super.remove(offs, len);
    highlight();
  }

  /**
   * Resets everything to the default style, then overlays a style on each match without replacing
   * other attributes.
   */
  public final void highlight()
  {
    try
    {
      String text = getText(0, getLength());
      this.setCharacterAttributes(0, this.getLength(), this.getStyle(StyleContext.DEFAULT_STYLE), true);

      RuleMatcher rm = new RuleMatcher(this.language, text);

      int rCount = this.language.ruleCount();
      for (TokenMatch tm = null; ((tm = rm.next()) != null);)
      {
        int startPos = tm.getStart();
        String tname = tm.getName();
        String mchstr = tm.getMatch();
        int mchstrl = mchstr.length();
        
        // Finds the rule by name; if names repeat, each matching rule applies in turn and the last
        // one wins.
        for (int i = 0; i < rCount; ++i)
        {
          String rname = this.language.getRuleName(i);
          if (tname.equals(rname))
          {
            Color rc = this.language.getRuleColor(i);
            if (rc == null)
            {
              // If color is not defined... then derive the name, since it should have been defined before in the StyleRegistry
              String nm = StyleRegistry.findStyleName(this.language.getName(), mchstr);
              if (nm != null)
              {
                Style s = this.getStyle(nm);
                this.setCharacterAttributes(startPos, mchstrl, s, false);
              }
            }
            else
            {
              Style s = this.getStyle(rname);
              this.setCharacterAttributes(startPos, mchstrl, s, false);
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
