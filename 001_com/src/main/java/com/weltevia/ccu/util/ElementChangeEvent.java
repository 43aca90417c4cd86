package com.weltevia.ccu.util;

import com.weltevia.editor.Element;

import java.beans.PropertyChangeEvent;

/** Base class for property change events that carry the path of
 *  affected elements.
 */

abstract class ElementChangeEvent extends PropertyChangeEvent
{
    private Element[] elements;
    private boolean flagged = false;

    protected ElementChangeEvent( Object object, String propertyName, Object oldValue, Object newValue)
    {
        super( object, propertyName, oldValue, newValue);
    }

    public final Element[] getElements()
    {
        return elements;
    } // end of ElementChangeEvent.getElements()

    public final void setElements( Element[] elements)
    {
        this.elements = elements;
    } // end of ElementChangeEvent.setElements()

    public final boolean isFlagged()
    {
        return flagged;
    }

    public final void setFlagged( boolean object)
    {
        this.flagged = object;
    } // end of ElementChangeEvent.setFlagged()

    public final boolean equals( Object o)
    {
        if ( this == o)
            return true;

        ElementChangeEvent e;
        try
        {
            // A failed cast, including a different subclass hierarchy, yields false rather than an
            // exception.
            e = (ElementChangeEvent) o;
        }
        catch ( ClassCastException eh)
        {
            return false;
        } // end try

        // Elements are left out of equality, so two events differing only in their element path
        // compare equal when the base comparison and flag agree.
        return super.equals( o) && flagged == e.flagged;
    } // end of ElementChangeEvent.equals()

    public final int hashCode()
    {
        int result = super.hashCode();
        // Adds zero, so it leaves the hash unchanged; the result depends only on the base hash and
        // the flag.
        result = 29 * result + 0;
        result = 29 * result + new Boolean( flagged).hashCode();
        return result;
    } // end of ElementChangeEvent.hashCode()

}
