/*
 * Base for project elements that owns a listener map and a set of managers and answers queries by
 * looking across those managers. Each instance, whether built or deserialized, gets a fresh
 * listener-to-property map from after(). firePropertyChange logs a change and sends an
 * ElementChangeEvent to each listener whose filter is null or matches the property.
 * resetConditionalValues asks each manager's conditional verifiers whether they still hold and
 * resets the properties whose verifier fails, and constructMgr picks a manager class by
 * reflection.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.util.Log;
import app.desktop.TextIndenter;
import com.weltevia.ccu.Verifiable;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

//=========================================================================
//=== members
//=========================================================================

public abstract class Element extends ElementStruct {
//=========================================================================
//= class members
//=========================================================================
    static Class elementClass;
    static Class attributeClass;
    static Class entityClass;
    static Class projectClass;

//=========================================================================
//= constructor
//=========================================================================
    public Element () {
        after();
    }

    private void after () {
        // Keys are listeners and values are the property each listens to, with null meaning every
        // property, so a listener holds one filter at a time and adding it again replaces the
        // filter.
        setChangeListeners(new HashMap<PropertyChangeListener, String>());
    }

//=========================================================================
//= serialization methods
//=========================================================================
    private void readObject (ObjectInputStream in)
    throws IOException, ClassNotFoundException {
        if (Log.isLogging()) Log.log(elementClass == null ? (elementClass = loadClass("com.weltevia.ccu.Element")) : elementClass, (byte) 1, "start deserializing " + this);

        in.defaultReadObject();

        // Runs after the default fields are read, so a deserialized element replaces any listener
        // map it had with a fresh empty one.
        after();

        if (Log.isLogging()) Log.log(elementClass == null ? (elementClass = loadClass("com.weltevia.ccu.Element")) : elementClass, (byte) 1, "finish deserializing " + this);
    }

    private void writeObject (ObjectOutputStream out)
    throws IOException {
        if (Log.isLogging()) Log.log(elementClass == null ? (elementClass = loadClass("com.weltevia.ccu.Element")) : elementClass, (byte) 1, "start serializing " + this);
        out.defaultWriteObject();
        if (Log.isLogging()) Log.log(elementClass == null ? (elementClass = loadClass("com.weltevia.ccu.Element")) : elementClass, (byte) 1, "finish serializing " + this);
    }

//=========================================================================
//= getters and setters
//=========================================================================
    /**
     * latest modify date over all managers, or null if none has one
     */
    public final Date getModifyDate () {
        Date retVal = null;
        for (final ElementMgr mgr: (Collection<ElementMgr>) getManagers().values()) {
            final Date testDate = mgr.getModifyDate();
            // Because after() is strict, a tie keeps the first date found.
            if (testDate != null && (retVal == null || testDate.after(retVal))) {
                retVal = testDate;
            }
        }
        return retVal;
    }

    public final ElementMgr getElementMgr (final String name) {
        try {
            // Tries Attribute, Entity and Project in that order, using the ClassCastException to
            // move on; anything else is cast to WorkArea, and a type that is none of the four
            // throws ClassCastException from that last cast.
            final Attribute attrib = (Attribute) this;
            return attrib.getMgr(name);
        } catch (ClassCastException e) { }
        try {
            final Entity ent = (Entity) this;
            return ent.getMgr(name);
        } catch (ClassCastException e) { }
        try {
            final Project project = (Project) this;
            return project.getMgr(name);
        } catch (ClassCastException e) { }
        final WorkArea workArea = (WorkArea) this;
        return workArea.getMgr(name);
    }

//=========================================================================
//= public methods (Elements)
//=========================================================================
    public final boolean resetConditionalValues (ExtrapolationParameters params) {
        boolean retVal = false;
        final Enumeration mgrs = getManagers().elements();
        while (mgrs.hasMoreElements()) {
            final ProjectElementMgr mgr = (ProjectElementMgr) mgrs.nextElement();
            final Enumeration keys = mgr.getConditionalValues().keys();
            while (keys.hasMoreElements()) {
                final String key = (String) keys.nextElement();
                try {
                    // A verifier that returns false means the stored conditional value no longer
                    // holds, so the property is reset and the result records that some property
                    // changed.
                    if (!((Verifiable) mgr.getConditionalValues().get(key)).verify(params)) {
                        mgr.resetPropertyVal(key, params);
                        retVal = true;
                    }
                } catch (Exception e) {
                    // Any exception from verify or from the reset, including a value that is not
                    // Verifiable, is logged, and the loop moves on to the next key.
                    if (Log.isLogging()) Log.log(this, e, "Problem with verify for " + key + ": (" + mgr.getConditionalValues().get(key) + ")");
                }
            }
        }
        return retVal;
    }

    public static final ElementMgr constructMgr (final Element src, final String name) {
        try {
            // The name is com.weltevia.ccu, then the language map's entry for name, then a suffix
            // chosen by exact class match, so a subclass of Attribute, Entity or Project gets
            // WorkAreaMgr; an entry "Oo" with an Entity source gives com.weltevia.ccu.OoEntityMgr,
            // built through a constructor taking src's runtime class.
            return (ElementMgr) Class.forName("com.weltevia.ccu." + TypeMapper.getLangMap().get(name) + (src.getClass().equals(attributeClass == null ? (attributeClass = loadClass("com.weltevia.ccu.Attribute")) : attributeClass) ? "AttributeMgr" : (src.getClass().equals(entityClass == null ? (entityClass = loadClass("com.weltevia.ccu.Entity")) : entityClass) ? "EntityMgr" : (src.getClass().equals(projectClass == null ? (projectClass = loadClass("com.weltevia.ccu.Project")) : projectClass) ? "ProjectMgr" : "WorkAreaMgr")))).getConstructor(src.getClass()).newInstance(src);
        } catch (Exception exception) {
            if (Log.isLogging()) Log.log(elementClass == null ? (elementClass = loadClass("com.weltevia.ccu.Element")) : elementClass, (byte) 3, "Failed to create manager");
            // Any reflection failure, including a missing map entry that puts null into the class
            // name, is logged and rethrown unchecked.
            throw new RuntimeException(exception);
        }
    }

//=========================================================================
//= public methods (PropertyChangeListeners)
//=========================================================================
    /**
     * notifies all properties
     */
    public final void addPropertyChangeListener (final PropertyChangeListener p) {
        getChangeListeners().put(p, null);
    }
    /**
     * propName = null means event for all property changes
     */
    public final void addPropertyChangeListener (final String propName, final PropertyChangeListener p) {
        getChangeListeners().put(p, propName);
    }

    public final void removePropertyChangeListener (final PropertyChangeListener p) {
        getChangeListeners().remove(p);
    }

    public final void removeListeners (final Object src) {
        // Works on an array copy of the listeners, so removing entries inside the loop does not
        // disturb the iteration.
        final PropertyChangeListener localPropertyChangeListeners[] = getPropertyChangeListeners();
        for (int localIndex = 0; localIndex < localPropertyChangeListeners.length; localIndex++)
        {
            try {
                final SourcedChangeListener scl = (SourcedChangeListener) localPropertyChangeListeners[localIndex];
                // Matches the listener's source by identity, not by equals.
                if (scl.getSrc() == src) {
                    removePropertyChangeListener(localPropertyChangeListeners[localIndex]);
                }
            } catch (final ClassCastException e) {
                // Listeners that are not SourcedChangeListeners are logged and kept.
                if (Log.isLogging()) Log.log(this, (byte) 2, "" + localPropertyChangeListeners[localIndex] + " not a custom listener.");
            }
        }
    }

    public final PropertyChangeListener[] getPropertyChangeListeners () {
        return (PropertyChangeListener[]) getChangeListeners().keySet().toArray(new PropertyChangeListener[0]);
    }

    public final void firePropertyChange (final String propName, final Object oldVal, final Object newVal, final Object elementOldVal, final ExtrapolationParameters params)  {
        firePropertyChange(this, propName, oldVal, newVal, elementOldVal, params);
    }

    public final void firePropertyChange (Object src, final String propName, final Object oldVal, final Object newVal, final Object elementOldVal, final ExtrapolationParameters params) {
        String oldStr = oldVal == null ? "null" : oldVal.toString();
        String newStr = newVal == null ? "null" : newVal.toString();
        // Multi-line values are indented for the log; the old value gets line breaks on both
        // sides, the new value only before it.
        if (oldStr.indexOf('\n') != -1) {
            oldStr = TextIndenter.indent("\r\n" + oldStr + "\r\n");
        }
        if (newStr.indexOf('\n') != -1) {
            newStr = TextIndenter.indent("\r\n" + newStr);
        }
        if (Log.isLogging()) Log.log(this, (byte) 1, "" + src + ": " + propName + " was updated from " + oldStr + " to " + newStr);

        // Listeners are notified only when the global switch is on; the logging above happens
        // either way.
        if (com.weltevia.ccu.Element.isGlobalChangeSupportEnabled()) {
            for (final Iterator it = getChangeListeners().keySet().iterator(); it.hasNext();) {
                final PropertyChangeListener pcl = (PropertyChangeListener) it.next();
                final String name = (String) getChangeListeners().get(pcl);
                if (name == null || name.equals(propName)) {
                    // Each matching listener gets its own new event object; the loop reads the
                    // live key set rather than a copy.
                    pcl.propertyChange(new ElementChangeEvent(src, propName, oldVal, newVal, elementOldVal, params));
                }
            }
        }
    }

//=========================================================================
//= WELTEVIA framework methods
//=========================================================================
    static Class loadClass (final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked Error, so the inline lazy
            // lookups need no try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
