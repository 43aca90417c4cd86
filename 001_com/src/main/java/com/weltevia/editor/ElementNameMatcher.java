package com.weltevia.editor;

import com.weltevia.ccu.util.ElementChecker;

/**
 * Matches element paths ending in an attribute whose guessed name
 * equals the given name.
 *
 */
class ElementNameMatcher
    implements ElementChecker
{

/* STATE */
    private final EntityMgr        entityMgr;
    private final String                 attributeName;
/* STATE */

    ElementNameMatcher(final EntityMgr entityMgr, final String attributeName)
    {
        this.entityMgr = entityMgr;
        this.attributeName = attributeName;
    }

/* COMPLIANCE CHECK */
    public final boolean check(final Element[] element)
    {
        // The path must not be empty, or this throws ArrayIndexOutOfBoundsException.
        final Element terminal = element[element.length - 1];
        if (!(terminal instanceof Attribute))
            return false;

        // The name is guessed from the path without the attribute, using the entity manager's
        // language.
        final String guessed =
            ((AttributeMgr)terminal.getManager(entityMgr.getLang())).guessName(Element.discardLastElement(element));
        // A null guessed name matches only a null attribute name.
        if (guessed == null)
            return attributeName == null;
        else return guessed.equals(attributeName);
    }
/* COMPLIANCE CHECK */

}
