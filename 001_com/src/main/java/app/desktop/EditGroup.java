/*
 * Compound edit that exposes its protected edits vector through EditHistory, so its children are
 * walked when undo trees are built.
 */
package app.desktop;

import java.util.Vector;

import javax.swing.undo.CompoundEdit;

import org.apache.log4j.Logger;

public class EditGroup extends CompoundEdit implements EditHistory {
   private static final Logger logger = Logger.getLogger(EditGroup.class);

   public Vector getEdits() {
      return edits;
   }
}
