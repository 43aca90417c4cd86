package com.weltevia.ccu.ejb;

import app.highlight.PlainTextEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * EJB entity editor showing code as plain text.
 */
public class EjbEntityEditor extends EjbBase {
    /* * * * * * * * * * * * * * * * * * C L A S S   F I E L D S * * * * * * * * * * * * * * * * * */

    private static final Logger logger = Logger.getLogger(EjbEntityEditor.class);

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    public EjbEntityEditor(PropertyPanel xmlTagName) {
        super(xmlTagName);
        // Runs after super, so the code editor from the base already exists.
        getCodeProperty().setEditorKit2(new PlainTextEditorKit());
    }

    public final String getTitle() {
        return UiUtils.ejb;
    }
}
