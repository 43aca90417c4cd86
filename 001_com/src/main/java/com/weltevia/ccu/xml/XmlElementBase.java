package com.weltevia.ccu.xml;

import java.util.HashMap;
import java.util.Vector;

/**
 * Holds an element's name, attributes, children and line width; XmlElement does the writing.
 */
public abstract class XmlElementBase {
  private String name = null;
  private final HashMap attributes = new HashMap();
  private Vector children = new Vector();
  /**
   * XmlElement wraps a tag's head once it is longer than this many characters.
   */
  private int lineWidth = 90;

  /**
   @return the name
   */
  public final String getName() {
    return this.name;
  } // getter //

  /**
   Sets the element name.
   
   @param  name  the element's name
   */
  public final void setName( final String name ) {
    this.name = name;
  } // setter //

  /**
   @return returns a Hash map with the tag's attributes in it.  The names are the keys
   and the attribute values are the values.
   */
  public final HashMap getAttributes() {
    // Returns the live map, so changes made by callers change this element.
    return this.attributes;
  } // getter //

  /**
   @return returns a Vector with the tag's children.
   */
  public final Vector getChildren() {
    // Returns the live vector, so children added by callers are written out.
    return this.children;
  } // getter //

  /**
   @return the maximum line width
   */
  public final int getLineWidth() {
    return this.lineWidth;
  } // getter //

  /**
   * Equality uses only the name and the line width; attributes and children are ignored. A null
   * name equals only another null name.
   */
  public final boolean equals( final Object o ) {
    if ( this == o ) return true;
    XmlElementBase b = null;
    try {
      // Any object that is not an XmlElementBase makes the cast fail, and equals returns false.
      b = (XmlElementBase) o;
    } // try //
    catch ( final ClassCastException e ) {
      return false;
    } // catch //
    
    return ( o != null && ( ( this.name == null )? b.name == null : this.name.equals( b.name ) ) && this.lineWidth == b.lineWidth );
  } // equals //

  /**
   * Hashes the same fields that equals compares, so equal elements share a hash.
   */
  public final int hashCode() {
    int result = 0;
    result = 29 * result + ( ( this.name == null ) ? 0 : this.name.hashCode() );
    result = 29 * result + 0;
    result = 29 * result + 0;
    result = 29 * result + new Integer( this.lineWidth ).hashCode();
    return result;
  } // hashCode ///
} // class //
