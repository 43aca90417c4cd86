/*
 * Toggle button sharing MarginButton's zero insets, with any text it is given shown as its
 * tooltip.
 */
package app.desktop;

import javax.swing.Icon;
import javax.swing.JToggleButton;

public class MarginToggleButton extends JToggleButton {

    public MarginToggleButton(String s, Icon icon) {
      super(s, icon);
      setMargin(MarginButton.noMargin);
    }

    public final void setText(String text) {
      setToolTipText(text);
    }

}
