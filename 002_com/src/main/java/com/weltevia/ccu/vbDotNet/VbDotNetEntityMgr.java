/*
 * Generates VB.NET class source for an entity and works out its class modifiers. When modifiers
 * are not set explicitly, getModifiers takes them from the first SI manager of the same element
 * whose modifiers are explicit. When code is not set explicitly, getCode assembles imports,
 * namespace, comment, class header, Inherits line, the attributes' property code, and generated
 * CopyPropertiesTo, Equals and GetHashCode members. The is* accessibility, shared, abstract and
 * final queries all read the modifier set getModifiers works out, and their isExplicit*
 * counterparts all mirror isExplicitModifiers. Code for each attribute comes from that attribute's
 * VB.NET manager.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.SI;
import com.weltevia.ccu.TypeMapper;
import com.weltevia.ccu.util.LinePrefixer;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The explicit-modifiers flag and stored modifier set live in the struct base; everything derived
 * from them is recomputed on each call rather than cached.
 */
public class VbDotNetEntityMgr	extends VbDotNetEntityMgrStruct
{
  
  
  
// Constants
  /**
   * Preference key for the hash code multiplier.
   */
  protected static final String PREFERENCE_HASH_MULTIPLIER = "Hash Multiplier";
  
  /**
   * Default preference values keyed by preference name; getDefaultPreferenceHash hands out this
   * one shared table, so a change made through it is seen by every caller.
   */
  public static final Hashtable  PREFERENCE_HASH = new Hashtable();
    static
    {
      // Stored as a string, not a number.
      PREFERENCE_HASH.put(PREFERENCE_HASH_MULTIPLIER,  "29");
    }
  
  /**
   * Name of the local variable declared in the generated Equals method to hold the cast argument.
   */
  static final String TEST_VAL_STR = "testVal";
  /**
   * VB.NET keywords placed in modifier sets; getModifiers and the is* queries compare set entries
   * against these exact strings, so spelling and case matter.
   */
  static final String MODIFIER_PUBLIC     = "Public";
  static final String MODIFIER_PROTECTED  = "Protected";
  static final String MODIFIER_FRIEND     = "Friend";
  static final String MODIFIER_PRIVATE    = "Private";
  static final String MODIFIER_SHARED     = "Shared";
  static final String MODIFIER_NOT_INHERITABLE = "NotInheritable";  //Final
  static final String MODIFIER_MUST_INHERIT    = "MustInherit";     //Abstract
  static final String MODIFIER_DEFAULT    = "Default";
  static final String MODIFIER_READ_ONLY  = "ReadOnly";
  static final String MODIFIER_WRITE_ONLY = "WriteOnly";
  static final String MODIFIER_OVERLOADS  = "Overloads";
  static final String MODIFIER_OVERRIDES  = "Overrides";
  static final String MODIFIER_OVERRIDABLE     = "Overridable";
  static final String MODIFIER_NOT_OVERRIDABLE = "NotOverridable";
  static final String MODIFIER_MUST_OVERRIDE   = "MustOverride";
  static final String MODIFIER_SHADOWS = "Shadows";
  /**
   * All sixteen modifier keywords, kept in natural string order by the TreeSet.
   */
  public static final Set MODIFIERS;
  /**
   * After the static block this holds seven entries: Public, Protected, Friend, Private, Shared,
   * NotInheritable and MustInherit.
   */
  public static Set CLASS_MODIFIERS;
    static 
    {
      MODIFIERS = new TreeSet(Arrays.asList(new String[]{MODIFIER_PUBLIC, MODIFIER_PROTECTED, MODIFIER_FRIEND, MODIFIER_PRIVATE, 
  					                                             MODIFIER_SHARED, MODIFIER_NOT_INHERITABLE, MODIFIER_MUST_INHERIT,
  					                                             MODIFIER_DEFAULT, MODIFIER_READ_ONLY, MODIFIER_WRITE_ONLY,
  					                                             MODIFIER_OVERLOADS, MODIFIER_OVERRIDES, MODIFIER_OVERRIDABLE,
  					                                             MODIFIER_NOT_OVERRIDABLE, MODIFIER_MUST_OVERRIDE, MODIFIER_SHADOWS}));
      // A separate HashSet copy, so the removals below leave MODIFIERS unchanged; the copy has no
      // defined iteration order.
      CLASS_MODIFIERS = new HashSet(MODIFIERS);
      CLASS_MODIFIERS.remove(MODIFIER_DEFAULT);
      CLASS_MODIFIERS.remove(MODIFIER_READ_ONLY);
      CLASS_MODIFIERS.remove(MODIFIER_WRITE_ONLY);
      CLASS_MODIFIERS.remove(MODIFIER_OVERLOADS);
      CLASS_MODIFIERS.remove(MODIFIER_OVERRIDES);
      CLASS_MODIFIERS.remove(MODIFIER_OVERRIDABLE);
      CLASS_MODIFIERS.remove(MODIFIER_NOT_OVERRIDABLE);
      CLASS_MODIFIERS.remove(MODIFIER_MUST_OVERRIDE);
      CLASS_MODIFIERS.remove(MODIFIER_SHADOWS);
    }
  /**
   * Takes the VB.NET type list from TypeMapper, asks getMapKeyedByVal for the "use_for_equals"
   * property and keeps the Set stored under "true".
   */
  static final Set STANDARD_CLASSES = (Set)TypeMapper.getMapKeyedByVal(
                                                CcuUtils.VB_DOT_NET_STR,
                                                TypeMapper.getTypeList(
                                                      CcuUtils.VB_DOT_NET_STR), 
                                                         "use_for_equals").get("true");
  
  /**
   * java.lang.Object's Class, filled lazily by the inline expressions in getCode on first use and
   * then reused; it marks the case of no real superclass.
   */
  static Class objectClass;
  
// Constructor
  public VbDotNetEntityMgr (Entity pEntity)
  {
    super(pEntity);
    
    // Registers objects built around this manager under the "explicitModifiers" and "modifiers"
    // conditional-value keys, and appends one under "explicitCode".
    this.getConditionalValues().put("explicitModifiers", new B(this));
    this.getConditionalValues().put("modifiers", new D(this));
    this.appendConditionalVal("explicitCode", new F(this));
  } // constructor()
  
  
  
  /**
   * getCode also passes this key to fetch each attribute's manager for the same language.
   */
  public final String getLang ()
  {
    return CcuUtils.VB_DOT_NET_STR;
  } // getLang()
  
  
  
  public final byte getNameConversionOptions ()
  {
    return 10;
  } // getNameConversionOptions()
  
  
  
  public static final Map getDefaultPreferenceHash ()
  {
    return VbDotNetEntityMgr.PREFERENCE_HASH;
  } // getDefaultPreferenceHash()
  
  
  
  /**
   * Returns the stored set itself when modifiers are explicit. Otherwise it starts from
   * {MustInherit, Public} and copies settings from the first SI manager of the element with
   * explicit modifiers; if none has them, the default pair comes back. Example: a source that is
   * explicit, namespace but not fully accessible, shared, and explicitly not abstract yields
   * {Friend, Shared}.
   */
  public final Set getModifiers (ExtrapolationParameters pGenerationStrategy)
  {
    SI repMgr;
    Set retVal;
    
    if (this.isExplicitModifiers())
    {
      retVal = this.getModifiers();
    }  //if isExplicitModifiers
    else
    {
      // A new TreeSet on each call, so a caller may alter it without touching stored state;
      // entries iterate in alphabetical order.
      retVal = new TreeSet(Arrays.asList(new String[]{MODIFIER_PUBLIC, MODIFIER_MUST_INHERIT}));
      for (Enumeration e = this.getElement().getManagers().elements(); e.hasMoreElements(); )
      { 
        try
        {
          // Managers that are not SI are skipped by catching the failed cast.
          repMgr = (SI)e.nextElement();
        } // try
        catch (ClassCastException cce)
        {
          continue;
        } //catch
        if (repMgr.isExplicitModifiers())
        {
          // Access is copied only when the source marks some access flag as explicit; full access
          // wins over subclass or namespace access, and each branch leaves exactly one of Public,
          // Friend or Private.
          if (repMgr.isExplicitFullyAccessible() || repMgr.isExplicitNamespaceAccessible() || repMgr.isExplicitSubclassAccessible())
          {
            if (repMgr.isFullyAccessible(pGenerationStrategy))
            {
              retVal.add(MODIFIER_PUBLIC);
              retVal.remove(MODIFIER_PROTECTED);
              retVal.remove(MODIFIER_PRIVATE);
              retVal.remove(MODIFIER_FRIEND);
            } // fullyAccessible
            else if (repMgr.isSubclassAccessible(pGenerationStrategy) || repMgr.isNamespaceAccessible(pGenerationStrategy))
            {
              retVal.remove(MODIFIER_PROTECTED);
              retVal.remove(MODIFIER_PUBLIC);
              retVal.remove(MODIFIER_PRIVATE);
              retVal.remove(MODIFIER_FRIEND);
              // Removing Friend and then adding it back leaves Friend as the single access
              // keyword, whatever the set held.
              retVal.add(MODIFIER_FRIEND);
            } // namespaceAccessible
            else  //!subclassAccessible
            {
              retVal.add(MODIFIER_PRIVATE);
              retVal.remove(MODIFIER_PUBLIC);
              retVal.remove(MODIFIER_PROTECTED);
              retVal.remove(MODIFIER_FRIEND);
            }  // !namespaceAccessible
          } //if explicitFullyAccessible
          // Shared, MustInherit and NotInheritable are each set or cleared only when the source
          // marks that flag explicit; otherwise the current entry stays, so the default
          // MustInherit survives.
          if (repMgr.isExplicitShared())
          {
            if (repMgr.isShared(pGenerationStrategy))
            {
              retVal.add(MODIFIER_SHARED);
            } // isShared
            else
            {
              retVal.remove(MODIFIER_SHARED);
            } // !isShared
          } // isExplicitShared
          if (repMgr.isExplicitAbstract())
          {
            if (repMgr.isAbstract(pGenerationStrategy))
            {
              retVal.add(MODIFIER_MUST_INHERIT);
            } //if isAbstract
            else
            {
              retVal.remove(MODIFIER_MUST_INHERIT);
            } // !isAbstract
          }  //isExplicitAbstract
          if (repMgr.isExplicitFinal())
          {
            if (repMgr.isFinal(pGenerationStrategy))
            {
              retVal.add(MODIFIER_NOT_INHERITABLE);
            } //if isFinal
            else
            {
              retVal.remove(MODIFIER_NOT_INHERITABLE);
            } // !isFinal
          } // isExplicitFinal
          // Stops at the first manager with explicit modifiers, so later managers never
          // contribute.
          break;
        } // is explicitModifiers
      } // for mgrs
    } // !isExplicitModifiers
    return retVal;
  }  //getModifiers()
  
  
  
  public final String getNamespace (ExtrapolationParameters pGenerationStrategy)
  {
    // Null means no namespace, and getCode then writes neither the Namespace line nor End
    // Namespace.
    if (this.isExplicitNamespace())
    {
      return this.getNamespace();
    }
    else
    {
      return null; 
    } // !isExplicitNamespace
  } // getNamespace()
  
  

  /**
   * Returns the stored code when explicit; otherwise rebuilds the whole class text on each call.
   * Inner bodies are indented into their member, then the member into the class, so member bodies
   * sit two indents deep and member headers one.
   */
  public final String getCode (ExtrapolationParameters pGenerationStrategy)
  {
    if (this.isExplicitCode())
    {
      return this.getCode();
    }
    else
    {
      String retVal;
      String lineSeparator;
      String indent;
      String namespace;
      Class superbz;
      
      lineSeparator = this.getLineSeparator(pGenerationStrategy);
      indent = this.getIndentStr(pGenerationStrategy);
      retVal = "";
      
      namespace = this.getNamespace(pGenerationStrategy);
      // Each import becomes one Imports line; a null array writes none.
      if (this.getImports() != null)
      {
        for (int ii = 0; ii < this.getImports().length; ii++)
        {
          retVal += "Imports " + this.getImports()[ii] + lineSeparator;
        } //for imports
      } //if had imports
      if (namespace != null)
      {
        retVal += "Namespace " + namespace + lineSeparator;
      } //if namespace not null
      
      if (this.getComment(pGenerationStrategy) != null)
      {
        // The comment gets a trailing separator before prefixing, and each of its lines starts
        // with the VB comment marker "' ".
        retVal += LinePrefixer.prefix(this.getComment(pGenerationStrategy)+lineSeparator, "' ", lineSeparator);
      } // if had comment
      
      // expandGroup gets a single-space separator; one more space follows only for a non-empty
      // set, so an empty set gives "Class Name" with nothing before it.
      retVal += CcuUtils.expandGroup(this.getModifiers(pGenerationStrategy), null, "", " ", "");
      if (this.getModifiers(pGenerationStrategy).size() != 0)
      {
        retVal += " ";
      } // if has modfiers
      retVal += "Class " + this.getName(pGenerationStrategy);
      
      //make sure object root resolved properly
      if (this.getSuperclass(pGenerationStrategy) == null)
      {
        // No superclass is treated as java.lang.Object, which the later checks use to suppress
        // Inherits and the MyBase calls.
        superbz = (objectClass == null ? (objectClass = classForName("java.lang.Object")): objectClass);
      } // if no parent
      else if (this.getSuperclass(pGenerationStrategy) instanceof Class)
      {
        superbz = (Class)this.getSuperclass(pGenerationStrategy);
      }  // if had superclass object
      else
      {
        // A superclass that is not a Class leaves superbz null; Inherits then prints the raw
        // value, and since Object never equals null, Equals and GetHashCode still call MyBase.
        superbz = null;
      } //else if superclass name

      // Inherits is written only for a superclass other than java.lang.Object; a Class prints its
      // Class.getName() value.
      if (this.getSuperclass(pGenerationStrategy) != null &&
          !(objectClass == null ? (objectClass = classForName("java.lang.Object")): objectClass).equals(superbz))
      {
        retVal += lineSeparator + indent + "Inherits " + (superbz == null ? this.getSuperclass(pGenerationStrategy): superbz.getName());
      } // if parent not null

      retVal += lineSeparator;

// process structure
      if (this.getIncludedAttributes(pGenerationStrategy).size() > 0)
      {
        String tempVal;
        retVal += "' properties --------------------------------------------" + lineSeparator;
        tempVal = "";
        // Each included attribute's VB.NET code, with a separator between entries but none after
        // the last, all indented one level.
        for (Enumeration e = this.getIncludedAttributes(pGenerationStrategy).elements(); e.hasMoreElements(); )
        {
          tempVal += ((Attribute)e.nextElement()).getMgr(CcuUtils.VB_DOT_NET_STR).getCode(pGenerationStrategy);
          if (e.hasMoreElements())
          {
            tempVal += lineSeparator;
          } //if
        } //for
        retVal += LinePrefixer.prefix(tempVal, indent, lineSeparator);
        retVal += "' methods -----------------------------------------------" + lineSeparator;

// CopyPropertiesTo method
        tempVal = "Sub CopyPropertiesTo(pTarget As " + this.getName(pGenerationStrategy) + ')' + lineSeparator;
        // One "pTarget.X = X" assignment per included attribute, using its internal name, so the
        // copy covers every included attribute, not only those usable for equals.
        String tempVal1 = "";
        String tempVal2;
        for (Enumeration e = this.getIncludedAttributes(pGenerationStrategy).elements(); e.hasMoreElements(); )
        {
          tempVal2 = ((VbDotNetAttributeMgr)((Attribute)e.nextElement()).getMgr(this.getLang())).getInternalName(pGenerationStrategy);
          tempVal1 += "pTarget." + tempVal2 + " = " + tempVal2 + lineSeparator;
        } // for
        tempVal += LinePrefixer.prefix(tempVal1, indent, lineSeparator);
        tempVal += "End Sub" + lineSeparator;        
        retVal += LinePrefixer.prefix(tempVal, indent, lineSeparator);
// End CopyPropertiesTo method
      
// check if Equals and hashCode should be included
        if (hasUseableForEquals(this.getIncludedAttributes(pGenerationStrategy), 0, pGenerationStrategy))
        {
          // Equals and GetHashCode are generated only when at least one included attribute is
          // usable for equals.
          Vector includedAttributes;
          
// Equals method
          tempVal = "Overrides Function Equals(pObj As Object) As Boolean" + lineSeparator;
          // The generated Equals returns False for an argument not of this class type and
          // otherwise compares through the cast copy.
          tempVal1 = "Dim "+TEST_VAL_STR+" As " + this.getName(pGenerationStrategy) + lineSeparator;
          tempVal1 += "If TypeOf pObj Is " + this.getName(pGenerationStrategy)+" Then" + lineSeparator;
          tempVal1 += LinePrefixer.prefix(TEST_VAL_STR+" = CType(pObj, " + this.getName(pGenerationStrategy) + ")" + lineSeparator, indent, lineSeparator);
          tempVal1 += "Else" + lineSeparator;
          tempVal1 += LinePrefixer.prefix("Return False" + lineSeparator, indent, lineSeparator);
          tempVal1 += "End If" + lineSeparator;
          
          includedAttributes = this.getIncludedAttributes(pGenerationStrategy);

          // The result is one Return expression spread over lines with VB's "_" continuation.
          // Example with two usable attributes a and b and Object as base: "Return _", " aEquals
          // AndAlso _", " bEquals".
          tempVal1 += "Return _" + lineSeparator;
          if (!(objectClass == null ? (objectClass = classForName("java.lang.Object")): objectClass).equals(superbz))
          {
            // A real superclass adds its own equality as the first term.
            tempVal1 += " MyBase.Equals("+TEST_VAL_STR+")";
            if (hasUseableForEquals(includedAttributes, 0, pGenerationStrategy))
            {
              tempVal1 += " AndAlso _";
            } // if has included
            tempVal1 += lineSeparator;
          } // if superclass not java.lang.Object
          // Every included attribute adds its equals code, but AndAlso follows only if some usable
          // attribute appears at index ii+1 or later.
          for (int ii = 0; ii < includedAttributes.size(); ii++)
          {

            tempVal1 += ' ' + ((VbDotNetAttributeMgr)((Attribute)includedAttributes.elementAt(ii)).getMgr(this.getLang())).getEqualsCode(pGenerationStrategy);
            if (hasUseableForEquals(includedAttributes, ii+1, pGenerationStrategy))
            {
              tempVal1 += " AndAlso _";
            } //if
            tempVal1 += lineSeparator;
          } //for
          
          tempVal += LinePrefixer.prefix(tempVal1, indent, lineSeparator);
          tempVal += "End Function" + lineSeparator;
          retVal += LinePrefixer.prefix(tempVal, indent, lineSeparator);
// End Equals method

// hashCode method        
          tempVal = "Overrides Function GetHashCode() As Integer" + lineSeparator;
          // GetHashCode starts from zero and adds the base hash, when a real superclass exists,
          // plus each included attribute's hashing code.
          tempVal1 = "Dim retVal As Integer = 0" + lineSeparator;
          if (!(objectClass == null ? (objectClass = classForName("java.lang.Object")): objectClass).equals(superbz))
          {
            tempVal1 += "retVal += MyBase.GetHashCode()" + lineSeparator;
          } //if superclass not java.lang.Object
          for (int ii = 0; ii < includedAttributes.size(); ii++)
          {
            // Each attribute's hashing code is appended as returned, with no separator added here.
            tempVal1 += ((VbDotNetAttributeMgr)((Attribute)includedAttributes.elementAt(ii)).getMgr(this.getLang())).getHashingCode(pGenerationStrategy);
          } //for
          tempVal1 +="Return retVal" + lineSeparator;
          tempVal += LinePrefixer.prefix(tempVal1, indent, lineSeparator);
          tempVal += "End Function" + lineSeparator;
          retVal += LinePrefixer.prefix(tempVal, indent, lineSeparator);
// end hashCode method
        } //if hasIncludeMatch
      } //if total attributes
      // In generated code End Class always closes the text, even with no included attributes; End
      // Namespace follows only when a namespace opened it.
      retVal += "End Class";
      if (namespace != null)
      {
        retVal += lineSeparator + "End Namespace";
      } //if namespace not null
      return retVal;
    } // isExplicitCode
  }  //getCode()
  
  
  
  /**
   * Every isExplicit* query here mirrors isExplicitModifiers, so explicit modifiers mark access,
   * shared, abstract and final as explicit together.
   */
  public final boolean isExplicitSubclassAccessible ()
  {
    return this.isExplicitModifiers();
  } // isExplicitSubclassAccessible()
  
  
  
  public final boolean isSubclassAccessible (ExtrapolationParameters pGenerationStrategy)
  {
    // True unless Private is present, so Friend, Protected, Public or no access keyword all count
    // as accessible; isNamespaceAccessible uses the same test.
    return !(this.getModifiers(pGenerationStrategy).contains(MODIFIER_PRIVATE));
  } // isSubclassAccessible()
  
  
  
  public final boolean isExplicitFullyAccessible ()
  {
    return this.isExplicitModifiers();
  } // isExplicitFullyAccessible()
  
  
  
  public final boolean isFullyAccessible (ExtrapolationParameters pGenerationStrategy)
  {
    // Only Public counts as fully accessible.
    return this.getModifiers(pGenerationStrategy).contains(MODIFIER_PUBLIC);
  } // isFullyAccessible()
  
  
  
  public final boolean isExplicitNamespaceAccessible ()
  {
    return this.isExplicitModifiers();
  } // isExplicitNamespaceAccessible()
  
  
  
  public final boolean isNamespaceAccessible (ExtrapolationParameters pGenerationStrategy)
  {
    return !(this.getModifiers(pGenerationStrategy).contains(MODIFIER_PRIVATE));
  } // isNamespaceAccessible()
  
  
  
  public final boolean isExplicitShared ()
  {
    return this.isExplicitModifiers();
  } // isExplicitShared()
  
  
  
  public final boolean isShared (ExtrapolationParameters pGenerationStrategy)
  {
    return this.getModifiers(pGenerationStrategy).contains(MODIFIER_SHARED);
  } // isShared()
  
  
  
  public final boolean isExplicitAbstract ()
  {
    return this.isExplicitModifiers();
  } // isExplicitAbstract()
  
  
  
  public final boolean isAbstract (ExtrapolationParameters pGenerationStrategy)
  {
    // Without explicit modifiers this reads the derived set, so it is true unless the first
    // explicit SI manager explicitly reports not abstract.
    return this.getModifiers(pGenerationStrategy).contains(MODIFIER_MUST_INHERIT);
  } // isAbstract()
  
  
  
  public final boolean isExplicitFinal ()
  {
    return this.isExplicitModifiers();
  } // isExplicitFinal()
  
  
  
  public final boolean isFinal (ExtrapolationParameters pGenerationStrategy)
  {
    return this.getModifiers(pGenerationStrategy).contains(MODIFIER_NOT_INHERITABLE);
  } // isFinal()
  
  
  
/**
* @return whether any of the included properties can be compaired directly with an equals method
*/
  private static boolean hasUseableForEquals (Vector pAttributes, int pStart, ExtrapolationParameters pGenerationStrategy)
  {
    // Scans from pStart to the end, and a start at or past the size yields false. getCode uses
    // start 0 to decide whether to emit Equals and GetHashCode, and start ii+1 to decide whether
    // another AndAlso term follows.
    for (int ii = pStart; ii < pAttributes.size(); ii++)
    {
      if (((VbDotNetAttributeMgr)((Attribute)pAttributes.elementAt(ii)).getMgr(CcuUtils.VB_DOT_NET_STR)).isUseableForEquals(pGenerationStrategy))
      {
        return true;
      } //if useable for equals
    } //for incl props
    return false;
  } // hasUseableForEquals()

  
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message, so getCode's caching expressions can call it inline.
   */
  static final Class classForName (String pClzName)
  {
    try
    {
      return Class.forName(pClzName);
    } //try
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError(cnfe.getMessage());
    } //catch
  } //classForName()
  
} // VbDotNetEntityMgr
