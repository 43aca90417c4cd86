/*
 * Abstract Oracle layer over SqlWorkAreaMgr that adds two public string constants and no other
 * state.
 */
package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.WorkArea;
import com.weltevia.ccu.sql.SqlWorkAreaMgr;

abstract class OracleSqlWorkAreaMgrStruct extends SqlWorkAreaMgr 
{

/*
** Local data.
*******************************************************************************
*/
    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

/*
** Constructors.
*******************************************************************************
*/
    protected OracleSqlWorkAreaMgrStruct(WorkArea workArea) {
        // Passes the work area unchanged to SqlWorkAreaMgr; nothing else is set up here.
        super(workArea);
    }

}
