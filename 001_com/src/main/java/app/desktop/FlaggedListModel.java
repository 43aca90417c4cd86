/*
 * Adds a boolean flag, true by default, to a DefaultListModel and makes it part of equality and
 * hashing.
 */
package app.desktop;

import javax.swing.DefaultListModel;

abstract class FlaggedListModel extends DefaultListModel {

    private boolean flag = true;

    final boolean getFlag() { return flag; }

    final void setFlag(boolean newFlag) {
        flag = newFlag;
    }

    protected FlaggedListModel() { super(); }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        FlaggedListModel flagListMdl;
        // Any object that is not a FlaggedListModel fails the cast and compares unequal.
        try {
            flagListMdl = (FlaggedListModel) obj;
        } catch (ClassCastException e) {
            return false;
        }
        return super.equals(obj) && flag == flagListMdl.flag;
    }

    public final int hashCode() {
        return super.hashCode() * 29 + (new Boolean(flag)).hashCode();
    }
}
