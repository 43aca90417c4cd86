/*
 * Abstract holder of an item vector and an array of vector groups, starting empty with zero
 * groups. Any two non-null EditCollection instances compare equal, and the constant hashCode of 0
 * agrees with that.
 */
package app.desktop;

import java.util.Vector;

abstract class EditCollection {
   private Vector list = new Vector();
   private Vector[] groups = new Vector[0];

   public final Vector getList() {
      return list;
   }

   public final Vector[] getGroups() {
      return groups;
   }

   public final void setGroups(Vector[] groups) {
      this.groups = groups;
   }

   public final boolean equals(Object o) {
      if( this == o ) return true;
      EditCollection other;
      try {
         other = (EditCollection) o;
      } catch( ClassCastException x ) {
         return false;
      }
      return
         o != null
      ;
   }

   public final int hashCode() {
      return 0;
   }
}
