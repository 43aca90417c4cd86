/*
 * Abstract base for Swing entity managers that only passes the entity to EntityMgr and holds two
 * string constants.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

abstract class SwingEntityMgrStruct extends EntityMgr {
	public static final String DATE_MODIFIED = "11/24/03 12:21a";
	public static final String REVISION = "85";
	protected SwingEntityMgrStruct(Entity pEntity) {
		super(pEntity);
	}
}
