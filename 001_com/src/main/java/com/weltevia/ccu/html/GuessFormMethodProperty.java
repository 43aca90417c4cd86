package com.weltevia.ccu.html;

import app.editors.RadioGroupEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

/**
 * Radio editor whose value is the HTML manager's form-method guess, wrapped as a Boolean.
 */
class GuessFormMethodProperty extends RadioGroupEditor {
    /* * * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * */

    private final AbstractFormPanel owner;

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    GuessFormMethodProperty(AbstractFormPanel guess, ElementProperty params) {
        super(params);
        owner = guess;
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] ends) {
        // The boolean is boxed so FormMethodMapper can map it to "POST" or "GET".
        return new Boolean(((HtmlEntityMgr) mgr).guessFormMethod(ends));
    }
}
