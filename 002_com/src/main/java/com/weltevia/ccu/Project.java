package com.weltevia.ccu;

import app.desktop.TreeUndoManager;

import com.weltevia.ccu.util.Log;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.event.ListDataListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;
import javax.swing.undo.CompoundEdit;

/**
 * The root container for models stored on disk.
 *
 */
public class Project extends ProjectStruct
{
  /**
   * Default file extension for projects.
   */
  public static final String DEFAULT_EXTENSION= "proj";

  /**
   * The root node of the tree model.
   */
  private final Object ROOT_NODE= "Root";



  /**
   * Sole constructor.
   */
  public Project()
  {
    initializeState();

    registerListeners();
  }



  // The following methods encapsulate cross-cutting project logic and state



  /**
   * Registers the tree model listener and the entity list listener.
   */
  private void registerListeners()
  {
    // Run again after each load, because initializeState has replaced the listener set.
    addTreeModelListener(new ProjectTreeListener(this));

    // Changes to the entity list refresh the tree from the root path.
    getEntities().addListDataListener(createListDataListener(new Object[]{ROOT_NODE}));
  }



  /**
   * Retrieve a previously loaded manager from the manager map, constructing it on first use.
   *
   * @param aName the unique name of the element or construct parent you are interested in
   *
   * @return the element manager
   */
  public final ProjectMgr getMgr(String aName)
  {
    // Managers are built on first request and cached per name, so repeated calls return the same
    // instance. A name already mapped, even to null, is not rebuilt.
    if(!getManagers().containsKey(aName))
    {
      getManagers().put(aName, Element.constructMgr(this, aName));
    }

    return (ProjectMgr)getManagers().get(aName);
  }



  /**
   * Constructs the next entity name from the entity counter and advances the counter.
   *
   * @return The constructed entity name
   */
  public final String nextEntityName()
  {
    // With the counter at 1 this stores 2 and returns "Entity 1".
    setNextEntityNumber(getNextEntityNumber() + 1);

    return "Entity " + (getNextEntityNumber() - 1);
  }



  /**
   * In some instances, the root node of the project tree needs to be refreshed.  Specifically those instances where the value of the root node would otherwise render differently as the active natural language changed.
   *
   * @param aLang the externally specificed language identifier
   */
  public final void setActiveLang(String aLang)
  {
    String oldLang= getActiveLang();

    super.setActiveLang(aLang);

    // The root renders per language, so a different language reference makes listeners redraw it.
    if(oldLang != aLang)
    {
      fireTreeNodesChanged(new Object[]{ROOT_NODE});
    }
  }



  /**
   * Reconstruct the object.
   *
   * @param aInputStream the serialized
   *
   * @exception IOException if one of the two I/O operations cannot be completed
   * @exception ClassNotFoundException if the loader for the project file cannot be found
   */
  private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException
  {
    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "Starting project deserialization: " + this);
    }


    // Order matters: fields are read first, then non-persistent state is rebuilt and listeners
    // attached, and only then are entities re-added so each add passes through the new listeners.
    aInputStream.defaultReadObject();

    // This also restarts the entity counter at 1 and resets the active language to the master.
    initializeState();

    registerListeners();

    resetEntityListeners();

    // Leaves a freshly loaded project with nothing to undo or redo, including anything recorded
    // while rebuilding.
    getUndoMgr().discardAllEdits();

    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "Finished project deserialization: " + this);
    }
  }



  /**
   * Marshal the object.
   *
   * @param aOutputStream the stream to marshal this to
   *
   * @exception IOException if the operation cannot be completed
   */
  private void writeObject(ObjectOutputStream aOutputStream) throws IOException
  {
    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "start project serialization: " + this);
    }

    // Saving clears the undo history of the live project too, not only of the written copy.
    getUndoMgr().discardAllEdits();

    aOutputStream.defaultWriteObject();

    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "finish project serialization: " + this);
    }
  }



  /**
   * Initializes the non-persistent state.  Called at construct time and after deserialization.
   */
  private void initializeState()
  {
    setNextEntityNumber(1);

    // The set is replaced before setActiveLang, because the override of setActiveLang notifies
    // this set. Being empty, it passes the event to nobody.
    setTreeModelListeners(new HashSet());
    setActiveLang(CcuUtils.MASTER_STR);

    // A new undo manager on every construction and load, so edits never carry over.
    setUndoMgr(new TreeUndoManager());
    setUndoInProgress(false);
    setRedoInProgress(false);
  }



  /**
   * Creates a list data listener that tells the tree model nodes to refresh.
   *
   * @param aRefreshPath the path to fire on when something changes
   *
   * @return the custom list listener impl
   */
  ListDataListener createListDataListener(Object[] aRefreshPath)
  {
    return new ListDataHandler(this, aRefreshPath);
  }



  /**
   * Creates a property change listener that tells the tree model nodes to refresh.
   *
   * @return The property change listener just constructed
   */
  PropertyChangeListener createPropertyChangeListener()
  {
    return new PropertyChangeHandler(this, this);
  }



  /**
   * Re-adds all entities and their attributes so that their list listeners are registered again.
   */
  private void resetEntityListeners()
  {
    if(Log.isLogging())
    {
      Log.log(this, "Resetting listeners for " + getEntities().size() + " entities");
    }

    // Clearing and re-adding the same objects in the same order sends each add past the listeners
    // now attached. Content and order stay as they were.
    Object[] entities= getEntities().toArray();
    getEntities().clear();
    getEntities().addAll(entities);

    for(int i= 0; i < entities.length; i++)
    {
      Entity attr= (Entity)entities[i];

      Object[] attributes= attr.getAttributes().toArray();
      attr.getAttributes().clear();
      attr.getAttributes().addAll(attributes);
    }
  }



  /**
   * Ignored; the tree is not edited through the model.
   *
   * @param aPath the tree path to the changed object
   * @param aNewValue the new value of the changed object
   */
  public final void valueForPathChanged(TreePath aPath, Object aNewValue)
  {}



  // The following methods encapsulate public undo and redo support.


  /**
   * Starts a customized transaction.
   *
   * @param aElement the client element that is being changed
   * @param aEditDesc the description of the edit
   *
   * @return the (open) edit wrapper being changed
   */
  public final CompoundEdit startEdit(ProjectElement aElement, String aEditDesc)
  {
    // An element that prints as Customer with description name gives "Update Customer.name".
    return startEdit("Update " + aElement + '.' + aEditDesc);
  }



  /**
   * Starts a customized transaction.
   *
   * @param aEditDesc the description of the edit
   *
   * @return the (open) edit wrapper being changed
   */
  public final CompoundEdit startEdit(String aEditDesc)
  {
    UndoableProjectEdit undo= new UndoableProjectEdit(this, aEditDesc);
    // The edit goes to the undo manager at once and is handed back still open.
    getUndoMgr().addEdit(undo);

    return undo;
  }



  /**
   * Notifies the listeners that the nodes at the given path changed.
   *
   * @param aPath the path to the node
   */
  final void fireTreeNodesChanged(Object[] aPath)
  {
    Iterator iterator= getTreeModelListeners().iterator();

    while(iterator.hasNext())
    {
      TreeModelEvent event= new TreeModelEvent(this, aPath);

      ((TreeModelListener)iterator.next()).treeNodesChanged(event);
    }
  }



  /**
   * Notifies the listeners that the structure below the given path changed.
   *
   * @param aPath the tree path to parent tree
   */
  final void fireTreeStructureChanged(Object[] aPath)
  {
    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "Tree structure changed. Path: " + CcuUtils.expandGroup(aPath));
    }

    Iterator i= getTreeModelListeners().iterator();

    while(i.hasNext())
    {
      TreeModelListener listener= (TreeModelListener)i.next();

      if(Log.isLogging())
      {
        Log.log(this, (byte)0, "About to execute " + listener + ".treeStructureChanged");
      }

      // A fresh event per listener. A listener that throws stops delivery to the ones after it.
      listener.treeStructureChanged(new TreeModelEvent(this, aPath));

      if(Log.isLogging())
      {
        Log.log(this, (byte)0, "Finished executing " + listener + ".treeStructureChanged");
      }
    }

    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "Finished tree structure changed event handling.");
    }
  }



  /**
   * Invoked to create affected insert event on the treeModelListeners.
   *
   * @param aPath the path described by the array of objects
   * @param aChildIndices the indices of the affected elements
   * @param aChildren the affected elements
   */
  final void fireTreeNodesInserted(Object[] aPath, int[] aChildIndices, Object[] aChildren)
  {
    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "Tree nodes inserted. Path: " + CcuUtils.expandGroup(aPath) + ". Indices: " + CcuUtils.expandGroup(aChildIndices) + ". Children: " + CcuUtils.expandGroup(aChildren));
    }

    Iterator i= getTreeModelListeners().iterator();

    while(i.hasNext())
    {
      TreeModelListener listener= (TreeModelListener)i.next();

      if(Log.isLogging())
      {
        Log.log(this, (byte)0, "About to execute " + listener + ".treeNodesInserted");
      }

      listener.treeNodesInserted(new TreeModelEvent(this, aPath, aChildIndices, aChildren));

      if(Log.isLogging())
      {
        Log.log(this, (byte)0, "Finished executing " + listener + ".treeNodesInserted");
      }
    }

    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "Finished tree nodes inserted event handling.");
    }
  }



  /**
   * Invoked to create affected removed event on the treeModelListeners.
   *
   * @param aPath the path described by the array of objects
   * @param aChildIndices the indices of the affected elements
   * @param aChildren the affected elements
   */
  final void fireTreeNodesRemoved(Object[] aPath, int[] aChildIndices, Object[] aChildren)
  {
    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "Tree nodes removed. Path: " + CcuUtils.expandGroup(aPath) + ". Indices: " + CcuUtils.expandGroup(aChildIndices) + ". Children: " + CcuUtils.expandGroup(aChildren));
    }

    Iterator i= getTreeModelListeners().iterator();

    while(i.hasNext())
    {
      TreeModelListener listener= (TreeModelListener)i.next();

      if(Log.isLogging())
      {
        Log.log(this, (byte)0, "About to execute " + listener + ".treeNodesRemoved");
      }

      listener.treeNodesRemoved(new TreeModelEvent(this, aPath, aChildIndices, aChildren));

      if(Log.isLogging())
      {
        Log.log(this, (byte)0, "Finished executing " + listener + ".treeNodesRemoved");
      }
    }

    if(Log.isLogging())
    {
      Log.log(this, (byte)0, "Finished tree nodes removed event handling.");
    }
  }




  // Tree model methods



  /**
   * Overriden to return a root object.
   *
   * @return the project root object
   */
  public final Object getRoot()
  {
    return ROOT_NODE;
  }



  /**
   * Returns the child of parent at index index in the parent's child array.  parent must be a node previously obtained from this data source. This should not return null if index is a valid index for parent (that is index >= 0 && index < getChildCount(parent)).
   *
   * @param parent a node in the tree, obtained from this data source
   * @param index the index of the child node to get
   *
   * @return the child of parent at index index in the parent's child array
   */
  public final Object getChild(Object parent, int index)
  {
    // The root is matched by identity. Any other node counts as an entity only if the entity list
    // contains it.
    if(parent == ROOT_NODE)
    {
      try
      {
        // An out-of-range index yields null instead of an exception.
        return getEntities().getElementAt(index);
      }

      catch(ArrayIndexOutOfBoundsException aioobe)
      {
        // index out of range
        return null;
      }
    }

    else if(getEntities().contains(parent))
    {
      try
      {
        return ((Entity)parent).getAttributes().getElementAt(index);
      }

      catch(ArrayIndexOutOfBoundsException aioobe)
      {
        // index out of range
        return null;
      }
    }

    // child
    else
    {
      // attribute - shouldn't ever occur - just return null
      return null;
    }
  }



  /**
   * Returns the number of children of parent.  Returns 0 if the node is a leaf or if it has no children. parent must be a node previously obtained from this data source.
   *
   * @param parent a node in the tree, obtained from this data source
   *
   * @return the number of children of the node parent
   */
  public final int getChildCount(Object parent)
  {
    // root node...
    if(parent == ROOT_NODE)
    {
      return getEntities().size();
    }

    // child node...
    else if(getEntities().contains(parent))
    {
      return ((Entity)parent).getAttributes().size();
    }

    // attribute
    else
    {
      // leaf does not have children
      return 0;
    }
  }



  /**
   * Returns true if node is a leaf. It is possible for this method to return false even if node has no children. A directory in a filesystem, for example, may contain no files; the node representing the directory is not a leaf, but it also has no children.
   *
   * @param node a node in the tree, obtained from this data source
   *
   * @return true if node is a leaf
   */
  public final boolean isLeaf(Object node)
  {
    // Only objects whose exact class is Attribute are leaves; subclasses are not. A null node
    // throws NullPointerException.
    return node.getClass().equals(Attribute.class);
  }



  /**
   * Returns the index of child in parent. If either the parent or child is null or parent is not a node of the tree, returns -1.
   *
   * @param parent a node in the tree, obtained from this data source
   * @param child the node we are interested in
   *
   * @return the index of the child in the parent, or -1 if either child or parent are null or don't belong to this tree model
   */
  public final int getIndexOfChild(Object parent, Object child)
  {
    if(parent == null || child == null)
    {
      return -1;
    }

    // root node
    else if(parent == ROOT_NODE)
    {
      // indexOf gives -1 for a child not in the list.
      return getEntities().indexOf(child);
    }

    // first-level node
    else if(getEntities().contains(parent))
    {
      return ((Entity)parent).getAttributes().indexOf(child);
    }

    // attribute node
    else
    {
      return -1;
    }
  }



  /**
   * Adds a listener to the tree model.
   *
   * @param aListener the listener to add.
   */
  public final void addTreeModelListener(TreeModelListener aListener)
  {
    // Held in a HashSet, so adding the same listener twice registers it once.
    getTreeModelListeners().add(aListener);
  }



  /**
   * Removes a listener from this tree model.
   *
   * @param aListener the listener to remove.
   */
  public final void removeTreeModelListener(TreeModelListener aListener)
  {
    getTreeModelListeners().remove(aListener);
  }
}
