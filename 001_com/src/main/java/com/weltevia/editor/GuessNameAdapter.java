package com.weltevia.editor;

/**
* Resolves a value by asking the supplied manager to guess a name for the
* supplied elements.
*/
class GuessNameAdapter
extends app.editors.PropertyTextFieldEditor
{




/**
* Pointer to the panel this adapter was created for.
*/
private final BaseComponentPanel panel;




/**
* Constructs this adapter.
*/
GuessNameAdapter( final BaseComponentPanel panel) {
    super();
    this.panel = panel;
}




/**
* Returns the name that the supplied manager guesses for the supplied elements.
*/
public final Object resolveValue( final ConcreteProjectComponentMgr mgr, final Element[] elements) {
    // The result comes entirely from the manager. Null or empty elements are handled, or not, by
    // guessName.
    return mgr.guessName( elements);
}




}
