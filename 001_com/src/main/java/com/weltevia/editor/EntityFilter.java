package com.weltevia.editor;

import com.weltevia.ccu.util.ElementChecker;

/**
* This filter decides whether to retain an element only if the element in
* question is an entity.
*/
class EntityFilter
implements ElementChecker
{




/**
* Pointer to the current project.
*/
private final Project project;




/**
* Constructs this checker.
*/
EntityFilter( final Project project) {
    super();
    this.project = project;
}




/**
* Checks if the supplied element should be stored, based on whether the last
* element of the path is an Entity object.
*/
public final boolean check( final Element[] element) {
    // Only the last element of the path is tested. An empty array throws
    // ArrayIndexOutOfBoundsException instead of returning false.
    return element[ element.length - 1] instanceof Entity;
}
}
