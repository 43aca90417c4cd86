package com.weltevia.ccu.util;

import com.weltevia.editor.Element;
import com.weltevia.editor.Project;

/** Element change event whose element path holds the
 *  <code>Project</code> at index 1.
 *
 *  @see ElementChangeEvent
 */

public class ProjectChangeEvent extends ElementChangeEvent
{
    public ProjectChangeEvent( Object object, String propertyName, Object oldValue, Object newValue,
        Element[] references)
    {
        super( object, propertyName, oldValue, newValue);
        setElements( references);
    }

    public final Project getProject()
    {
        // Assumes the path has at least two entries with a Project at index 1; a shorter array
        // throws, and only a null array gives null.
        return getElements() == null ? null : (Project) getElements()[1];
    }

}
