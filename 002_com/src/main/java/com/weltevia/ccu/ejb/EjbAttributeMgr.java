package com.weltevia.ccu.ejb;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.java.JavaAttributeMgr;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Vector;

/**
 Extends JavaAttributeMgr to generate code related to EJBs.
 **/

public class EjbAttributeMgr extends EjbAttributeMgrStruct {
  // Cached java.util.Collection class, loaded on first use.
  static Class collectionClass;

  //------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------

  /**
   -----------------------------------------------------------------------
   Constructs an EjbAttributeMgr instance.
   <p></p>
   @param theMgrAttribute the Attribute Mgr's respective Attribute
   -----------------------------------------------------------------------
   **/
  public EjbAttributeMgr(Attribute theMgrAttribute) {
    // The attribute is handed up through the Java attribute manager, so all the Java behaviour
    // applies unless it is overridden here.
    super(theMgrAttribute);
  }

  //------------------------------------------------------------------
  // Public methods
  //------------------------------------------------------------------
  /**
   -----------------------------------------------------------------------
   Gets the string constant that uniquely identifies the language format 
   in which this manager extrapolates code.
   <p></p>
   @return the language constant
   -----------------------------------------------------------------------
   **/
  public final String getLang() {
    // This key picks the Ejb managers, and the casts to EjbEntityMgr below rely on the entity's
    // manager for this key being an EjbEntityMgr.
    return CcuUtils.EJB_STR;
  }

  /**
   -----------------------------------------------------------------------
   Gets the name of a getter method that retrieves the value of this field.
   <p></p>
   @return the name of a getter method that retrieves the value of this field.
   -----------------------------------------------------------------------
   **/
  public final String getAccessorName(ExtrapolationParameters theInfo) {
    // An empty name makes charAt(0) throw, so attribute names must have at least one character.
    String aName = getName(theInfo);
    // The result of this call is thrown away, so the getter name depends only on the attribute's
    // name and not its type.
    getType(theInfo);
    StringBuffer aSB;
    // For example, the name "count" gives "getCount", and a boolean field also gets "get" rather
    // than "is".
    aSB = new StringBuffer("get").
          append(Character.toUpperCase(aName.charAt(0))).
          append(aName.substring(1));

    // Booleans also use "get", not "is".
    return aSB.toString();
  }

  /**
   -----------------------------------------------------------------------
   Gets the bitfield of default modifiers that this attribute type 
   generates.
   @return the bitfield of default modifiers as per java.lang.reflect
   @see java.lang.reflect
   -----------------------------------------------------------------------
   **/
  public final int getDefaultModifiers() {
    // Public plus abstract is exactly the combination that isCmpField and isCmrField accept, so by
    // default an attribute is a candidate for either.
    return Modifier.PUBLIC | Modifier.ABSTRACT;
  }

  /**
   -----------------------------------------------------------------------
   Determines whether this represents a Field in EJB terms.
  -----------------------------------------------------------------------
  */
  public final boolean isCmpField(ExtrapolationParameters theInfo) {
    // Fail fast for anything other than public abstract.
    if (getModifiers(theInfo) != (Modifier.PUBLIC  | Modifier.ABSTRACT))
      return false;

    // super.getType is called here because this class's own getType calls isCmpField, and calling
    // it would recurse without end.
    CcuType aType = super.getType(theInfo);

    // Only primitives and non-arrays.
    if (aType.getArrayDepth() > 0)
      return false;

    // A non-array, non-entity type, which is a primitive or a library class, is treated as a cmp
    // field.
    return ( ! (aType.getVal() instanceof Entity));
  }

  /**
  -----------------------------------------------------------------------
  Determines whether this represents a Relation in EJB terms.
  -----------------------------------------------------------------------
  */
  final public boolean isCmrField(ExtrapolationParameters theInfo) {
    // Fail fast for anything other than public abstract.
    if (getModifiers(theInfo) != (Modifier.PUBLIC  | Modifier.ABSTRACT))
      return false;

    // super.getType is used here to avoid looping back through this class's getType.
    CcuType aType = super.getType(theInfo);

    // Only entity types, 1 level deep (no arrays of arrays)
    return (aType.getArrayDepth() <= 1 && 
            aType.getVal() instanceof Entity);
  }

  /**
   -----------------------------------------------------------------------
   Gets an appropriate internal type for this attribute. This is mostly
   the same as super.getInternalType. However, in EJBs, the only real difference 
   comes when the field represents a relation. In that case, the type is either
   a) the local interface, or b) java.util.Collection.
   -----------------------------------------------------------------------
   */
  final protected CcuType getInternalType(ExtrapolationParameters theInfo) {
   // Anything that is not a cmr keeps the type the Java layer computes.
   CcuType anType = super.getInternalType(theInfo);
   
   // Shortcut for non-cmr
   if ( ! isCmrField(theInfo)) {
     return anType;
   }

   // If this is a cmr (involving an ejb entity) return the local interface instead.
   Object aClass;

   if (anType.getArrayDepth() == 0) {
     // A single relation becomes the target entity's local interface name with an array depth of
     // 0.
     aClass = ((EjbEntityMgr)((Entity)anType.getVal()).getMgr(getLang())).getLocalInterfaceName(theInfo);
     return new CcuType(aClass, 0);

   } else { 
     // For n-ary relations, change the array type to java.util.Collection.
     if (collectionClass == null) {
       // The Collection class is loaded once and kept in a static field, and because this is not
       // synchronized, two threads may each load it the first time, which does no harm.
       aClass = loadClass("java.util.Collection");
       collectionClass = (Class)aClass;
     } else {
       aClass = collectionClass;
     }
   }
    
   // A relation with a depth of 1 becomes a Collection with a depth of 0, so the array depth is
   // lost on purpose.
   return new CcuType(aClass, 0);
  }

  /**
   -----------------------------------------------------------------------
   Gets the type associated with this attribute.
   -----------------------------------------------------------------------
   */
  final public CcuType getType(ExtrapolationParameters theInfo) {
   // Only a non-array type held as a Class that is also a cmp field gets boxed, so int becomes
   // Integer.
   CcuType anType = super.getType(theInfo);

   // If the type is a primitive and this is part of a cmp-field, return
   // the corresponding object type (eg, Integer for int).
   if ((anType.getArrayDepth() == 0) &&
       ((anType.getVal()) instanceof java.lang.Class) &&
       (this.isCmpField(theInfo))) {     
     return new CcuType(JavaAttributeMgr.primitiveToObject((Class)anType.getVal()));
   }
   return anType;
  }

  /**
   -----------------------------------------------------------------------
   Extrapolates a Javadoc section for this method's public Javadoc.  This involves 
   getting a basic description of the method, combined with the std EJB comment block
   that goes with the accessor methods.
   <p></p>
   @return the javadoc section for the accessor method
   -----------------------------------------------------------------------
  */
  final public String getAccessorComment(ExtrapolationParameters theInfo) {
    // Create the basic description.
    String aStr = super.getAccessorComment(theInfo);

    // Append the EJB stuff.
    Vector aTags = new Vector();
    // Both flags need public abstract modifiers, and at most one of them can be true because the
    // value either is an Entity or is not.
    boolean anIsCmpField = isCmpField(theInfo);
    boolean anIsCmrField = isCmrField(theInfo);

    if (anIsCmpField || anIsCmrField) {
      // All fields need at least those tags.
      aTags.add(new I_2("ejb", "interface-method"));

      if (anIsCmpField) {
        aTags.add(new I_2("ejb", "persistent-field"));

        // Perhaps the field is part of the primary key. 
        if (isPartOfPk(theInfo)){
          // A pk-field tag is only added to a cmp field that appears in the entity's list of key
          // managers.
          aTags.add(new I_2("ejb", "pk-field"));
        }
      }

      if (anIsCmrField) {
        I_2 aRelationTag = new I_2("ejb", "relation");
        CcuType    aType = getType(theInfo);
        // Both the owner and the target must have EjbEntityMgr managers for the Ejb key, or these
        // casts throw.
        EjbEntityMgr anOwnerMgr =  (EjbEntityMgr)theInfo.getEntity().getMgr(getLang());
        EjbEntityMgr aTargetMgr = (EjbEntityMgr)((Entity)aType.getVal()).getMgr(getLang());
        
        // With an owner root of "order" and a target root of "item", the names become
        // "order-item", "order-has-item" and "item-has-order".
        aRelationTag.getProperties().put(
          "name",
          anOwnerMgr.getNameRoot(theInfo) + "-" + aTargetMgr.getNameRoot(theInfo));
        aRelationTag.getProperties().put(
          "target-ejb",
          aTargetMgr.getNameRoot(theInfo));
        aRelationTag.getProperties().put(
          "role-name",
          anOwnerMgr.getNameRoot(theInfo) + "-has-" + aTargetMgr.getNameRoot(theInfo));
        aRelationTag.getProperties().put(
          "target-role-name",
          aTargetMgr.getNameRoot(theInfo) + "-has-" + anOwnerMgr.getNameRoot(theInfo));

        // N-ary relations are cascade-delete.
        if (aType.getArrayDepth() == 1) {
          // Only a relation with an array depth of 1 cascades deletes; a single relation does not.
          aRelationTag.getProperties().put(
            "target-cascade-delete",
             "yes");
        }
        aTags.add(aRelationTag);
      }
    }

    // When no tags were gathered, an empty array is passed, so I_2.appendTags gets only the base
    // text to work with.
    return I_2.appendTags(aStr, (I_2[])aTags.toArray(new I_2[0]), getLineSeparator(theInfo));
  }

  /**
   -----------------------------------------------------------------------
   A helper method to tell if the given attribute is part of the primary key.
   -----------------------------------------------------------------------
  */
  final public boolean isPartOfPk(ExtrapolationParameters theInfo) {
    // The manager of the entity being extrapolated decides the key, not this attribute's own
    // state.
    EjbEntityMgr anMgr = 
      (EjbEntityMgr)(theInfo.getEntity().getMgr(getLang()));

    EjbAttributeMgr[] aPrimaryKeys = anMgr.getPkAttributeMgrs(theInfo);

    // A null key list means no attribute is part of the key, and matching uses equals on the
    // managers.
    return (aPrimaryKeys == null)? 
      false: 
      Arrays.asList(aPrimaryKeys).contains(this);
  }

  /**
   -----------------------------------------------------------------------
   Extrapolates a Javadoc section for this method's public Javadoc.  This involves 
   getting a basic description of the method, combined with the std EJB comment block
   that goes with the accessor methods.
   <p></p>
   @return the javadoc section for the mutator method
   -----------------------------------------------------------------------
  */
  final public String getMutatorComment(ExtrapolationParameters theInfo) {
    // Create the basic description.
    String aStr = super.getAccessorComment(theInfo);

    // Append the EJB stuff.
    Vector anITags = new Vector();
    // The mutator's base text comes from getAccessorComment, so it starts with the same
    // description as the getter.
    boolean anIsCmpField = isCmpField(theInfo);
    boolean anIsCmrField = isCmrField(theInfo);

    // For cmp fields that are part of the primary key, don't add any interface-method
    // tags to the mutator.
    if (anIsCmpField || anIsCmrField) {
      if ( ! isPartOfPk(theInfo)) {
        // Setters of key attributes get no interface-method tag, so a cmp or cmr key field has no
        // public setter tag.
        anITags.add(new I_2("ejb", "interface-method"));
      }
    }

    // For a plain field that is neither cmp nor cmr, an empty tag array is passed.
    return I_2.appendTags(aStr, (I_2[])anITags.toArray(new I_2[0]), getLineSeparator(theInfo));
  }

  /**
   -----------------------------------------------------------------------
   A simple wrapper that translates a ClassNotFoundException into a
   NoClassDefFoundError.
   -----------------------------------------------------------------------
   **/
  static final Class loadClass(String theClassName) {
    try {
      // The class is looked up through Class.forName on the given name, and failure is turned into
      // an unchecked error.
      return Class.forName(theClassName);
    } catch( ClassNotFoundException aCFE) {
      // Only the message is carried over to the error, and the original exception is not attached
      // as its cause.
      throw new NoClassDefFoundError(aCFE.getMessage());
    }
  }
}
