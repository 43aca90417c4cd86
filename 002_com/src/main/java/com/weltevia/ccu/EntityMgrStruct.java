package com.weltevia.ccu;

/**
 * This class is <strong>for framework use only</strong>. It holds the fields
 * that the <code>EntityMgr</code> class requires.
 */
abstract class EntityMgrStruct extends ProjectElementMgr {
	
	/**
	 * The revision number of this class.
	 */
   public static final String REVISION = "77";

	/**
	 * The date this file was modified.
	 */
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
    
	private Entity mEntity;
	private final PreferenceMap mEntityMgrPreferences = new PreferenceMap( );
     
   /**
    * Return the parent Entity of this manager.
    */
   public final Entity getEntity( ) {
      return mEntity;
   }
   
   /**
    * Set the parent Entity of this manager.
    *
    * @param entity the new parent entity.
    */
   public final void setEntity( Entity entity ) {
      mEntity = entity;
   }
    
   /**
    * Return the preferences for this class, without extrapolation.
    *
    * @see EntityMgr#getDeclaredPreference( String )
    */
   public final PreferenceMap getEntityMgrPreferences( ) {
      return mEntityMgrPreferences;
   }

   /**
    * Only the type is checked here; the entity and preference map take no part in equality.
    */
   public boolean equals( Object o ) {
      if( this == o ) return true;
      EntityMgrStruct obj = null;
      try {
         obj = (EntityMgrStruct)o;
      }
      catch( ClassCastException e ) {
         return false;
      }
      return super.equals( o );
   }

   public int hashCode( ) {
      int result = super.hashCode( );
      // Both added terms are constants, so this hash depends only on the superclass hash.
      result = 29 * result + new Integer(0).hashCode();
      result = 29 * result + new Integer(0).hashCode();
      return result;
   }
}
