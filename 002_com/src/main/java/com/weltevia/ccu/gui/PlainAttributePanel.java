package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;

/**
 * An attribute panel with only the common attribute properties, as the languages without a panel
 * of their own show them: a type is entered as text, naming one of the project's entities or a
 * type of the language, with its array depth.
 */
public abstract class PlainAttributePanel extends AttributePanel {
    protected PlainAttributePanel(ProjectWindowPropertiesBox propbox) {
        super(propbox);
    }

    /**
     * An empty text is no type; a name of one of the project's entities is that entity, with the
     * text's array depth; any other text is the type as parsed.
     */
    protected final CcuType toType(Object obj) {
        // obj must be a non-null String; an empty one gives null rather than a parsed type.
        if (obj.equals("")) return null;
        CcuType t = CcuType.parseType((String) obj);
        // The lookup uses the manager for this panel's language, so only that language's entities
        // turn the text into an entity type.
        Entity entity = getPropertiesBox().getProjWin().getProj().getMgr(getLang())
            .getEntity(t.getVal().toString(), getPropertiesBox().getProjWin().newParams());
        if (entity != null) return new CcuType(entity, t.getArrayDepth());
        else return t;
    }

    /**
     * The entity's or the type name's text, with the array suffix.
     */
    protected final Object toDisplay(CcuType type) {
        // A value that is neither an Entity nor a String makes the catch throw ClassCastException.
        try { return ((Entity) type.getVal()) + type.arraySuffix(); }
        catch (ClassCastException e) { return ((String) type.getVal()) + type.arraySuffix(); }
    }
}
