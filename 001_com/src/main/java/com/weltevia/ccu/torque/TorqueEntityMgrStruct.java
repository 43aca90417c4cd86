/*
 * Abstract layer between EntityMgr and TorqueEntityMgr that also takes on the ColumnSetProvider
 * contract, which is where COLUMN_SETS comes from.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.ColumnSetProvider;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

/** StructClass for the TorqueEntityMgr class. */
public abstract class TorqueEntityMgrStruct extends EntityMgr implements ColumnSetProvider {
    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    protected TorqueEntityMgrStruct(Entity entity) {
        super(entity);
    }
}
