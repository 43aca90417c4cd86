/*
 * Shows the project's elements in a ProjectTree inside this scroll pane and turns on drag,
 * in-place editing, a hidden root, key and mouse listeners and a selection listener. The selection
 * helpers turn the tree's TreePath selections into ProjectElement arrays, dropping the hidden root
 * from paths. When nothing is selected they return null, which they obtain by catching the
 * NullPointerException.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ProjectElement;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class ProjectWindowTreePane extends ProjectScrollPane {

   static Class treePaneClass;

   public ProjectWindowTreePane(ProjectWindow projWin) {
      // The tree becomes the viewport's view, and getTree relies on this to cast it back.
      super(new ProjectTree(projWin.getProj(), projWin));
      setProjWin(projWin);
      getTree().setDragEnabled(true);
      getTree().setEditable(true);
      // Because the root is hidden, toElements drops the first path element.
      getTree().setRootVisible(false);
      getTree().setShowsRootHandles(true);
      getTree().addKeyListener(getProjWin().getKeyListener());
      getTree().addMouseListener(new TreePaneMouseListener(this));
      getTree().addTreeSelectionListener(new ProjectTreeSelectionListener(this));
      getTree().setVisibleRowCount(10);
   }

   
   public final JTree getTree() { return (JTree) getViewport().getView(); }


   
   /**
    * Returns null when nothing is selected; the cast assumes every tree node is a ProjectElement.
    */
   public final ProjectElement getSelectedElement() {
      return (ProjectElement) getTree().getLastSelectedPathComponent();
   }


   
   /**
    * Returns null on an empty selection, since getSelectionPaths then returns null and reading its
    * length throws NullPointerException.
    */
   public final ProjectElement[] getSelectedElements() {
      try {
         TreePath[] path = getTree().getSelectionPaths();
         ProjectElement[] elements = new ProjectElement[path.length];
         boolean isEntity = true;
         boolean isAttribute = true;
         for (int i = 0; i < elements.length; i++) {
            // The flag names are inverted: isEntity stays true only when no selected node is an
            // Entity, and isAttribute stays true only when no selected node is an Attribute.
            isEntity = isEntity && !(path[i].getLastPathComponent() instanceof Entity);
            isAttribute = isAttribute && !(path[i].getLastPathComponent() instanceof Attribute);
            elements[i] = (ProjectElement) path[i].getLastPathComponent();
         }
         // With no Attribute selected, the result is copied into an Entity[] so callers can cast
         // the array; for example, two selected entities give an Entity[2]. With no Entity
         // selected it becomes an Attribute[], and a mixed selection stays ProjectElement[].
         if (isAttribute) {
            ProjectElement[] entities = elements;
            elements = new Entity[elements.length];
            System.arraycopy(entities, 0, elements, 0, elements.length);
            return elements;
         }
         else if (isEntity) {
            ProjectElement[] attributes = elements;
            elements = new Attribute[elements.length];
            System.arraycopy(attributes, 0, elements, 0, elements.length);
         }
         return elements;
      }
      catch (NullPointerException e) { return null; }
   }


   
   /**
    * Uses only the first selected path, and returns null when nothing is selected.
    */
   public final ProjectElement[] getSelectedElementPath() {
      return toElements(getTree().getSelectionPath());
   }


   
   /**
    * Example: the path [root, entity, attribute] becomes [entity, attribute]. A null path throws
    * inside the try block and is returned as null.
    */
   protected static final ProjectElement[] toElements(TreePath path) {
      try {
         Object[] treeElements = path.getPath();
         ProjectElement[] projElements = new ProjectElement[treeElements.length - 1];
         for (byte i = 1; i < treeElements.length; i++) {
            projElements[i - 1] = (ProjectElement) treeElements[i];
         }
         return projElements;
      }
      catch (NullPointerException e) { return null; }
   }


   /**
    * A ClassNotFoundException becomes an unchecked NoClassDefFoundError that keeps the same
    * message.
    */
   static final Class classForName(String name) {
      try {
         return Class.forName(name);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
