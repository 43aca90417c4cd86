package com.weltevia.ccu;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Represent a CCU entity.
 *
 * <p>The metadata of an entity is stored directly as properties and attributes
 * of the entity, while language-specific data is kept in manager objects
 * retrieved through {@link #getMgr(String)}.</p>
 *
 * @see EntityMgr
 * @see AttributeMgr
 */
public class Entity extends EntityStruct {
   public static final String DEFAULT_EXTENSION = "ent"; // file extension for entities, .ent

   /*=======================================================================
      Construction
    =======================================================================*/
   
   /**
    * Construct an empty entity instance.
    */
   public Entity( ) {
      append( );
   }
   
   /**
    * Construct an empty entity instance with the given name.
    *
    * @param name the name of the newly constructed instance
    */
   public Entity( String name ) {
      super( name );
      append( );
   }
   
   /*-----------------------------------------------------------------------
      Public API
    -----------------------------------------------------------------------*/

   /**
    * Retrieve the language-specific manager object for this entity.
    * If the manager object does not exist, this method instantiates the appropriate
    * object for the specified language.
    */
   public final EntityMgr getMgr( String lang ) {
      // The manager is built lazily on first request per language and cached, so later calls for
      // the same language return the same object.
      if( !getManagers( ).containsKey( lang ) ) {
         getManagers( ).put( lang, Element.constructMgr( this, lang ) );
      }
      return (EntityMgr)getManagers( ).get( lang );
   }
   
   /**
    * Construct a default name for a new attribute, based on this entity's internal
    * attribute count.
    */
   public final String nextAttributeName( ) {
      // The counter is bumped before the name is built, so the returned name carries the old
      // value: a fresh entity yields "Attribute 1", then "Attribute 2".
      setNextAttributeNumber( getNextAttributeNumber( ) + 1 );
      return "Attribute " + ( getNextAttributeNumber( ) - 1 );
   }
   
   /**
    * Compare this entity with the specified object for equality; returns
    * true if the objects are equal, false if they are not.
    */
   public final boolean equals( Object obj ) {
      // The cast runs only after super.equals succeeds, which already rejects objects that are not
      // an EntityStruct; the manager maps must both be null or be equal.
      return super.equals( obj ) && 
               ( getManagers( ) == null ? 
                  ( ( (Entity)obj ).getManagers( ) == null ) :
                  getManagers( ).equals( ( (Entity)obj ).getManagers( ) ) );
   }
   
   
   /*-----------------------------------------------------------------------
      Private API
    -----------------------------------------------------------------------*/
    
   // method called after object is de-serialized
   private void readObject( ObjectInputStream stream ) 
            throws IOException, ClassNotFoundException {
      stream.defaultReadObject( ); // do default processing
      // The attribute counter is transient, so without this call a deserialized entity would
      // restart at zero and name its first new attribute "Attribute 0".
      append( ); // reset the transient attribute counter
   }
   
   // called from the constructors and after de-serialization to reset the attribute counter
   private void append( ) {
      // Counting starts at one, so the first default name is "Attribute 1".
      setNextAttributeNumber( 1 );
   }
   
}
