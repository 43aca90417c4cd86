/*
 * Lays out two lists side by side, an excluded list with add and remove buttons and an included
 * list with move-up and move-down buttons, and leaves the list models and the set changes to
 * subclasses. The four actions and the list listeners are separate classes given this panel; the
 * shown move-down action reaches the panel's private state through the package-level static
 * accessors. The enabled state of all four actions follows the current selections in the two
 * lists.
 */
package app.desktop;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

import org.apache.log4j.Logger;

public abstract class DualListPanel extends DualListBase {

    private static final Logger logger = Logger.getLogger(classForName("app.desktop.DualListPanel"));
    /**
     * ascending is false and descending true, and no code here changes them; moveSelection
     * compares its flag with ascending, so passing descending shifts the selection down.
     */
    private boolean ascending = false,
                    descending = true;
    private static final DefaultListModel leftItems = new DefaultListModel();
    static {
        leftItems.addElement("a");
        leftItems.addElement("b");
    }
    static final DefaultListModel rightItems = new DefaultListModel();
    static {
        rightItems.addElement("c");
        rightItems.addElement("d");
    }
    private final Action addAction = new DebugAction(this, ">"),
                         removeAction = new ExecuteAction(this, "<"),
                         moveUpAction = new RunAction(this, "/\\"),
                         moveDownAction = new MoveDownAction(this, "\\/");

    protected final Action getAddAction() {
        return addAction;
    }
    protected final Action getRemoveAction() {
        return removeAction;
    }
    protected final Action getMoveUpAction() {
        return moveUpAction;
    }
    protected final Action getMoveDownAction() {
        return moveDownAction;
    }

    protected DualListPanel() {
        // The excluded list takes grid column 1 with its buttons in column 2, the included list
        // column 3 with its buttons in column 4.
        super(new GridBagLayout());
        // build the sub-panels, one for the list and one for the
        // buttons.
        addListWithButtons(getRightList(),
                           new JButton(getAddAction()),
                           new JButton(getRemoveAction()),
                           1,
                           1,
                           "Excluded");
        addListWithButtons(getLeftList(),
                           new JButton(getMoveUpAction()),
                           new JButton(getMoveDownAction()),
                           3,
                           1,
                           "Included");
        // These abstract getters run inside this constructor, before any subclass field
        // initializers, so a subclass implementation sees its own fields still at default values.
        getRightList().setModel(getExcludedModel());
        getLeftList().setModel(getIncludedModel());
        attachListeners();
        // Setting the models leaves both lists without a selection, so this call starts all four
        // actions disabled.
        updateButtonStates();
    }

    /**
     * Worked for gridx 1, gridy 1: the scroll pane spans rows 1 and 2 of column 1 and takes all
     * extra space; button1 sits in row 1 of column 2 anchored south and button2 in row 2 anchored
     * north, so the pair meets at the list's vertical middle.
     */
    private void addListWithButtons(JList list,
                                    JButton button1,
                                    JButton button2,
                                    int gridx,
                                    int gridy,
                                    String title) {

        // proportionally arrange the list and two buttons (on right)
        // within this "panel"

        GridBagLayout layout = (GridBagLayout)getLayout();
        // add the list "super" panel
        // two buttons stack up next to a list (2 rows) so list uses
        // gridheight = 2
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridheight = 2;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        JScrollPane pane = new JScrollPane(list);
        pane.setBorder(title == null
            ? null
            : BorderFactory.createTitledBorder(BorderFactory.
                createEtchedBorder(),
                                               title));
        // setConstraints stores a copy, which lets the same constraints object be changed and
        // reused for both buttons.
        layout.setConstraints(pane, constraints);
        add(pane);
        // one button on top and one on bottom
        constraints.gridx++;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.SOUTH;
        constraints.weightx = 0;
        layout.setConstraints(button1, constraints);
        add(button1);
        constraints.gridy++;
        constraints.anchor = GridBagConstraints.NORTH;
        layout.setConstraints(button2, constraints);
        add(button2);
    }

    /**
     * Union of the selections of both lists; a value selected in both appears once.
     */
    public final Set getSelectedItems() {

        // get elements from both lists

        Collection left = Arrays.asList(getLeftList().getSelectedValues()),
                   right = Arrays.asList(getRightList().getSelectedValues());
        Set set = new HashSet(left.size() + right.size());
        set.addAll(left);
        set.addAll(right);
        return set;
    }

    /**
     * Shifts each selected index of the included list by one: up when flag equals ascending
     * (false), otherwise down. Example: selection {1, 2} with flag true becomes {2, 3}. Only the
     * selection moves; the items stay where they are.
     */
    private void moveSelection(boolean flag) {

        // adjust selection up or down

        final int[] indices = getLeftList().getSelectedIndices();
        for (int i = 0; i < indices.length; i++) {
            indices[i] += flag == ascending
                ? (-1)
                : 1;
        }
        getLeftList().setSelectedIndices(indices);
    }

    private void attachListeners() {

        // observe selection events in the lists

        ExclusiveSelectionListener listener = new ExclusiveSelectionListener(this);
        getLeftList().addListSelectionListener(listener);
        getRightList().addListSelectionListener(listener);
        getLeftList().addMouseListener(new DoubleClickActivator(this));
        getRightList().addMouseListener(new DoubleClickDeactivator(this));
    }

    /**
     * Remove follows the included list's selection and add the excluded list's. Move up needs a
     * selection not starting at row 0, move down one not ending at the last row; with four items
     * and row 3 selected, move down is disabled.
     */
    private void updateButtonStates() {
        getRemoveAction().setEnabled(!getLeftList().isSelectionEmpty());
        getAddAction().setEnabled(!getRightList().isSelectionEmpty());
        getMoveUpAction().
            setEnabled(!getLeftList().isSelectionEmpty() &&
                       getLeftList().getMinSelectionIndex() != 0);
        getMoveDownAction().
            setEnabled(!getLeftList().isSelectionEmpty() &&
                       getLeftList().getMaxSelectionIndex() !=
                       getLeftList().getModel().getSize() - 1);
    }

    /**
     * Subclasses supply the models shown in the two lists and apply set changes to them; this
     * class reads the models only in its constructor.
     */
    public abstract ListModel getExcludedModel();

    public abstract ListModel getIncludedModel();

    public abstract void addExcluded(Set set);

    public abstract void addIncluded(Set set);

    public abstract void removeExcluded(Set set);

    public abstract void removeIncluded(Set set);

    /**
     * Demo showing a ListModelPair panel in a packed frame.
     */
    public static final void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new ListModelPair());
        frame.pack();
        frame.show();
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

  // static accessors used by the helper classes of this panel

  static final Logger getLogger() {
    return logger;
  }

  static final boolean isAscending(DualListPanel panel) {
    return panel.ascending;
  }

  static final void moveSelection(DualListPanel panel, boolean flag) {
    panel.moveSelection(flag);
  }

  static final boolean isDescending(DualListPanel panel) {
    return panel.descending;
  }

  static final void updateButtonStates(DualListPanel panel) {
    panel.updateButtonStates();
  }

  static final DefaultListModel getLeftItems() {
    return leftItems;
  }

}
