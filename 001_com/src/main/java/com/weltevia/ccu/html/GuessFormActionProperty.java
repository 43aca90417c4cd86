package com.weltevia.ccu.html;

import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

/**
 * Text editor whose value comes from the HTML manager's form-action guess.
 */
class GuessFormActionProperty extends PropertyTextFieldEditor {
    /* * * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * */

    private final AbstractFormPanel owner;

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    GuessFormActionProperty(AbstractFormPanel guess, ElementProperty params) {
        super(params);
        owner = guess;
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] ends) {
        // mgr must be an HtmlEntityMgr or the cast throws; owner is not used.
        return ((HtmlEntityMgr) mgr).guessFormAction(ends);
    }
}
