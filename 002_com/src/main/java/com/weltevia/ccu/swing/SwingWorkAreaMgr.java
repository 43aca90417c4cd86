/*
 * Work-area manager whose only addition is reporting the Swing language string as its idiom.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

public class SwingWorkAreaMgr extends SwingWorkAreaMgrStruct {
    public SwingWorkAreaMgr(WorkArea pWa) {super(pWa);}


    public final String getLang() {return CcuUtils.SWING_STR;}
}
