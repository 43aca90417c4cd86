/*
 * Holds the two JLists of the dual-list panels and gives the panel identity-based equality with a
 * matching hash code.
 */
package app.desktop;

import java.awt.LayoutManager;

import javax.swing.JList;
import javax.swing.JPanel;

/* package */ abstract class DualListBase extends JPanel {

    private final JList leftList = new JList(),
                        rightList = new JList();

    protected DualListBase() {
    }

    /* package */ final JList getLeftList() {
        return leftList;
    }
    /* package */ final JList getRightList() {
        return rightList;
    }

    protected DualListBase(LayoutManager manager) {
        super(manager);
    }

    /**
     * Null passes the cast and reaches super.equals, which returns false; an object of another
     * type fails the cast and gives false; anything else compares by identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        try {
          final DualListBase other = (DualListBase)obj;
        }
        catch (ClassCastException e) {
          return false;
        }
        return super.equals(obj);
    }

    /**
     * Equals super.hashCode() times 841, wrapping on overflow, so equal panels hash alike.
     */
    public final int hashCode() {
        int result = (super.hashCode() * 29) + 0;
        return result * 29 + 0;
    }

}
