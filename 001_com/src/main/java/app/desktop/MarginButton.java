/*
 * JButton with zero margins whose setText puts any text, including the text the constructors pass
 * or an action's name, into the tooltip instead of the label.
 */
package app.desktop;

import java.awt.Insets;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class MarginButton extends JButton {

    static final Insets noMargin = new Insets(0, 0, 0, 0);

    /**
    uses action's "NAME" property for tooltip

    */
    public MarginButton(Action action) {
      super(action);
      setMargin(noMargin);
    }

    /**
    uses "text" parameter for tooltip

    */
    public MarginButton(String text, Icon icon) {
      super(text, icon);
      setMargin(noMargin);
    }

    public final void setText(String text) {
      setToolTipText(text);
    }

}
