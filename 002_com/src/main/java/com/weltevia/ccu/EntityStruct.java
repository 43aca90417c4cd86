package com.weltevia.ccu;

import com.weltevia.util.UndoableListModel;

/**
 * This class is for internal framework use only.  This class holds the fields that the
 * <code>Entity</code> class requires.
 */
abstract class EntityStruct extends ProjectElement {

	/**
	 * The revision number of this class.
	 */
   public static final String REVISION = "77";

	/**
	 * The date this file was modified.
	 */
	public static final String DATE_MODIFIED = "2/04/03 9:10p";

	/**
	 * Transient, so it is not serialized and must be reset after reading; Entity does that in
	 * readObject.
	 */
	private transient int nextAttributeNumber; // for naming new attributes in the entity
   /** Holds value of property attributes. */
	private final UndoableListModel mAttributes = new UndoableListModel( );
    
    /**
     * Construct an entity struct instance, given a name that will be
     * used as an identifier for the entity in the user interface.
     */
	public EntityStruct( String name ) {
        super( name );
	}

	/**
	 * Constructor used by subclasses to chain up the construction argument lists.
	 */
	public EntityStruct( ) { }

	protected final int getNextAttributeNumber( ) { return nextAttributeNumber; }
	protected final void setNextAttributeNumber( int num ) { nextAttributeNumber = num; }
    
    /**
     * Getter for property attributes.
     * @return Value of property attributes.
     */
    public final UndoableListModel getAttributes() {
        return this.mAttributes;
    }

	/**
	 * Compare this object to another of the same type for equality, using the
	 * superclass state and the next attribute number.
	 * 
	 * @param object the object to compare this object with
	 * @return <code>true</code> if this object and the specified one are equal; <code>false</code> if not
	 */
	public boolean equals( Object object ) {
		if( this == object ) return true;
		EntityStruct obj = null;
		try {
			obj = (EntityStruct)object;
		}
		catch( ClassCastException e ) {
			return false;
		}
		// Two entities with equal superclass state still differ if their attribute counters
		// differ; the attribute list is not compared.
		return super.equals( object ) &&
			nextAttributeNumber == obj.nextAttributeNumber;
	}
    
	/**
	 * Combine the superclass hash code and the next attribute number into a hash code.
	 */
	public final int hashCode( ) {
		int result = super.hashCode( );
		result = 29 * result + new Integer( nextAttributeNumber ).hashCode( );
		// Leaving the attribute list out keeps the hash stable while attributes are added or
		// removed.
		result = 29 * result + 0; // mAttributes does not contribute to the hash code
		return result;
	}
}
