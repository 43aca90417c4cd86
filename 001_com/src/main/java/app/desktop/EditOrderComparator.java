/*
 * Sorts edits by their index in the owner's edits vector. An edit not in that vector gets -1 and
 * sorts first.
 */
package app.desktop;

import java.util.Comparator;

class EditOrderComparator implements Comparator {
   private final EditHistory owner;

   EditOrderComparator(EditHistory owner) {
      this.owner = owner;
   }

   public final int compare(Object o1, Object o2) {
      return owner.getEdits().indexOf(o1)
             - owner.getEdits().indexOf(o2);
   }
}
