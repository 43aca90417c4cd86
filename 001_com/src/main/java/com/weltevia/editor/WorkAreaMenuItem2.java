package com.weltevia.editor;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;

/**
 * This holds references to six actions, a tool menu and a check-box item. The subclass sets them
 * through the setters.
 */
abstract class WorkAreaMenuItem2 extends ToolMenu {

    private ToolMenu toolMenu;
    private Action firstAction;
    private Action secondAction;
    private Action thirdAction;
    private Action fourthAction;
    private Action fifthAction;
    private Action sixthAction;
    private JCheckBoxMenuItem checkBoxItem;

    protected WorkAreaMenuItem2(final WorkAreaController controller, final String name, final String mnemonic) {
        super(controller, name, mnemonic);
    }

    final ToolMenu getToolMenu() {
        return toolMenu;
    }

    final void setToolMenu(final ToolMenu toolMenu) {
        this.toolMenu = toolMenu;
    }

    final Action getFirstAction() {
        return firstAction;
    }

    final void setFirstAction(final Action firstAction) {
        this.firstAction = firstAction;
    }

    final Action getSecondAction() {
        return secondAction;
    }

    final void setSecondAction(final Action secondAction) {
        this.secondAction = secondAction;
    }

    final Action getThirdAction() {
        return thirdAction;
    }

    final void setThirdAction(final Action thirdAction) {
        this.thirdAction = thirdAction;
    }

    final Action getFourthAction() {
        return fourthAction;
    }

    final void setFourthAction(final Action fourthAction) {
        this.fourthAction = fourthAction;
    }

    final Action getFifthAction() {
        return fifthAction;
    }

    final void setFifthAction(final Action fifthAction) {
        this.fifthAction = fifthAction;
    }

    final Action getSixthAction() {
        return sixthAction;
    }

    final void setSixthAction(final Action sixthAction) {
        this.sixthAction = sixthAction;
    }

    final JCheckBoxMenuItem getCheckBoxItem() {
        return checkBoxItem;
    }

    final void setCheckBoxItem(final JCheckBoxMenuItem checkBoxItem) {
        this.checkBoxItem = checkBoxItem;
    }

    /**
     * Any subclass instance passes the cast, and equality then defers to the superclass.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;

        try {
            final WorkAreaMenuItem2 tmp = (WorkAreaMenuItem2) o;
        } catch (ClassCastException x) {
            return false;
        }

        return super.equals(o);
    }

    public final int hashCode() {
        // Eight multiplications by 29 with zero added give the superclass hash times 29 to the
        // eighth power, wrapping on overflow. That keeps it consistent with equals.
        int hash = super.hashCode();

        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;

        return hash;
    }

}
