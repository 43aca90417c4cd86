package com.weltevia.ccu;

/**
 * Parameters for reading entity manager preferences.
 *
 * Holds the work area, project and entity used when extrapolating
 * preferences through the element hierarchy.
 */
public class ExtrapolationParameters extends EntityContext {
   
   public ExtrapolationParameters( ) { }
   public ExtrapolationParameters( WorkArea workArea ) {
      setWorkArea( workArea );
   }
   public ExtrapolationParameters( WorkArea workArea, Project proj ) {
      this( workArea );
      setProj( proj );
   }
      
   /**
    * Each constructor chains to the shorter one, so any argument left out stays unset.
    */
   public ExtrapolationParameters( WorkArea workArea, Project proj, Entity entity ) {
      this( workArea, proj );
      setEntity( entity );
   }

   public final String toString() {
      return "WorkArea: " + getWorkArea( ) + ", " +
              "Project: " + getProj() + ", " +
              "Entity: " + getEntity();
   }
}
