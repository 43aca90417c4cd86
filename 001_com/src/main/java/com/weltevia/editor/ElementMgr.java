package com.weltevia.editor;

import com.weltevia.ccu.util.ElementUndoableEdit;
import com.weltevia.ccu.util.ProjectChangeEvent;
import com.weltevia.ccu.util.Verifiable;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Holds one language's property values for an element. Values not set here are inherited from the
 * same-language managers of the elements along a path, and conditional requirements can replace
 * values with placeholders.
 */
public abstract class ElementMgr extends ElementMgrStruct {

    private static final Logger LOG = Logger.getLogger(ElementMgr.class);

    private Element mElement;

    /**
     * @return the Element instance that this manager is managing for.
     */
    public final Element getElement() {
        return mElement;
    }

    /**
     * Sets the Element instance this manager is managing for.
     */
    private void setElement(Element pElement) {
        mElement = pElement;
    }

    /**
     * Constructor
     *
     * @param pElement the Element object this manager manages
     */
    protected ElementMgr(Element pElement) {
        setElement(pElement);
        initListeners();
    }

    /**
     * @return the language of this component
     */
    public abstract String getLang();

    /**
     * @return the set of properties that this element manager can handle
     */
    public final Set getPropertySet() {
        return ElementProperty.getPropertySet(this.getClass());
    }

    /**
     * @return all the managers of this Element except this one
     */
    public final ElementMgr[] getSiblingManagers() {
        // The values are copied into a set before this manager is removed from it, so the
        // element's manager map is never changed.
        Set siblings = new HashSet(getElement().getManagerMap().values());
        siblings.remove(this);
        return (ElementMgr[])siblings.toArray(new ElementMgr[0]);
    }

    //-------------- initialization and serialization methods -------------------

    /**
     * Creates a fresh set of property change listeners; also used after deserialization.
     */
    private void initListeners() {
        setPropertyChangeListeners(new HashSet());
    }

    /**
     * Listeners are not carried over by serialization, so a deserialized manager starts with an
     * empty, non-null listener set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        initListeners();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        if (Level.DEBUG.isGreaterOrEqual(LOG.getEffectiveLevel())) {
            LOG.debug("Serializing "+this);
        }
        out.defaultWriteObject();
        if (Level.DEBUG.isGreaterOrEqual(LOG.getEffectiveLevel())) {
            LOG.debug("Finished serializing "+this);
        }
    }

    //-------------- Data management and retrieval methods ----------------------

    /**
     * Sets a value to a property for this element but does not trigger undo/redo events nor does it reset
     * conditional values
     *
     * @param pProperty the ElementProperty to set a new value for
     * @param pValue the new value of the property
     * @return the previous value of the property
     */
    protected final Object setPropertyVal(ElementProperty pProperty, Object pValue) {
        return setPropertyVal(pProperty, pValue, null);
    }

    /**
     * Sets a boolean value to a property for this element but does not trigger undo/redo events nor does it reset
     * conditional values
     *
     * @param pProperty the ElementProperty to set a new value for
     * @param pValue the new boolean value of the property
     * @return the previous value of the property
     */
    protected final Object setPropertyVal(ElementProperty pProperty, boolean pValue) {
        return setPropertyVal(pProperty, new Boolean(pValue));
    }

    /**
     * Sets a character value to a property for this element but does not trigger undo/redo events nor does it reset
     * conditional values
     *
     * @param pProperty the ElementProperty to set a new value for
     * @param pValue the new value of the property
     * @return the previous value of the property
     */
    protected final Object setPropertyVal(ElementProperty pProperty, char pValue) {
        return setPropertyVal(pProperty, new Character(pValue));
    }

    /**
     * Sets a boolean value to a property for this element
     *
     * @param pProperty the ElementProperty to set a new value for
     * @param pValue the new value of the property
     * @return the previous value of the property
     */
    public final Object setPropertyVal(ElementProperty pProperty, boolean pValue, Element[] pPath) {
        return setPropertyVal(pProperty, new Boolean(pValue), pPath);
    }

    /**
     * Sets a value to a property for this element
     *
     * @param pProperty the ElementProperty to set a new value for
     * @param pValue the new value of the property
     * @return the previous value of the property
     */
    public final Object setPropertyVal(ElementProperty pProperty, int pValue, Element[] pPath) {
        return setPropertyVal(pProperty, new Integer(pValue), pPath);
    }

    /**
     * Sets a value to a property for this element
     *
     * @param pProperty the ElementProperty to set a new value for
     * @param pValue the new value of the property
     * @return the previous value of the property
     */
    public final Object setPropertyVal(ElementProperty pProperty, Object pValue, Element[] pPath) {
        // The path runs from outermost to innermost and must not end with this element, so the
        // last entry is always an ancestor. Code that uses the path reads entry 1 as the Project.
        assert !(pPath != null && pPath[pPath.length-1].getManager(getLang()) == this);
        Object oldVal;
        synchronized (getData()) {
            oldVal = getExplicitPropertyVal(pProperty);

            // compare the old value of the property to the new value
            if (oldVal == null? pValue == null: oldVal.equals(pValue)) {
                if (Level.WARN.isGreaterOrEqual(LOG.getEffectiveLevel())) {
                    LOG.warn("Old val = new val: ("+oldVal+", "+pValue+")");
                }
                return null;
            }

            // set the value of the property
            if (ElementProperty.UNSPECIFIED.equals(pValue)) {
                getData().remove(pProperty);
            }
            else {
                getData().put(pProperty, pValue);
            }

            // if the old value and the new value are NOT unspecified or a placeholder value, set the modify date
            if (!ElementProperty.UNSPECIFIED.equals(oldVal)
                    && !ElementProperty.IMPLICIT_NIL.equals(oldVal)
                    && !ElementProperty.UNSPECIFIED.equals(pValue)
                    && !ElementProperty.IMPLICIT_NIL.equals(pValue)) {
                setModifyDate(new Date());
            }
            // Conditional values are recomputed only for user edits made while testing is on. Undo
            // and redo replay recorded values exactly, and resetConditionalValues turns testing
            // off so it does not call itself again.
            if (pPath != null
                    && !((Project)pPath[1]).isUndoInProgress()
                    && !((Project)pPath[1]).isRedoInProgress()
                    && ((Project)pPath[1]).isTestingConditionalValues()) {
                resetConditionalValues(pProperty, pPath);
            }
        }
        // The listeners are notified outside the data lock. The return value is the value that was
        // replaced, which may be UNSPECIFIED.
        firePropertyChange(pProperty, oldVal, pValue, pPath);
        return oldVal;
    }

    /**
     * Gets the property value that is defined in this ElementMgr instance. That is, gets the object in the
     * data map, which is the data structure used to map property keys to their associated values.
     *
     * @param pProperty the ElementProperty to get the value of
     * @return the value defined in THIS ElementMgr instance for pProperty
     */
    protected Object getExplicitPropertyVal(ElementProperty pProperty) {
        synchronized (getData()) {
            if (getData().containsKey(pProperty)) {
                return getData().get(pProperty);
            }
            return ElementProperty.UNSPECIFIED;
        }
    }

    /**
     * Gets the active property value for an ElementProperty of this element.
     *
     * @param pProperty the ElementProperty to get the value of
     * @param pPath the path leading to this element, in the order from outermost to innermost
     * @return the inherited property value
     */
    public final Object getInheritedPropertyVal(ElementProperty pProperty, Element[] pPath) {

        // Path checks only log, so a malformed path is reported without stopping the lookup. With
        // assertions disabled none of these checks run.
        try {
            assert pPath[0] instanceof WorkArea;
            assert pPath[1] instanceof Project;
            assert pPath[pPath.length - 1] != getElement();
            assert pPath.length == new HashSet(Arrays.asList(pPath)).size();
        }
        catch (AssertionError e) {
            if (Level.ERROR.isGreaterOrEqual(LOG.getEffectiveLevel())) {
                LOG.error("Invalid Path for "+this+": "+Arrays.asList(pPath), e);
            }
        }

        Object explicitVal;

        synchronized (getData()) {
            explicitVal = getExplicitPropertyVal(pProperty);
            // An explicit value here other than the two unset markers wins at once. A null path
            // also returns right away, even when that gives back a marker.
            if (!(ElementProperty.UNSPECIFIED.equals(explicitVal)
                    || ElementProperty.IMPLICIT_NIL.equals(explicitVal))
                    || pPath == null) {
                return explicitVal;
            }

            int i;
            // Walks from the innermost ancestor outward and stops at the first manager in the same
            // language that holds a value. If every manager is unset, the result stays
            // UNSPECIFIED.
            for (i = pPath.length - 1; i >= 0 && (ElementProperty.UNSPECIFIED.equals(explicitVal)
                    || ElementProperty.IMPLICIT_NIL.equals(explicitVal)); i--) {
                explicitVal = pPath[i].getManager(getLang()).getExplicitPropertyVal(pProperty);
            }
            assert !(ElementProperty.IMPLICIT_NIL.equals(explicitVal));
            return explicitVal;
        }
    }

    /**
     * Returns the given property value from this or an inheriting element.
     *
     * @param pProperty the ElementProperty to get the value of
     * @param pPath the path leading to this element, in the order from outermost to innermost
     * @return the explicit value set here, or else the value inherited along the path
     */
    public final Object getCalculatedPropertyVal(ElementProperty pProperty, Element[] pPath) {
        assert getElement().isConcrete();
        Object val = getExplicitPropertyVal(pProperty);
        // This checks only UNSPECIFIED; an IMPLICIT_NIL held here is handed to
        // getInheritedPropertyVal, which then looks through the ancestors.
        return ElementProperty.UNSPECIFIED.equals(val)?getInheritedPropertyVal(pProperty, pPath):val;
    }

    /**
     * Determines if an explicit value has been specified for the given property for this element
     *
     * @param pProperty the ElementProperty to get the value of
     * @param pPath the path leading to this element, in the order from outermost to innermost
     * @return true if an explicit value has been set, false if not
     */
    public final boolean isExplicitValAvailable(ElementProperty pProperty, Element[] pPath) {
        Object val = getCalculatedPropertyVal(pProperty, pPath);
        // EXPLICIT_NIL counts as a value that was set but not as an available one, so the
        // getFirstExplicit methods pass over it.
        return !ElementProperty.UNSPECIFIED.equals(val)
                && !ElementProperty.IMPLICIT_NIL.equals(val)
                && !ElementProperty.EXPLICIT_NIL.equals(val);
    }

    /**
     * Determines if any data has been set for this element
     *
     * @return true if any data has been set, false if there is no explicit data
     */
    public final boolean hasExplicitData() {
        // Data consisting only of IMPLICIT_NIL entries does not count. For example, a map whose
        // values are {IMPLICIT_NIL, IMPLICIT_NIL} has one distinct value, so the result is false
        // unless there is a modify date or the element is excluded.
        return (getModifyDate() != null) || isExcluded() || getData().values().size() != 0 && (new HashSet(getData().values()).size() != 1
                || !ElementProperty.IMPLICIT_NIL.equals(getData().values().iterator().next()));
    }

    /**
     * Excludes this element from processing if set to true.
     */
    public final void setExcluded(boolean pExcluded, Element[] pPath) {
        boolean oldVal = isExcluded();
        setExcluded(pExcluded);

        // set the 'modify' date and notify tree listeners that this node changed
        setModifyDate(new Date());
        getElement().fireTreeNodesChanged(new Element[] { getElement() });

        // add an undoable edit
        getElement().fireUndoableEdit(this, new ElementUndoableEdit(new ExcludeEdit(this, pExcluded, oldVal), pPath));
    }

    /**
     * Looks at this manager first and then at the other language managers of the same element, in
     * set iteration order with no fixed sequence. Throws if none of them has a usable value.
     */
    public final Object getFirstExplicitVal(ElementProperty pProperty, Element[] pPath) {
        if (isExplicitValAvailable(pProperty, pPath)) {
            return getCalculatedPropertyVal(pProperty, pPath);
        }
        ElementMgr[] siblings = getSiblingManagers();
        for (int i = 0; i < siblings.length; i++) {
            if (siblings[i].isExplicitValAvailable(pProperty, pPath)) return siblings[i].getCalculatedPropertyVal(pProperty, pPath);
        }
        throw new RuntimeException("No explicit value for "+pProperty);
    }

    /**
     * Same search as getFirstExplicitVal, but it returns the manager that holds the value.
     */
    public final Object getFirstExplicitManager(ElementProperty pProperty, Element[] pPath) {
        if (isExplicitValAvailable(pProperty, pPath)) {
            return this;
        }
        ElementMgr[] siblings = getSiblingManagers();
        for (int i = 0; i < siblings.length; i++) {
            if (siblings[i].isExplicitValAvailable(pProperty, pPath)) return siblings[i];
        }
        throw new RuntimeException("No explicit value for "+pProperty);
    }

    /**
     * Undo reapplies the event's old value through the normal setter. The in-progress flag is
     * raised only when there is a path to reach the project from, and afterwards it is restored
     * rather than cleared, so nested undos still work.
     */
    final void undo(ProjectChangeEvent pEvt) {
        boolean oldIsUndoInProgress = false;
        if (pEvt.getElements() != null) {
            oldIsUndoInProgress = pEvt.getProject().isUndoInProgress();
            pEvt.getProject().setUndoInProgress(true);
        }

        try {
            setPropertyVal((ElementProperty)ElementProperty.getAllProperties().get(pEvt.getPropertyName()),
                    pEvt.getOldValue(), pEvt.getElements());
        } finally {
            if (pEvt.getElements() != null) {
                pEvt.getProject().setUndoInProgress(oldIsUndoInProgress);
            }
        }
    }

    /**
     * Redo runs undo on a copy of the event with the old and new values swapped.
     */
    final void redo(ProjectChangeEvent pEvt) {
        undo(new ProjectChangeEvent(pEvt.getSource(), pEvt.getPropertyName(), pEvt.getNewValue(), pEvt.getOldValue(),
                pEvt.getElements()));
    }

    final void resetConditionalValues(Element[] pPath) {
        resetConditionalValues(null, pPath);
    }

    private final void resetConditionalValues(ElementProperty pChangedProperty, Element[] pPath) {

        // conditional values are only handled for concrete elements
        if (!getElement().isConcrete()) {
            return;
        }

        ElementProperty[] props = getConditionalProperties();

        // The project comes from the path's second entry when the path has at least two elements;
        // otherwise only a ProjectMgr can supply it, and with no project every flag save and
        // restore below is skipped.
        Project proj = pPath.length > 1?(Project)pPath[1]:this instanceof ProjectMgr?((ProjectMgr)this).getProj():null;

        // Both flags are saved and restored rather than forced back to true, so a nested reset
        // leaves the caller's state unchanged. Turning testing off stops the setPropertyVal calls
        // below from starting another reset and recursing.
        boolean oldTestingCondVals = true;
        if (proj != null) {
            oldTestingCondVals = proj.isTestingConditionalValues();
            proj.setTestingConditionalValues(false);
        }

        boolean oldRecordingUndoableEdits = true;
        if (proj != null) {
            oldRecordingUndoableEdits = proj.isRecordingUndoableEdits();
            proj.setRecordingUndoableEdits(false);
        }

        // remove placeholder IMPLICIT_NIL conditional values
        for (int i = 0; i < props.length; i++) {
            if (ElementProperty.IMPLICIT_NIL.equals(getExplicitPropertyVal(props[i]))) {
                setPropertyVal(props[i], ElementProperty.UNSPECIFIED, pPath);
            }
        }
        if (proj != null) {
            proj.setRecordingUndoableEdits(oldRecordingUndoableEdits);
        }

        // Setting one property can change whether a requirement on another holds, so after any
        // change the index goes back to -1 and the whole scan starts again. The loop ends only
        // once a full pass finds no property that needs changing.
        for (int i = 0; i < props.length; i++) {

            // skip the property that was just changed
            if (props[i].equals(pChangedProperty)) {
                continue;
            }

            Verifiable violatedReq = getViolatedDataRequirement(props[i], pPath);

            if (violatedReq != null) {

                // skip properties that already hold the placeholder value
                if (ElementProperty.IMPLICIT_NIL.equals(getExplicitPropertyVal(props[i]))) {
                    continue;
                }

                Object oldVal = getExplicitPropertyVal(props[i]);
                // UNSPECIFIED becomes the placeholder IMPLICIT_NIL, and any real value is cleared
                // to UNSPECIFIED. A cleared value is handled again on a later pass and becomes
                // IMPLICIT_NIL then.
                Object newVal = ElementProperty.UNSPECIFIED.equals(getExplicitPropertyVal(props[i]))?
                        ElementProperty.IMPLICIT_NIL:ElementProperty.UNSPECIFIED;
                String logMsg = null;
                if (Level.DEBUG.isGreaterOrEqual(LOG.getEffectiveLevel())) {
                    logMsg = "Setting value for "+props[i]+" from "+oldVal+" to "+newVal+" because "+violatedReq.getDescription();
                }

                // don't record undoable edits when setting placeholder values
                if (ElementProperty.UNSPECIFIED.equals(oldVal)) {
                    if (Level.DEBUG.isGreaterOrEqual(LOG.getEffectiveLevel())) {
                        LOG.debug(logMsg);
                    }
                    if (proj != null) {
                        proj.setRecordingUndoableEdits(false);
                    }
                }
                else if (Level.WARN.isGreaterOrEqual(LOG.getEffectiveLevel())) {
                    LOG.warn(logMsg);
                }
                setPropertyVal(props[i], newVal, pPath);
                if (proj != null) {
                    proj.setRecordingUndoableEdits(oldRecordingUndoableEdits);
                }

                // restart the loop whenever a property is set to UNSPECIFIED or a placeholder value so the
                // rest of the values are validated again
                i = -1;
            }
        }

        if (proj != null) {
            proj.setTestingConditionalValues(oldTestingCondVals);
        }
    }

    protected final Verifiable[] getAllFieldEnablementRequirements(ElementProperty pProp) {
        return (Verifiable[])getFieldEnablementRequirements().get(pProp);
    }

    protected final Verifiable[] getAllValidDataRequirements(ElementProperty pProp) {
        return (Verifiable[])getValidDataRequirements().get(pProp);
    }

    protected final Verifiable[] getAllDataRequirements(ElementProperty pProp) {
        Verifiable[] fieldEnablement = getAllFieldEnablementRequirements(pProp);
        Verifiable[] validData = getAllValidDataRequirements(pProp);
        // Field enablement requirements come first, so getViolatedDataRequirement's order matches
        // them. A property with neither kind gives an empty array, not null.
        Verifiable[] verifiables = new Verifiable[(fieldEnablement == null ? 0 : fieldEnablement.length) + (validData == null ? 0 : validData.length)];

        if (fieldEnablement != null) {
            System.arraycopy(fieldEnablement, 0, verifiables, 0, fieldEnablement.length);
        }

        if (validData != null) {
            System.arraycopy(validData, 0, verifiables, fieldEnablement == null ? 0 : fieldEnablement.length, validData.length);
        }

        return verifiables;
    }

    /**
     * This method iterates through all of the verifiables defined for this property in the order that they were
     * defined. A RuntimeException thrown by Verifiable.verify is logged and rethrown wrapped with the description
     * of the failing verifiable.
     *
     * @param pProp the property to return the verifier for
     * @param pPath the path leading to this element
     * @return the first Verifiable that is not met for the property, or null if there is no such verifiable.
     */
    protected final Verifiable getViolatedFieldEnablementRequirement(ElementProperty pProp, Element[] pPath) {
        Verifiable[] verifiables = getAllFieldEnablementRequirements(pProp);

        if (verifiables != null) {
            for (int i = 0; i < verifiables.length; i++) {
                try {
                    if (!verifiables[i].verify(pPath)) {
                        return verifiables[i];
                    }
                }
                catch (RuntimeException e) {
                    String errMsg = "Error validating "+verifiables[i].getDescription();
                    if (Level.ERROR.isGreaterOrEqual(LOG.getEffectiveLevel())) {
                        LOG.error(errMsg, e);
                    }
                    throw new RuntimeException(errMsg, e);
                }
            }
        }

        return null;
    }

    protected final Verifiable getViolatedValidDataRequirement(ElementProperty pProp, Element[] pPath) {
        Verifiable[] verifiables = getAllValidDataRequirements(pProp);

        if (verifiables != null) {
            for (int i = 0; i < verifiables.length; i++) {
                try {
                    if (!verifiables[i].verify(pPath)) {
                        return verifiables[i];
                    }
                }
                catch (RuntimeException e) {
                    String errMsg = "Error validating "+verifiables[i].getDescription();
                    if (Level.ERROR.isGreaterOrEqual(LOG.getEffectiveLevel())) {
                        LOG.error(errMsg, e);
                    }
                    throw new RuntimeException(errMsg, e);
                }
            }
        }

        return null;
    }

    protected final Verifiable getViolatedDataRequirement(ElementProperty pProp, Element[] pPath) {
        Verifiable v;
        return (v = getViolatedFieldEnablementRequirement(pProp, pPath)) == null?getViolatedValidDataRequirement(pProp, pPath):v;
    }

    protected final void appendFieldEnablementRequirement(ElementProperty[] pProps, Verifiable pVerifiable) {
        for (int i = 0; i < pProps.length; i++) {
            appendFieldEnablementRequirement(pProps[i], pVerifiable);
        }
    }

    /**
     * The arrays are replaced, never changed in place, so callers that still hold an old array
     * from getAll... keep a stable copy.
     */
    protected final void appendFieldEnablementRequirement(ElementProperty pProp, Verifiable pVerifiable) {
        synchronized (getFieldEnablementRequirements()) {
            Verifiable[] verifiables = getAllFieldEnablementRequirements(pProp);

            // add the new verifiable to the array of verifiables to be processed
            Verifiable[] array = new Verifiable[(verifiables == null ? 0 : verifiables.length) + 1];
            if (verifiables != null) {
                System.arraycopy(verifiables, 0, array, 0, verifiables.length);
            }
            array[array.length - 1] = pVerifiable;

            setFieldEnablementRequirements(pProp, array);
        }
    }

    protected final void appendValidDataRequirement(ElementProperty[] pProps, Verifiable pVerifiable) {
        for (int i = 0; i < pProps.length; i++) {
            appendValidDataRequirement(pProps[i], pVerifiable);
        }
    }

    protected final void appendValidDataRequirement(ElementProperty pProp, Verifiable pVerifiable) {
        synchronized (getValidDataRequirements()) {
            Verifiable[] verifiables = getAllValidDataRequirements(pProp);

            // add the new verifiable to the array of verifiables to be processed
            Verifiable[] array = new Verifiable[(verifiables == null ? 0 : verifiables.length) + 1];
            if (verifiables != null) {
                System.arraycopy(verifiables, 0, array, 0, verifiables.length);
            }
            array[array.length - 1] = pVerifiable;

            setValidDataRequirements(pProp, array);
        }
    }

    /**
     * pVerifiable must be present. If the property has no entry or does not contain it, getting
     * the array length or indexOf with -1 throws. Equal entries are matched by equals, and only
     * the first one is removed.
     */
    protected final Verifiable removeValidDataRequirement(ElementProperty pProp, Verifiable pVerifiable) {
        synchronized (getValidDataRequirements()) {
            Verifiable[] verifiables = getAllValidDataRequirements(pProp);

            // remove the verifiable from the array of verifiables to be processed
            Verifiable[] array = new Verifiable[verifiables.length - 1];
            int i = Arrays.asList(verifiables).indexOf(pVerifiable);
            System.arraycopy(verifiables, 0, array, 0, i);
            if (i != array.length) {
                System.arraycopy(verifiables, i + 1, array, i, verifiables.length - i - 1);
            }

            setValidDataRequirements(pProp, array);
            return verifiables[i];
        }
    }

    protected final Verifiable removeFieldEnablementRequirement(ElementProperty pProp, Verifiable pVerifiable) {
        synchronized (getFieldEnablementRequirements()) {
            Verifiable[] verifiables = getAllFieldEnablementRequirements(pProp);

            // remove the verifiable from the array of verifiables to be processed
            Verifiable[] array = new Verifiable[verifiables.length - 1];
            int i = Arrays.asList(verifiables).indexOf(pVerifiable);
            System.arraycopy(verifiables, 0, array, 0, i);
            if (i != array.length) {
                System.arraycopy(verifiables, i + 1, array, i, verifiables.length - i - 1);
            }

            setFieldEnablementRequirements(pProp, array);
            return verifiables[i];
        }
    }

    protected final void setFieldEnablementRequirements(ElementProperty pProp, Verifiable[] pVerifiable) {
        getFieldEnablementRequirements().put(pProp, pVerifiable);
    }

    protected final void setValidDataRequirements(ElementProperty pProp, Verifiable[] pVerifiable) {
        getValidDataRequirements().put(pProp, pVerifiable);
    }

    /**
     * A property with both kinds of requirement appears twice in the result, so it is checked
     * twice on each reset pass.
     */
    public final ElementProperty[] getConditionalProperties() {
        Vector vec = new Vector(getValidDataRequirements().keySet());
        vec.addAll(getFieldEnablementRequirements().keySet());
        return (ElementProperty[])vec.toArray(new ElementProperty[0]);
    }

    // -------------- event methods -------------------------------------------

    public final void addPropertyChangeListener(PropertyChangeListener pPcl) {
        getPropertyChangeListeners().add(pPcl);
    }

    public final void removePropertyChangeListener(PropertyChangeListener pPcl) {
        getPropertyChangeListeners().remove(pPcl);
    }

    /**
     * Notifies all the registered listeners of the fact that a property value change occurred.
     *
     * @param pProperty the property that had it's value change
     * @param pOldVal the old value of the property
     * @param pNewVal the new value of the property
     * @param pPath the path of ancestor elements to the Element this manager manages for
     */
    private void firePropertyChange(ElementProperty pProperty, Object pOldVal, Object pNewVal, Element[] pPath) {
        ProjectChangeEvent evt = new ProjectChangeEvent(this, pProperty.getName(), pOldVal, pNewVal, pPath);
        // Events produced while conditional testing is on are flagged so listeners can tell them
        // apart.
        if (pPath != null && ((Project)pPath[1]).isTestingConditionalValues()) {
            evt.setFlagged(true);
        }
        HashSet listeners = (HashSet)getPropertyChangeListeners();
        for (Iterator itr = listeners.iterator(); itr.hasNext();) {

            ( (PropertyChangeListener)itr.next()).propertyChange(evt);
        }
    }

    /**
     * Removes all registered ValueSource listeners that are bound to this manager.
     *
     * @param pSrc not used
     */
    final void removeListeners(Object pSrc) {
        // Only ValueSource listeners whose value is this same manager are removed, through the
        // iterator so the set is changed safely while it is walked.
        Collection[] colls = new Collection[] {getPropertyChangeListeners()};

        for (int i = 0; i < colls.length; i++) {
            for (Iterator itr = colls[i].iterator(); itr.hasNext();) {
                EventListener el = (EventListener)itr.next();
                if (el instanceof app.desktop.ValueSource && ((app.desktop.ValueSource)el).getValue() == this) {
                    itr.remove();
                }
            }
        }
    }

    // -------------- Object methods ------------------------------------------

    /**
     * A manager equals another object if they are the same object
     */
    public final boolean equals(Object obj) {
        // Managers compare by identity; the create date hash keeps hashCode consistent with that
        // as long as the create date stays the same.
        return this == obj;
    }

    /**
     * Returns the hash code of this ElementMgr, which is the hash code of its creation date.
     *
     * @return this ElementMgr's hashcode
     */
    public final int hashCode() {
        return getCreateDate().hashCode();
    }
}
