/*
 * Converts between the attribute panel's type text and CcuType values for XML, resolving type
 * names to project entities where one exists.
 */
package com.weltevia.ccu.xml.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

public class XmlAttributePanel extends XmlAttributePanelBase {
	public XmlAttributePanel(ProjectWindowPropertiesBox propbox) {
		super(propbox);
	}

	public final String getLang() { return CcuUtils.XML_STR; }

	protected final CcuType toType(Object obj) {
		// An empty entry means no type; anything else is parsed, and if the project's XML manager
		// has an entity of that name, the entity replaces the name and the array depth is kept.
		if (obj.equals("")) return null;
		CcuType t = CcuType.parseType((String)obj);
		Entity entity = getPropertiesBox().getProjWin().getProj().getMgr(getLang())
				.getEntity(t.getVal().toString(), getPropertiesBox().getProjWin().newParams());
		if (entity != null) return new CcuType(entity, t.getArrayDepth());
		else return t;
	}

	protected final Object toDisplay(CcuType type) {
		// Entity values display through their string form; plain names are cast to String; both
		// get the array suffix.
		try { return ((Entity)type.getVal()) + type.arraySuffix(); }
		catch (ClassCastException e) { return ((String)type.getVal()) + type.arraySuffix(); }
	}
}
