/*
 * Text-area editor for one element property whose resolved value is the SQL attribute manager's
 * guessed check constraint for the element path.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class GuessCheckConstraintProperty extends app.editors.PropertyTextAreaEditor {
    private final ConstraintPanelBase panel;

    GuessCheckConstraintProperty(ConstraintPanelBase panel,
                                 ElementProperty property) {
        super(property);
        this.panel = panel;
    }

    public final Object resolveValue(ConcreteProjectComponentMgr mgr,
                                 Element[] path) {
        // The cast requires mgr to be a SqlAttributeMgr; any other manager throws
        // ClassCastException.
        return ((SqlAttributeMgr) mgr).guessCheckConstraint(path);
    }
}
