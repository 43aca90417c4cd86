/*
 * Binds a work area to the Torque language: the constructor passes the work area up to the shared
 * work-area manager, and getLang reports the Torque language constant.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

/** Work area manager for the Torque language.
 */

public class TorqueWorkAreaMgr extends TorqueWorkAreaMgrStruct
{
    private static final Logger logger = Logger.getLogger( TorqueWorkAreaMgr.class );

    public TorqueWorkAreaMgr( WorkArea wa )
    {
        super( wa);
    }

    public final String getLang()
    {
        return UiUtils.torque;
    }

}
