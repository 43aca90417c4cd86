/*
 * Oracle SQL entity manager. Unless the code property is set explicitly, it appends Oracle comment
 * statements to the inherited generated code. A "comment on table" is added for the entity and a
 * "comment on column" for each included attribute, in each case only when there is comment text.
 * Every statement ends with getStatementTerminator's slash line. escapeComment keeps the comment
 * text a valid quoted literal.
 */
package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Manages the code-writing logic to use to represent an <i>entity</i> in
 * the language of Oracle SQL, adding <tt>comment on</tt> statements for the
 * entity and its attributes.
 *
 * @version  85
 */
public class OracleSqlEntityMgr extends OracleSqlEntityMgrStruct {
//}}}

//===========================================================================
//{{{ STATIC DECLARATIONS
    private static final Logger logger =
        Logger.getLogger(OracleSqlEntityMgr.class);
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    /**
     * @param  origin  The entity to manage.
     */
    public OracleSqlEntityMgr(Entity origin) {
        super(origin);
    }
//}}}

//===========================================================================
//{{{ METHODS
    public final String getLang() {
        return UiUtils.oracleSql;
    }

    /**
     * A slash alone on its line; with "\n" as separator the terminator is "\n/\n".
     */
    public final String getStatementTerminator(Element[] scope) {
        String lineSep = guessLineSeparator(scope);
        return lineSep+'/'+lineSep;
    }


    public final String guessCode(Element[] parentList) {
        // Explicit code is returned unchanged, with no comment statements added.
        if (isExplicitValAvailable(PROPERTY_CODE, parentList))
            return super.guessCode(parentList);
        else {
            String returnCode = super.guessCode(parentList);
            String
                comment = escapeComment(guessComment(parentList)),
                stmtTerm = getStatementTerminator(parentList);

            // A null comment means none was set, so no statement is written.
            if (comment != null)
                returnCode += "comment on table "+guessName(parentList)+
                    " is '"+comment+'\''+stmtTerm;

            Element[][] attrPaths = getIncludedAttributePaths(parentList);
            for (int ii=0; ii<attrPaths.length; ii++) {
                // The last element of each path is the attribute, and the rest of the path is its
                // parent path. That parent path is passed to guessComment and guessName.
                final AttributeMgr mgr = ((Attribute)attrPaths[ii][attrPaths[ii].length-1]).getMgr(getLang());
                comment = escapeComment(
                    mgr.guessComment(Element.
                        discardLastElement(attrPaths[ii])));

                if (comment != null)
                    returnCode += "comment on column "+guessName(parentList)+'.'+
                        mgr.guessName(Element.
                        discardLastElement(attrPaths[ii]))+
                        " is '"+comment+'\''+stmtTerm;
            }

            return returnCode;
        }
    }


    // doubles quotes and continues line breaks as concatenated literals
    private static String escapeComment(String comment) {
        // Quotes are doubled. Each line break (CRLF, CR or LF) becomes a backslash and n, a
        // closing quote, " ||", the original break, and " '" opening a new literal. For example,
        // "It's" then a break then "ok" becomes "It''s\n' ||", the break, and " 'ok".
        if (comment == null)
            return null;
        else
            return comment.replaceAll("'", "''").
                replaceAll("\\r\\n?|\\n", "\\\\n' ||$0 '");
    }
//}}}

}
