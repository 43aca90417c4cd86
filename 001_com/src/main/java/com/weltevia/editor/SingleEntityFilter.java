package com.weltevia.editor;

import com.weltevia.ccu.util.ElementChecker;

/**
 * Accepts a hierarchy whose last element is the given entity.
 */
class SingleEntityFilter implements ElementChecker {


    private final Entity entity;

    private final Project project;


    SingleEntityFilter(Project project, Entity entity) {
        this.project = project;
        this.entity = entity;
    }


    public final boolean check(Element[] hierarchy) {
        // Compares by identity, so only this exact Entity instance matches. A zero-length
        // hierarchy throws ArrayIndexOutOfBoundsException.
        return (hierarchy[hierarchy.length - 1] == entity);
    }

}
