/*
 * Acts as the base of the element tree and as its own Swing tree model: each element holds child
 * elements, per-property managers created on demand, and sets of tree-model and undo listeners.
 * Merging is expressed only by a count, and the tree-model methods look through a merged chain to
 * its last element, so a chain shows as one node, while the expansion methods list every element
 * such a node stands for. rebuildListeners registers on every child and manager a listener object
 * holding this element, and the static relay methods expose this element's private firing and
 * reset methods to such objects. Listener sets are created in the constructor and again after
 * deserialization, before any wiring.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.CcuUndoableListModel;
import com.weltevia.ccu.util.ElementChecker;
import com.weltevia.ccu.util.ElementUndoableEdit;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.tree.TreePath;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Base class for all CCU elements.
 *
 */
public abstract class Element extends ElementStruct {

    private static final Logger logger = Logger.getLogger(Element.class);

    static final int ATTRIBUTE_BAG_TYPE = 0;

    static final int ENTITY_TYPE = 1;

    static final int ATTRIBUTE_TYPE = 2;

    /**
     * Number of elements merged below this one along first-child links; 0 means unmerged, and the
     * expansion and tree-model methods follow this many links.
     */
    private int mMergedElementCount = 0;

    /**
     * Empty listener sets are installed first; rebuildListeners then wires this element to its
     * existing children and managers.
     */
    protected Element() {
        addAll();
        rebuildListeners();
    }

    public abstract boolean isConcrete();

    /**
     * Counts the managers that report an explicit value for the property over the given elements;
     * with no managers the result is 0.
     */
    public final int explicitCount(ElementProperty property, Element[] elements) {
        int count = 0;
        ElementMgr[] managers = getManagers();
        for (int i = 0; i < managers.length; i++) {
            if (managers[i].isExplicitValAvailable(property, elements)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The array order follows the manager map's iteration order.
     */
    public final ElementMgr[] getManagers() {
        return (ElementMgr[]) getManagerMap().values().toArray(new ElementMgr[0]);
    }

    /**
     * On a miss the manager is created through ManagerFactory, stored under the same key and given
     * this element's change listener, so later calls with that key return the same instance.
     */
    public final ElementMgr getManager(final String string) {
        ElementMgr manager
                = (ElementMgr) getManagerMap().get(string);
        if (null == manager) {
            if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.info("Couldn't find manager for " + string + " so will create.");
            }
            manager = ManagerFactory.createManager(this, string);
            getManagerMap().put(string, manager);
            addPropertyChangeListener(manager);
        }
        return manager;
    }

    /**
     * The structure-changed event carries a path holding just this element, because the merged
     * view of its whole subtree changes with the count.
     */
    final void setMergedElementCount(int i) {
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.info("Setting merge count from "
                    + mMergedElementCount + " to " + i);
        }
        mMergedElementCount = i;
        fireTreeStructureChanged(new Element[]{this});
    }

    public final int getMergedElementCount() {
        return mMergedElementCount;
    }

    /**
     * Follows the merge chain downward: with count 0 it returns this; otherwise each step takes
     * the first child (through getChild from the second step on, which itself looks through
     * merges) and descends to that child's own last merged element. Example: count 1 and a first
     * child C with count 0 gives C.
     */
    final Element getLastMergedElement() {
        Element element = this;
        for (int i = 0; i < getMergedElementCount(); i++) {
            if (i == 0) {
                element = ((Element) element.getChildElements().getElementAt(0))
                        .getLastMergedElement();
            } else {
                element = ((Element) element.getChild(element, 0))
                        .getLastMergedElement();
            }
        }
        return element;
    }

    /**
     * Size of the deep expansion: an unmerged element counts 1, and one merged with a single
     * unmerged child counts 2.
     */
    public final int getConsumedElementCount() {
        return getDeepExpansion().length;
    }

    /**
     * Holds this element followed by the chain of merged first children, count + 1 entries.
     * Example with count 2: [this, first child c, getChild(c, 0)], where the last step looks
     * through any merge of c.
     */
    public final Element[] getShallowExpansion() {
        Element[] instances = new Element[getMergedElementCount() + 1];
        for (int i = 0; i < instances.length; i++) {
            if (i == 0) {
                instances[i] = this;
            } else if (i == 1) {
                instances[i] = (Element) getChildElements().getElementAt(0);
            } else {
                instances[i] = (Element) instances[i - 1]
                        .getChild(instances[i - 1], 0);
            }
        }
        return instances;
    }

    /**
     * Starts with this element and appends the full deep expansion of every later shallow entry,
     * so merges nested inside merged children are flattened as well.
     */
    public final Element[] getDeepExpansion() {
        Vector vector = new Vector<Element>();
        Element[] newList = getShallowExpansion();
        vector.add(newList[0]);
        for (int i = 1; i < newList.length; i++) {
            vector.addAll(Arrays.asList(newList[i].getDeepExpansion()));
        }
        return (Element[]) vector.toArray(new Element[0]);
    }

    /**
     * Concatenates the deep expansions of the given elements in their order.
     */
    public static final Element[] deepExpandPath(Element[] instances) {
        Vector vector = new Vector<Element>();
        for (int i = 0; i < instances.length; i++) {
            vector.addAll(Arrays.asList(instances[i].getDeepExpansion()));
        }
        return (Element[]) vector.toArray(new Element[0]);
    }

    /**
     * These tree-model methods ignore the receiver and act on the node passed in, reading children
     * from its last merged element, so a merged chain appears as a single node with the children
     * of its deepest member.
     */
    public final Object getChild(Object object, int i) {
        return ((Element) object).getLastMergedElement()
                .getChildElements().getElementAt(i);
    }

    public final int getChildCount(Object object) {
        return ((Element) object).getLastMergedElement()
                .getChildElements().size();
    }

    public final int getIndexOfChild(Object parent, Object child) {
        return (((Element) parent).getLastMergedElement().getChildElements()
                .indexOf(
                        child));
    }

    public final Object getRoot() {
        return this;
    }

    /**
     * A node is a leaf when the end of its merge chain is an Attribute.
     */
    public final boolean isLeaf(Object object) {
        return ((Element) object).getLastMergedElement() instanceof Attribute;
    }

    /**
     * Edits made in a tree view are not written back; the model stays unchanged.
     */
    public final void valueForPathChanged(TreePath treepath, Object object) {
    }

    /**
     * Searches the merged view: returns null when this node has no children or the instance is not
     * below it, [this, instance] for a direct child, and otherwise the first matching child path
     * with this element prepended.
     */
    public final TreePath getMergedPathToNode(Element instance) {
        if (0 == getChildCount(this)) {
            return null;
        }
        if (-1 != getIndexOfChild(this, instance)) {
            return new TreePath(new Element[]{this, instance});
        }
        for (int i = 0; i < getChildCount(this); i++) {
            Element child = (Element) getChild(this, i);
            TreePath treepath = child.getMergedPathToNode(instance);
            if (null != treepath) {
                Element[] instances = new Element[(treepath.getPathCount() + 1)];
                instances[0] = this;
                System.arraycopy(treepath.getPath(), 0, instances, 1,
                        (instances.length - 1));
                return new TreePath(instances);
            }
        }
        return null;
    }

    /**
     * Searches the raw child lists, ignoring merges; the result starts at this element and ends at
     * the instance, or is null when the instance is not in this subtree.
     */
    public final Element[] getUnmergedPathToNode(Element instance) {
        if (this == instance) {
            return new Element[]{this};
        }
        Element[] instances = (Element[]) getChildElements().toArray(new Element[0]);
        for (int i = 0; i < instances.length; i++) {
            Element[] childPath = instances[i].getUnmergedPathToNode(instance);
            if (null != childPath) {
                Element[] path = new Element[(childPath.length + 1)];
                path[0] = this;
                System.arraycopy(childPath, 0, path, 1, childPath.length);
                return path;
            }
        }
        return null;
    }

    /**
     * Starts a pre-order search from an empty path.
     */
    public final Element[][] depthFirstSearch(ElementChecker checker) {
        return depthFirstSearch(checker, new Element[0]);
    }

    /**
     * The path gains this element unless it already ends with it; the checker sees each node's
     * path before the paths of its children, so matches come out in pre-order.
     */
    public final Element[][] depthFirstSearch(ElementChecker checker, Element[] instances) {
        Element[] path
                = instances.length == 0 || this != instances[instances.length - 1]
                ? addSelfToPath(instances) : instances;
        Vector vector = new Vector<Element[]>();
        if (checker.check(path)) {
            vector.add(path);
        }
        Element[] children = (Element[]) getChildElements().toArray(new Element[0]);
        for (int i = 0; i < children.length; i++) {
            vector.addAll(Arrays.asList(children[i].depthFirstSearch(checker,
                    path)));
        }
        return (Element[][]) vector.toArray(new Element[0][]);
    }

    /**
     * Takes the final element of each path; an empty inner path throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final Element[] lastElements(Element[][] paths) {
        Element[] instances = new Element[paths.length];
        for (int i = 0; i < paths.length; i++) {
            instances[i] = paths[i][paths[i].length - 1];
        }
        return instances;
    }

    /**
     * Joins the prefix to each path, dropping the path's entries up to and including the first one
     * identical to the prefix's last element. Example: prefix [A, B] and path [B, C] give overlap
     * 1 and [A, B, C]; path [X, Y] gives overlap 0 and [A, B, X, Y]; an empty prefix copies each
     * path unchanged.
     */
    static final Element[][] prependPaths(Element[][] paths,
            Element[] prefix) {
        Element[][] result = new Element[paths.length][];
        for (int i = 0; i < paths.length; i++) {
            if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.debug("Prefixing " + Arrays.asList(paths[i])
                        + " with " + Arrays.asList(prefix));
            }
            int overlap = 0;
            if (prefix.length > 0) {
                for (int j = 0; j < paths[i].length; j++) {
                    if (paths[i][j]
                            == prefix[(prefix.length - 1)]) {
                        overlap = j + 1;
                        break;
                    }
                }
            }
            if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.debug(overlap + " overlapping element(s) exist(s).");
            }
            result[i]
                    = new Element[((paths[i].length + prefix.length)
                            - overlap)];
            System.arraycopy(prefix, 0, result[i], 0,
                    prefix.length);
            System.arraycopy(paths[i], overlap, result[i],
                    prefix.length, (paths[i].length - overlap));
        }
        return result;
    }

    public final void addTreeModelListener(TreeModelListener treemodellistener) {
        getTreeModelListeners().add(treemodellistener);
    }

    public final void removeTreeModelListener(TreeModelListener treemodellistener) {
        getTreeModelListeners().remove(treemodellistener);
    }

    /**
     * Listeners run synchronously in the HashSet's iteration order, which is unspecified.
     */
    final void fireTreeNodesChanged(Element[] instances) {
        TreeModelEvent treemodelevent = new TreeModelEvent(this, instances);
        Iterator iterator = getTreeModelListeners().iterator();
        while (iterator.hasNext()) {
            TreeModelListener treemodellistener = (TreeModelListener) iterator.next();
            treemodellistener.treeNodesChanged(treemodelevent);
        }
    }

    private void fireTreeStructureChanged(Element[] instances) {
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Tree structure changed. Path: " + Arrays.asList(instances));
        }
        TreeModelEvent treemodelevent = new TreeModelEvent(this, instances);
        Iterator iterator = getTreeModelListeners().iterator();
        while (iterator.hasNext()) {
            TreeModelListener treemodellistener = (TreeModelListener) iterator.next();
            treemodellistener.treeStructureChanged(treemodelevent);
        }
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Finished tree structure changed event handling.");
        }
    }

    private void fireTreeNodesInserted(Element[] instances,
            int[] is, Object[] objects) {
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Tree nodes inserted. Path: " + Arrays.asList(instances)
                    + ". Indices: " + app.desktop.FormatUtils.formatIntArray(is)
                    + ". Children: " + Arrays.asList(objects));
        }
        TreeModelEvent treemodelevent = new TreeModelEvent(this, instances, is, objects);
        Iterator iterator = getTreeModelListeners().iterator();
        while (iterator.hasNext()) {
            TreeModelListener treemodellistener = (TreeModelListener) iterator.next();
            treemodellistener.treeNodesInserted(treemodelevent);
        }
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Finished tree nodes inserted event handling.");
        }
    }

    private void fireTreeNodesRemoved(Element[] instances,
            int[] is, Object[] objects) {
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Tree nodes removed. Path: " + Arrays.asList(instances)
                    + ". Indices: " + app.desktop.FormatUtils.formatIntArray(is)
                    + ". Children: " + Arrays.asList(objects));
        }
        TreeModelEvent treemodelevent = new TreeModelEvent(this, instances, is, objects);
        Iterator iterator = getTreeModelListeners().iterator();
        while (iterator.hasNext()) {
            TreeModelListener treemodellistener = (TreeModelListener) iterator.next();
            treemodellistener.treeNodesRemoved(treemodelevent);
        }
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Finished tree nodes removed event handling.");
        }
    }

    public final void addUndoableEditListener(
            UndoableEditListener undoableeditlistener) {
        getUndoableEditListeners().add(undoableeditlistener);
    }

    public final void removeTreeModelListener(
            UndoableEditListener undoableeditlistener) {
        getUndoableEditListeners().remove(undoableeditlistener);
    }

    /**
     * With assertions on, the source must be an element, a manager or a list model; the edit is
     * wrapped in an event with that source and passed to every undo listener.
     */
    final void fireUndoableEdit(Object object,
            ElementUndoableEdit edit) {
        assert object instanceof Element | object instanceof ElementMgr
                | object instanceof CcuUndoableListModel;
        add(new UndoableEditEvent(object, edit));
    }

    private void add(UndoableEditEvent undoableeditevent) {
        assert undoableeditevent.getEdit() instanceof ElementUndoableEdit;
        Iterator iterator = getUndoableEditListeners().iterator();
        while (iterator.hasNext()) {
            UndoableEditListener undoableeditlistener = (UndoableEditListener) iterator.next();
            undoableeditlistener.undoableEditHappened(undoableeditevent);
        }
    }

    /**
     * After the default fields are read, fresh empty listener sets are installed; rebuildListeners
     * is not called here, so wiring to children and managers is left to the caller.
     */
    private void readObject(ObjectInputStream objectinputstream) throws IOException, ClassNotFoundException {
        objectinputstream.defaultReadObject();
        addAll();
    }

    private void writeObject(ObjectOutputStream objectoutputstream) throws IOException {
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Serializing " + this);
        }
        objectoutputstream.defaultWriteObject();
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.debug("Finished serializing " + this);
        }
    }

    /**
     * Replaces both listener sets with new empty HashSets, discarding any listeners registered
     * before.
     */
    private void addAll() {
        setTreeModelListeners(new HashSet<TreeModelListener>());
        setUndoableEditListeners(new HashSet<UndoableEditListener>());
    }

    /**
     * Removes from both sets every listener that is a ValueSource whose value is identical to the
     * given object; all other listeners stay.
     */
    final void removeListeners(Object object) {
        Collection[] collections = {getTreeModelListeners(),
            getUndoableEditListeners()};
        for (int i = 0; i < collections.length; i++) {
            Iterator iterator = collections[i].iterator();
            while (iterator.hasNext()) {
                EventListener eventlistener = (EventListener) iterator.next();
                if (eventlistener instanceof app.desktop.ValueSource
                        && (((app.desktop.ValueSource) eventlistener).getValue() == object)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * For each child it drops the listeners bound to this element, rebuilds the child's wiring
     * recursively, then registers fresh undo and tree listeners holding this element; managers get
     * the same drop-then-add treatment with a change listener. Dropping first lets repeated calls
     * replace the listeners bound to this element instead of adding to them, as long as those
     * listeners report it as their value.
     */
    final void rebuildListeners() {
        addListDataListener();
        Element[] instances = (Element[]) getChildElements().toArray(new Element[0]);
        for (int i = 0; i < instances.length; i++) {
            instances[i].removeListeners(this);
            instances[i].rebuildListeners();
            addSelfToPath(instances[i]);
        }
        ElementMgr[] managers = getManagers();
        for (int i = 0; i < managers.length; i++) {
            managers[i].removeListeners(this);
            addPropertyChangeListener(managers[i]);
        }
    }

    private void addListDataListener() {
        getChildElements().addListDataListener(new ElementListDataListener(this));
    }

    private void addPropertyChangeListener(ElementMgr manager) {
        manager.addPropertyChangeListener(new ElementMgrChangeListener(this));
    }

    private void addSelfToPath(Element instance) {
        instance.addUndoableEditListener(new UndoListener(this));
        instance.addTreeModelListener(new ElementTreeListener(this));
    }

    /**
     * A null source means no manager or child is skipped during the reset.
     */
    final void resetConditionalValues(Element[] instances) {
        addTreeModelListener(null, instances);
    }

    /**
     * With assertions on, the path must start with a WorkArea and have a Project either as this
     * element or at index 1. Every manager except the source is reset, then every child except the
     * source recurses with this element appended, so each node in the subtree sees a path running
     * down from the work area.
     */
    private void addTreeModelListener(Object object, Element[] instances) {
        assert instances[0] instanceof WorkArea
                && (this instanceof Project || instances[1] instanceof Project);
        ElementMgr[] managers = getManagers();
        for (int i = 0; i < managers.length; i++) {
            if (managers[i] != object) {
                managers[i].resetConditionalValues(instances);
            }
        }
        Element[] children = (Element[]) getChildElements().toArray(new Element[0]);
        for (int i = 0; i < children.length; i++) {
            if (children[i] != object) {
                children[i].addTreeModelListener(object,
                        addSelfToPath(instances));
            }
        }
    }

    /**
     * Any property whose name ends with " Name" counts as a name change.
     */
    private boolean isNameChange(PropertyChangeEvent propertychangeevent) {
        return propertychangeevent.getPropertyName().endsWith(" Name");
    }

    /**
     * Returns [this] for an empty path, the same array when it already ends with this element, and
     * otherwise a new array one longer with this element appended; the input array is not
     * modified.
     */
    protected final Element[] addSelfToPath(Element[] instances) {
        if (instances.length == 0) {
            return new Element[]{this};
        }
        if (instances[instances.length - 1] == this) {
            return instances;
        }
        Element[] path = new Element[instances.length + 1];
        System.arraycopy(instances, 0, path, 0, instances.length);
        path[instances.length] = this;
        return path;
    }

    /**
     * Copies all but the last entry; an empty array gives size -1 and throws
     * NegativeArraySizeException.
     */
    public static final Element[] discardLastElement(Element[] instances) {
        Element[] result = new Element[instances.length - 1];
        System.arraycopy(instances, 0, result, 0, result.length);
        return result;
    }

    /**
     * Equality is identity, and the hash comes from the creation date, so distinct elements with
     * equal dates share a hash but never compare equal.
     */
    public final boolean equals(Object object) {
        return this == object;
    }

    public final int hashCode() {
        return getCreateDate().hashCode();
    }

    // Entry points for the listener classes of this package

    static final void relayResetConditionalValues(Element element, Object source, Element[] instances) {
        // Unlike resetConditionalValues, a source is passed so that the matching manager or child
        // is skipped during the reset.
        element.addTreeModelListener(source, instances);
    }

    /**
     * Like the relays below, this lets other classes of the package reach a private method of the
     * given element.
     */
    static final void relayAddListeners(Element element, Element child) {
        element.addSelfToPath(child);
    }

    static final void relayTreeStructureChanged(Element element, Element[] instances) {
        element.fireTreeStructureChanged(instances);
    }

    static final void relayTreeNodesInserted(Element element, Element[] instances, int[] is, Object[] objects) {
        element.fireTreeNodesInserted(instances, is, objects);
    }

    static final void relayTreeNodesRemoved(Element element, Element[] instances, int[] is, Object[] objects) {
        element.fireTreeNodesRemoved(instances, is, objects);
    }

    static final boolean relayIsNameChange(Element element, PropertyChangeEvent propertychangeevent) {
        return element.isNameChange(propertychangeevent);
    }

    static final void relayUndoableEdit(Element element, UndoableEditEvent undoableeditevent) {
        element.add(undoableeditevent);
    }
}
