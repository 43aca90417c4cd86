/*
 * Entity manager that reports UiUtils.msSql as its language and separates generated statements
 * with GO.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MsSqlEntityMgr extends MsSqlEntityMgrStruct {
    private static final Logger logger = Logger.getLogger(com.weltevia.ccu.sql.ms.MsSqlEntityMgr.class);

    public MsSqlEntityMgr(Entity obj) {
        super(obj);
    }

    public final String getLang() {
        return UiUtils.msSql;
    }

    /**
     * If guessLineSeparator returns a newline, the result is newline, GO, newline, which puts GO
     * alone on its own line.
     */
    public final String getStatementTerminator(Element[] edit) {
        String cSep = guessLineSeparator(edit);
        return cSep + "GO" + cSep;
    }
}
