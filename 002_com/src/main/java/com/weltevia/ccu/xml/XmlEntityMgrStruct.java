/*
 * Abstract base that hands its entity to EntityMgr and holds the XML entity manager's revision
 * constants.
 */
package com.weltevia.ccu.xml;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;

public abstract class XmlEntityMgrStruct extends EntityMgr {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";


	public XmlEntityMgrStruct(Entity entity) {
		super(entity);
	}

}
