package com.weltevia.ccu.master.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.IZ;
import com.weltevia.ccu.gui.AttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * The Master attribute panel: the common attribute properties in the Master language.
 */
public class MasterAttributePanel extends AttributePanel {
    public MasterAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    public final String getLang() {
        return IZ.MASTER_STR;
    }

    /**
     * An empty text is no type; a name of one of the project's entities is that entity, with the
     * text's array depth; any other text is the type as parsed.
     */
    protected final CcuType toType(Object obj) {
        if (obj.equals("")) return null;
        CcuType t = CcuType.parseType((String) obj);
        Entity entity = getPropertiesBox().getProjWin().getProj().getMgr(getLang())
            .getEntity(t.getVal().toString(), getPropertiesBox().getProjWin().newParams());
        if (entity != null) return new CcuType(entity, t.getArrayDepth());
        else return t;
    }

    /**
     * The entity's or the type name's text, with the array suffix.
     */
    protected final Object toDisplay(CcuType type) {
        try { return ((Entity) type.getVal()) + type.arraySuffix(); }
        catch (ClassCastException e) { return ((String) type.getVal()) + type.arraySuffix(); }
    }
}
