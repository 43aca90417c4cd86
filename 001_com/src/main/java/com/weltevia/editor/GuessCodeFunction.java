package com.weltevia.editor;

/**
 * Resolves a value by letting the manager guess the code for the hierarchy.
 */
class GuessCodeFunction extends app.editors.TextEditorPanel {

    private final BaseComponentPanel panel;


    GuessCodeFunction(BaseComponentPanel panel) {
        super();
        this.panel = panel;
    }


    /**
     * The result comes from the manager alone; the breadcrumbs give it the hierarchy to guess for.
     */
    public final Object resolveValue(ConcreteProjectComponentMgr mgr,
        Element[] breadcrumbs) {
        return mgr.guessCode(breadcrumbs);
    }

}
