/*
 * Builds a panel that shows one JButton per given Swing Action in a single grid row, and keeps the
 * actions and buttons in parallel arrays so a button can later be found from its action.
 */
package app.desktop;

import java.awt.GridLayout;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class ActionButtonPanel extends JPanel {

    private final static Logger logger = 
      Logger.getLogger(classForName("app.desktop.ActionButtonPanel"));
    private final Action[] actions;
    private final JButton[] buttons;

    public final Action[] getActions() {
      return actions;
    }
    private JButton[] getButtons() {
      return buttons;
    }

    public ActionButtonPanel(Action[] actions) {
        super();
        this.actions = actions;
        // Sized from the actions so that buttons[i] is the button built for actions[i]; an empty
        // action array would make GridLayout reject a layout with zero rows and zero columns.
        this.buttons = new JButton[getActions().length];

        // one row of buttons, one column per action
        final JPanel centralPanel = new JPanel(new GridLayout(
          0, // row count
          actions.length,
          0x4, // hgap
          0x4 // vgap
        ));

        for (int i = 0; i < getActions().length; i++) {
            getButtons()[i] = new JButton(getActions()[i]);
            centralPanel.add(getButtons()[i]);
        }
        add(centralPanel);
    }

    /**
     * Finds the action's position with equals() through a list view of the actions array; an
     * action not in this panel gives index -1 and so an ArrayIndexOutOfBoundsException.
     */
    public final JButton getButton(Action action) {
        return getButtons()[
          Arrays.asList(getActions()).indexOf(action)];
    }

  // loads a class by name; a missing class becomes a NoClassDefFoundError

  private static final Class classForName(String s) {
    try {
        return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().
            initCause(e);
    }
  }

}
