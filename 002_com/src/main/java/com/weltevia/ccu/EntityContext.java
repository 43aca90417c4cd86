/*
 * Holds a work area, a project and an entity for subclasses, each written through its setter and
 * read back through a final getter, with equality that ignores all three.
 */
package com.weltevia.ccu;

abstract class EntityContext {
    public static final String REVISION = "77";
    public static final String DATE_MODIFIED = "2/04/03 9:10p";

    private WorkArea workArea;
    private Project proj;
    private Entity entity;

    public final WorkArea getWorkArea() {
        return workArea;
    }

    public final void setWorkArea(WorkArea arg) {
        workArea = arg;
    }

    public final Project getProj() {
        return proj;
    }

    public final void setProj(Project arg) {
        proj = arg;
    }

    public final Entity getEntity() {
        return entity;
    }

    public final void setEntity(Entity arg) {
        entity = arg;
    }

    public final boolean equals(Object o) {
        if (this == o) {
           return true;
        }

        // A non-EntityContext fails the cast and returns false, and null gives false, so any two
        // EntityContext instances count as equal.
        try {
           EntityContext that = (EntityContext) o;

           return (
              o != null);
        } catch (java.lang.ClassCastException ex) {
            return false;
        }
    }

    public final int hashCode() {
        // Each step adds 0, so every instance hashes to 0, which agrees with equals treating all
        // contexts as equal.
        int result = 0;
        result = 29 * result + 0;
        result = 29 * result + 0;
        result = 29 * result + 0;
        return result;
    }
}
