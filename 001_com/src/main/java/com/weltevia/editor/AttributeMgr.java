/*
 * Base editor logic for one attribute, meant to be subclassed. It declares the attribute's
 * property descriptors and, in the constructor, ties verifiers to those properties as enablement
 * or valid-data requirements. The guess methods then work out each property's effective value in a
 * fixed order: a value set explicitly on this attribute or manager, then an explicit value held by
 * a sibling manager, then a default or a value derived from the type. Type guesses convert between
 * the languages reported by getLang() through TypeDatabase reachable-type maps, narrowed by
 * OptionPruner, and fall back to the master manager.
 */
package com.weltevia.editor;

import com.weltevia.ccu.master.MasterAttributeMgr;
import com.weltevia.ccu.util.Verifiable;

import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class AttributeMgr extends AttributeMgrStruct
{
   /**
    * Logging calls below first compare the effective level so the message strings are only built
    * when that level is enabled; for example, Level.DEBUG.isGreaterOrEqual(...) is true only when
    * the effective level is DEBUG or lower.
    */
   private static final Logger DEBUG = Logger.getLogger(AttributeMgr.class);
   
   public static final ElementProperty PROPERTY_NAME = new ElementProperty("Attribute Name",
                                                                           "Name used for an attribute.",
                                                                           AttributeMgr.class);
   public static final ElementProperty PROPERTY_COMMENT = new ElementProperty("Attribute Comment", "Comment for attribute.", AttributeMgr.class);

   public static final ElementProperty PROPERTY_MIN = new ElementProperty("Minimum", "Min value for attribute.", AttributeMgr.class);
   /**
    * The per-type min and max descriptors name AttributeMgr and PropertyBagMgr as owners and a
    * value class; guessMin and guessMax choose among them by the attribute's master-equivalent
    * type.
    */
   public static final ElementProperty PROPERTY_MIN_DATE = new ElementProperty("Min. Date", "Min value for attribute date.", new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Date.class);
   public static final ElementProperty PROPERTY_MIN_NUMBER = new ElementProperty("Min. Number", "Min value for attribute number.", new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Number.class);
   public static final ElementProperty PROPERTY_MIN_STR_LEN = new ElementProperty("Attribute Min. String Length",
                                                                                  "Max value for attribute String length.",
                                                                                  new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Integer.class);
   public static final ElementProperty PROPERTY_INCLUSIVE_MIN = new ElementProperty("Inclusive Min.", "Inclusive Min.", new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Boolean.class);

   public static final ElementProperty PROPERTY_MAX = new ElementProperty("Maximum", "Max value for attribute.", AttributeMgr.class);
   public static final ElementProperty PROPERTY_MAX_DATE = new ElementProperty("Max. Date", "Max value for attribute date.", new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Date.class);
   public static final ElementProperty PROPERTY_MAX_NUMBER = new ElementProperty("Max. Number", "Max value for attribute number.", new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Number.class);
   public static final ElementProperty PROPERTY_MAX_STR_LEN = new ElementProperty("Attribute Max. String Length",
                                                                                  "Max value for attribute String length.",
                                                                                  new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Integer.class);
   public static final ElementProperty PROPERTY_INCLUSIVE_MAX = new ElementProperty("Inclusive Max.", "Inclusive Max.", new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Boolean.class);

   public static final ElementProperty PROPERTY_DEFAULT_VAL = new ElementProperty("Default Val.", "Default value for attribute.", AttributeMgr.class);
   public static final ElementProperty PROPERTY_FORMAT = new ElementProperty("Format", "Format of data.", AttributeMgr.class);
   public static final ElementProperty PROPERTY_NULLABLE = new ElementProperty("Nullable", "Defines whether null is an acceptable value.", new Class[]{AttributeMgr.class, PropertyBagMgr.class}, Boolean.class);
   public static final ElementProperty PROPERTY_TYPE = new ElementProperty("Attribute Type", "Type of the attribute.", new Class[]{AttributeMgr.class, PropertyBagMgr.class});
   public static final ElementProperty PROPERTY_CODE = new ElementProperty("Attribute Code", "Code for attribute.", AttributeMgr.class);
   
   /**
    * The naming descriptors are owned by ElementMgr rather than AttributeMgr, and each guessName
    * method below reads exactly one of them.
    */
   public static final ElementProperty PROPERTY_NAME_SEPARATOR_CHAR = new ElementProperty("Attribute Name Separator",
                                                                                          "Character used to separate words in an attribute or entity name.",
                                                                                          ElementMgr.class, Character.class);
   public static final ElementProperty PROPERTY_SEPARATE_NAME_WITH_CHAR = new ElementProperty("Attribute Separate Name With Char", "Separate words in name with a character.", ElementMgr.class, Boolean.class);
   public static final ElementProperty PROPERTY_SEPARATE_NAME_WITH_CASE = new ElementProperty("Attribute Separate Name With Case", "Separate words in name with a change in case.", ElementMgr.class, Boolean.class);
   public static final ElementProperty PROPERTY_NAME_PREFIX = new ElementProperty("Attribute Name Prefix", "Prefix for an attribute or entity name.", ElementMgr.class, String.class);
   public static final ElementProperty PROPERTY_NAME_SUFFIX = new ElementProperty("Attribute Name Suffix", "Suffix for an attribute or entity name.", ElementMgr.class, String.class);
   public static final ElementProperty PROPERTY_REVERSE_CASE_FIRST_LETTER_OF_NAME = new ElementProperty("Attribute Reverse Case First Letter of Name", "First letter of name should be in opposite case.", ElementMgr.class, Boolean.class);
   public static final ElementProperty PROPERTY_UPPER_CASE_NAME = new ElementProperty("Attribute Upper Case Name", "Name should be in upper case.", ElementMgr.class, Boolean.class);
   public static final ElementProperty PROPERTY_LOWER_CASE_NAME = new ElementProperty("Attribute Lower Case Name", "Name should be in lower case.", ElementMgr.class, Boolean.class);
   
   /**
    * Instance field initialisers run after super(attribute) returns but before the rest of the
    * constructor body, so this checker already exists when it is registered for PROPERTY_FORMAT.
    */
   protected Verifiable FORMAT_CHECKER = new FormatVerifier(this);
   
   protected static final String FIXED_WIDTH = "fixed_width";
   public static final String USE_FOR_EQUALS = "use_for_equals";
   
   /**
    * Several requirements can be appended to one property; PROPERTY_TYPE, for example, ends up
    * with both CodeVerifier and EntityExistsVerifier, and PROPERTY_CODE collects six verifiers.
    */
   protected AttributeMgr(Attribute attribute)
   {
      super(attribute);
      
      // One CodeVerifier instance is shared by all six listed properties.
      appendFieldEnablementRequirement(new ElementProperty[]{PROPERTY_MIN, PROPERTY_MAX, PROPERTY_DEFAULT_VAL, PROPERTY_FORMAT,
                                                             PROPERTY_NULLABLE, PROPERTY_TYPE},
                                       new CodeVerifier(this));
      
      //require entity for attribute
      appendFieldEnablementRequirement(PROPERTY_TYPE, new EntityExistsVerifier(this));
      
      //min and max explicit when min-max-equal defined
      appendFieldEnablementRequirement(PROPERTY_INCLUSIVE_MIN, new MinDefinedVerifier(this));
      appendFieldEnablementRequirement(PROPERTY_INCLUSIVE_MAX, new MaxDefinedVerifier(this));
      appendFieldEnablementRequirement(new ElementProperty[]{PROPERTY_INCLUSIVE_MIN, PROPERTY_INCLUSIVE_MAX},
                                       new MinMaxEqualVerifier(this));
      
      //valid format and default for type defined
      appendFieldEnablementRequirement(PROPERTY_FORMAT, new FormattableTypeVerifier(this));
      appendValidDataRequirement(PROPERTY_FORMAT, FORMAT_CHECKER);
      appendValidDataRequirement(PROPERTY_DEFAULT_VAL, new DefaultValueVerifier(this));
      
      //options for min and max values appropriate to type
      appendFieldEnablementRequirement(PROPERTY_MIN, new MinTypeVerifier(this));
      appendFieldEnablementRequirement(PROPERTY_MAX, new MaxTypeVerifier(this));
      
      appendValidDataRequirement(PROPERTY_MIN, new MinValueVerifier(this));
      appendValidDataRequirement(PROPERTY_MAX, new MaxValueVerifier(this));
      
      // PROPERTY_CODE gets one requirement for each of min, max, default, format, nullability and
      // type.
      appendFieldEnablementRequirement(PROPERTY_CODE, new MinExplicitVerifier(this));
      appendFieldEnablementRequirement(PROPERTY_CODE, new MaxExplicitVerifier(this));
      appendFieldEnablementRequirement(PROPERTY_CODE, new DefaultValExplicitVerifier(this));
      appendFieldEnablementRequirement(PROPERTY_CODE, new FormatExplicitVerifier(this));
      appendFieldEnablementRequirement(PROPERTY_CODE, new NullabilityVerifier(this));
      appendFieldEnablementRequirement(PROPERTY_CODE, new AttributeTypeVerifier(this));
   }
   
   public final Attribute getAttribute()
   {
      // The cast assumes the element handed to the constructor is an Attribute.
      return (Attribute)getElement();
   }
   
   /**
    * Copies the siblings into a new array of the narrower type, so callers get a fresh array each
    * call; System.arraycopy throws ArrayStoreException if any sibling is not an AttributeMgr.
    */
   public final AttributeMgr[] getSiblingMgrs()
   {
      ElementMgr[] siblings = getSiblingManagers();
      AttributeMgr[] retval = new AttributeMgr[siblings.length];
      System.arraycopy(siblings, 0, retval, 0, siblings.length);
      return retval;
   }
   
   /**
    * Hooks that hand the shared base logic this class's code, comment and name descriptors.
    */
   final ElementProperty getCodeProperty()
   {
      return PROPERTY_CODE;
   }
   
   final ElementProperty getCommentProperty()
   {
      return PROPERTY_COMMENT;
   }
   
   protected final ElementProperty getNameProperty()
   {
      return PROPERTY_NAME;
   }
   
	/**
	 * Like the other naming guesses, this uses the explicit value when one is available for the
	 * given ancestors and otherwise falls back to the matching default getter; the cast expects
	 * the stored value to be a Character.
	 */
	protected final char guessNameSeparatorChar(Element[] ancestorHint)
	 {
    if(isExplicitValAvailable(PROPERTY_NAME_SEPARATOR_CHAR, ancestorHint))
     return ((Character)getCalculatedPropertyVal(PROPERTY_NAME_SEPARATOR_CHAR, ancestorHint)).charValue();
    else
     return getDefaultNameSeparatorChar();
	 }
    
	protected final boolean guessSeparateNameWithChar(Element[] ancestorHint)
   {
    if(isExplicitValAvailable(PROPERTY_SEPARATE_NAME_WITH_CHAR, ancestorHint))
     return ((Boolean)getCalculatedPropertyVal(PROPERTY_SEPARATE_NAME_WITH_CHAR, ancestorHint)).booleanValue();
    else
     return isDefaultSeparateNameWithChar();
   }
       
	protected final boolean guessSeparateNameWithCase(Element[] ancestorHint)
	 {
    if(isExplicitValAvailable(PROPERTY_SEPARATE_NAME_WITH_CASE, ancestorHint))
     return ((Boolean)getCalculatedPropertyVal(PROPERTY_SEPARATE_NAME_WITH_CASE, ancestorHint)).booleanValue();
    else
     return isDefaultSeparateNameWithCase();
	 }
    
	protected final String guessNamePrefix(Element[] ancestorHint)
	 {
    if(isExplicitValAvailable(PROPERTY_NAME_PREFIX, ancestorHint))
     return (String)getCalculatedPropertyVal(PROPERTY_NAME_PREFIX, ancestorHint);
    else
     return getDefaultNamePrefix();
	 }
    
	/**
	 * Unlike the other naming guesses this one is not final, so subclasses may change how the
	 * suffix is chosen.
	 */
	protected String guessNameSuffix(Element[] ancestorHint)
	 {
    if(isExplicitValAvailable(PROPERTY_NAME_SUFFIX, ancestorHint))
     return (String)getCalculatedPropertyVal(PROPERTY_NAME_SUFFIX, ancestorHint);
    else
     return getDefaultNameSuffix();
	 }
    
	protected final boolean guessReverseCaseFirstLetterOfName(Element[] ancestorHint)
   {
		if(isExplicitValAvailable(PROPERTY_REVERSE_CASE_FIRST_LETTER_OF_NAME, ancestorHint))
     return ((Boolean)getCalculatedPropertyVal(PROPERTY_REVERSE_CASE_FIRST_LETTER_OF_NAME, ancestorHint)).booleanValue();
    else
     return isDefaultReverseCaseFirstLetterOfName();
	 }
      
	protected final boolean guessUpperCaseName(Element[] ancestorHint)
	 {
    if(isExplicitValAvailable(PROPERTY_UPPER_CASE_NAME, ancestorHint))
     return ((Boolean)getCalculatedPropertyVal(PROPERTY_UPPER_CASE_NAME, ancestorHint)).booleanValue();
    else
     return isDefaultUpperCaseName();
	 }
    
	protected final boolean guessLowerCaseName(Element[] ancestorHint)
	 {
    if(isExplicitValAvailable(PROPERTY_LOWER_CASE_NAME, ancestorHint))
     return ((Boolean)getCalculatedPropertyVal(PROPERTY_LOWER_CASE_NAME, ancestorHint)).booleanValue();
    else
     return isDefaultLowerCaseName();
	 }
   
   /**
    * An explicit value on the attribute wins outright; otherwise the master-equivalent type
    * chooses a type-specific property, which is read first from this manager and then from the
    * first sibling holding an explicit value.
    */
   public Object guessMin(Element[] ancestorHint)
	 { 
	  //quick cheat
	  if(getAttribute().explicitCount(PROPERTY_MIN, ancestorHint) > 0)
	   {
	    return getFirstExplicitVal(PROPERTY_MIN, ancestorHint);
	   }
    
    //get the mapped types
    CcuType type = getMasterEquivalentType(ancestorHint);
    // A null type, or any value other than the three names tested below, ends the search with
    // null.
    Object typeVal = type == null ? null : type.getVal();
    
    ElementProperty prop;
    if("Date".equals(typeVal))
     prop = PROPERTY_MIN_DATE;
    else if("Number".equals(typeVal))
     prop = PROPERTY_MIN_NUMBER;
    else if("String".equals(typeVal))
     prop = PROPERTY_MIN_STR_LEN;
    else
     return null;
    
    // Example: when the type value is "Number" and this manager has no explicit Min. Number, the
    // loop below returns 5 if the first sibling with an explicit Min. Number holds 5.
    if(isExplicitValAvailable(prop, ancestorHint))
     return getCalculatedPropertyVal(prop, ancestorHint);
    
    AttributeMgr[] mgrs = getSiblingMgrs();
    for(int i = 0; i < mgrs.length; i++)
     {
      AttributeMgr mgr = mgrs[i];
      Object propertyVal = mgr.getCalculatedPropertyVal(prop, ancestorHint);
      // Siblings are checked in array order, so the first explicit value found wins even if later
      // siblings disagree.
      if(ElementProperty.isExplicit(propertyVal))
       {
        return propertyVal;
       }
     }
	  
	  return null;
	 }
   
   /**
    * The explicit flag wins; otherwise the minimum counts as inclusive only when min and max
    * resolve to equal non-null values, so min 3 with max 3 gives true and min 3 with max 5 gives
    * false.
    */
   public final boolean guessInclusiveMin(Element[] ancestorHint)
	 {
	  //quick cheat
	  if(getAttribute().explicitCount(PROPERTY_INCLUSIVE_MIN, ancestorHint) > 0)
	   return ((Boolean)getFirstExplicitVal(PROPERTY_INCLUSIVE_MIN, ancestorHint)).booleanValue();
	  
	  return minMaxEqualAndNotNull(ancestorHint);
	 }
	
	/**
	 * Uses the same lookup order as guessMin, applied to the max descriptors.
	 */
	public Object guessMax(Element[] ancestorHint)
	 {
	  //quick cheat
    if(getAttribute().explicitCount(PROPERTY_MAX, ancestorHint) > 0)
	   {
	    return getFirstExplicitVal(PROPERTY_MAX, ancestorHint);
	   }
	  
    //get the mapped types
    CcuType type = getMasterEquivalentType(ancestorHint);
    Object typeVal = type == null ? null : type.getVal();
    
    ElementProperty prop;
    if("Date".equals(typeVal))
     prop = PROPERTY_MAX_DATE;
    else if("Number".equals(typeVal))
     prop = PROPERTY_MAX_NUMBER;
    else if("String".equals(typeVal))
     prop = PROPERTY_MAX_STR_LEN;
    else
     return null;
    
    if(isExplicitValAvailable(prop, ancestorHint))
     return getCalculatedPropertyVal(prop, ancestorHint);
    
    AttributeMgr[] mgrs = getSiblingMgrs();
    for(int i = 0; i < mgrs.length; i++)
     {
      AttributeMgr mgr = mgrs[i];
      Object propertyVal = mgr.getCalculatedPropertyVal(prop, ancestorHint);
      if(ElementProperty.isExplicit(propertyVal))
       {
			  return propertyVal;
       }
     }
	  
	  return null;
	 }
   
	public final boolean guessInclusiveMax(Element[] ancestorHint)
	 {
	  //quick cheat
	  if(getAttribute().explicitCount(PROPERTY_INCLUSIVE_MAX, ancestorHint) > 0)
	   return ((Boolean)getFirstExplicitVal(PROPERTY_INCLUSIVE_MAX, ancestorHint)).booleanValue();
	  
	  return minMaxEqualAndNotNull(ancestorHint);
	 }
	
	/**
	 * The default value only comes from an explicit setting; siblings and the type are never
	 * consulted, so the result is null otherwise.
	 */
	public final Object guessDefaultVal(Element[] ancestorHint)
	 {
	  //quick cheat
	  if(getAttribute().explicitCount(PROPERTY_DEFAULT_VAL, ancestorHint) > 0)
	   {
	    return getFirstExplicitVal(PROPERTY_DEFAULT_VAL, ancestorHint);
	   }
	  
	  return null;
	 }
   
	/**
	 * This manager's explicit format wins; otherwise the first sibling with an explicit format
	 * supplies it through its getMasterEquivalentFormat hook, which here simply returns that
	 * sibling's own explicit format.
	 */
	public Object guessFormat(Element[] ancestorHint)
	 {
	  //quick cheat
	  if(isExplicitValAvailable(PROPERTY_FORMAT, ancestorHint))
	   {
	    return getCalculatedPropertyVal(PROPERTY_FORMAT, ancestorHint);
	   }
	  
	  AttributeMgr[] mgrs = getSiblingMgrs();
	  for(int i = 0; i < mgrs.length; i++)
	   {
	    AttributeMgr mgr = mgrs[i];
			if(mgr.isExplicitValAvailable(PROPERTY_FORMAT, ancestorHint))
			 return mgr.getMasterEquivalentFormat(ancestorHint);
	   }
	  
	  return null;
	 }
	
	/**
	 * With no explicit setting, nullability is derived from the key: primary-key columns give
	 * false and every other attribute gives true; partOfPk needs an Entity in ancestorHint.
	 */
	public boolean guessNullable(Element[] ancestorHint)
	 {
	  //quick cheat
	  if(getAttribute().explicitCount(PROPERTY_NULLABLE, ancestorHint) > 0)
	   {
	    return ((Boolean)getFirstExplicitVal(PROPERTY_NULLABLE, ancestorHint)).booleanValue();
	   }
	  
	  if(partOfPk(ancestorHint))
	   return false;
	  
		return true;
	 }
	
	/**
	 * Maps this manager's explicit type to a master-language type; without an explicit type the
	 * master manager's own guess is returned directly.
	 */
	public CcuType getMasterEquivalentType(Element[] ancestorHint)
	 {
		MasterAttributeMgr masterMgr = (MasterAttributeMgr)getAttribute().getMgr(UiUtils.master);
    
    if(!isExplicitValAvailable(PROPERTY_TYPE, ancestorHint))
     return masterMgr.guessType(ancestorHint);

		CcuType explicitType = guessType(ancestorHint);
    // Null and Entity types have nothing to translate and are returned unchanged; a Class value is
    // replaced by its fully qualified name, keeping the array depth.
    if(explicitType == null || explicitType.getVal() instanceof Entity)
     return explicitType;

		if(explicitType.getVal() instanceof Class)
		 explicitType = new CcuType(((Class)explicitType.getVal()).getName(), explicitType.getArrayDepth());
		
		// By this point the type value is expected to be a String name.
		String hostType = (String)explicitType.getVal();
    
    Map typeOptionsMap = TypeDatabase.getReachableTypes(getLang(), hostType, UiUtils.master);
    
    if(typeOptionsMap.size() > 1)
     {
      //drop down to only those at the correct depth
      typeOptionsMap = new Hashtable(typeOptionsMap);
      // Pruning works on a Hashtable copy, which leaves the map returned by TypeDatabase
      // unchanged.
      OptionPruner.pruneByDepth(typeOptionsMap);
     }

		if(typeOptionsMap.size() > 0)
		 {
		  // An explicit master type is preferred when it is one of the reachable options;
		  // otherwise ranking picks one.
		  if(masterMgr.isExplicitValAvailable(PROPERTY_TYPE, ancestorHint))
		   {
		    CcuType masterMgrExplicit = masterMgr.guessType(ancestorHint);
		    if(typeOptionsMap.containsKey(masterMgrExplicit.getVal()))
		     return masterMgrExplicit;
		   }
     
     // Pruning the key set removes entries from the map itself; the assert expects exactly one key
     // to survive, and when assertions are disabled the first remaining key is used.
     OptionPruner.pruneByRank(UiUtils.master, typeOptionsMap.keySet());
     assert typeOptionsMap.size() == 1;
     return new CcuType((String)typeOptionsMap.keySet().iterator().next(), explicitType.getArrayDepth());
		 }
				
    // When nothing is reachable, "Object" is used, keeping the explicit type's array depth.
    return new CcuType("Object", explicitType.getArrayDepth());
	 }
   
   /**
    * Resolution order: this manager's explicit type, then a conversion of the first usable
    * explicit sibling type into this manager's language, and finally a mapping from the master
    * type.
    */
   public CcuType guessType(Element[] ancestorHint)
    {
     if(isExplicitValAvailable(PROPERTY_TYPE, ancestorHint))
      return (CcuType)getCalculatedPropertyVal(PROPERTY_TYPE, ancestorHint);
     
     CcuType explicitType = null;
     AttributeMgr[] mgrs = getSiblingMgrs();
     for(int i = 0; i < mgrs.length; i++)
      {
       AttributeMgr mgr = mgrs[i];
       if(mgr.isExplicitValAvailable(PROPERTY_TYPE, ancestorHint))
        {
         // The sibling has an explicit type, so this call returns that value without recursing
         // into its own siblings.
         explicitType = mgr.guessType(ancestorHint);
         if(explicitType == null)
          continue;
         
         {
           if(explicitType.getVal() instanceof Entity)
            return explicitType;
           
           if(explicitType.getVal() instanceof Class)
            explicitType = new CcuType(((Class)explicitType.getVal()).getName(), explicitType.getArrayDepth());
           
           if(Level.DEBUG.isGreaterOrEqual(DEBUG.getEffectiveLevel()))
            DEBUG.debug("Looking to convert "+mgr.getLang()+":"+explicitType+" to "+getLang());
           
           //get the type for the underlying attribute
           Map typeMap = new Hashtable(TypeDatabase.getReachableTypes(mgr.getLang(), (String)explicitType.getVal(), getLang()));
           
           // A sibling whose type reaches nothing in this language is skipped, and the search
           // moves on to the next sibling.
           if(typeMap.size() == 0)
            {
             if(Level.WARN.isGreaterOrEqual(DEBUG.getEffectiveLevel()))
              DEBUG.warn("No types map from "+mgr.getLang()+":"+explicitType+" in "+getLang()+".  Abandoning extrapolation.");
             continue;
            }
           
           // Example: a sibling type with array depth 1 that reaches exactly one type here is
           // returned as that type, still with depth 1.
           if(typeMap.size() == 1)
            return new CcuType((String)typeMap.keySet().iterator().next(), explicitType.getArrayDepth());
           
           // Several candidates are narrowed with the sibling's master-equivalent type as context;
           // the warning below fires only when WARN is enabled and more than one candidate
           // remains, and the first key is used either way.
           OptionPruner.pruneOptions(typeMap, (String)mgr.getMasterEquivalentType(ancestorHint).getVal(), mgr, getLang(), ancestorHint);
           if(Level.WARN.isGreaterOrEqual(DEBUG.getEffectiveLevel()))
           if(typeMap.size() > 1)
            DEBUG.warn(mgr.getLang()+": "+explicitType+" maps to multiple "+getLang()+" types: "+typeMap.keySet());
           return new CcuType((String)typeMap.keySet().iterator().next(), explicitType.getArrayDepth());
         }
        }
      }
     
     Hashtable typeOptionsHastable;
     String fieldClass;
     
     // Only the exact MasterAttributeMgr class takes this branch, since subclasses do not pass
     // equals; it starts from "Object" with no options, so the empty-map step below always fills
     // them.
     if(getClass().equals(MasterAttributeMgr.class))
      {
       fieldClass = "Object";
       typeOptionsHastable = new Hashtable();
      }
     else
      {
       CcuType masterType = getAttribute().getMgr(UiUtils.master).guessType(ancestorHint);
       // An Entity master type is returned as-is, without any mapping into this language.
       if(masterType.getVal() instanceof Entity)
        return masterType;
       fieldClass = masterType.getVal() instanceof Class ? ((Class)masterType.getVal()).getName() : (String)masterType.getVal();
       typeOptionsHastable = new Hashtable(TypeDatabase.getReachableTypes(UiUtils.master, fieldClass, getLang()));
      }
     
     //if there are no entries for the specified class
     if(typeOptionsHastable.size() == 0)
      {
       //try to use object
       fieldClass = "Object";
       // When the master type reaches nothing in this language, the lookup is retried with
       // "Object".
       typeOptionsHastable = new Hashtable(TypeDatabase.getReachableTypes(UiUtils.master, fieldClass, getLang()));
      }
     
     OptionPruner.pruneOptions(typeOptionsHastable, fieldClass, getAttribute().getMgr(UiUtils.master), getLang(), ancestorHint);
     if(typeOptionsHastable.size() == 0)
      {
       if(Level.WARN.isGreaterOrEqual(DEBUG.getEffectiveLevel()))
        DEBUG.warn("After pruning, no types map.");
       // If pruning leaves nothing, the first type name listed for this language is used, built
       // without an array depth.
       return new CcuType(TypeDatabase.getTypeNames(getLang()).iterator().next());
      }
     
     if(typeOptionsHastable.size() > 1)
      if(Level.WARN.isGreaterOrEqual(DEBUG.getEffectiveLevel()))
       DEBUG.warn("Too many type mapping options: "+typeOptionsHastable.keys()+". randomly selecting one.");
     // Hashtable gives no defined key order, so with several options left the choice is not
     // predictable.
     return new CcuType((String)typeOptionsHastable.keys().nextElement());
    }
   
	/**
	 * Scans from the end, so the innermost Entity is returned: for a hint [a, e1, e2, b] where e1
	 * and e2 are Entities, the result is e2; null if the hint contains none.
	 */
	protected final static Entity getEntity(Element[] ancestorHint)
	 {
		for(int i = ancestorHint.length-1;i >= 0; i--)
		 {
			if(ancestorHint[i] instanceof Entity)
			 return (Entity)ancestorHint[i];
		 }
		
		return null;
	 }
   
	/**
	 * Returns the prefix up to and including the last Entity; with the last Entity at index 2 of
	 * four elements, the first three are returned, and null when there is none.
	 */
	protected final static Element[] getEntityPath(Element[] ancestorHint)
	 {
		for(int i = ancestorHint.length-1;i >= 0; i--)
		 {
			if(ancestorHint[i] instanceof Entity)
			 return Arrays.asList(ancestorHint).subList(0,i+1).toArray(new Element[0]);
		 }

		return null;
	 }
	
	/**
	 * Overridable hook used by guessFormat when it reads a sibling's format; the base version
	 * returns this manager's own format guess.
	 */
	public Object getMasterEquivalentFormat(Element[] ancestorHint)
	 {
		return guessFormat(ancestorHint);
	 }
	
	/**
	 * Max is only computed when min is non-null; equals follows the value classes, so Integer 5
	 * and Long 5 do not count as equal.
	 */
	protected final boolean minMaxEqualAndNotNull(Element[] ancestorHint)
	 {
		Object min = guessMin(ancestorHint);
		
		if(min == null)
		 return false;
		
		return min.equals(guessMax(ancestorHint));
	 }

	public final boolean partOfPk(Element[] ancestorHint)
	 {
    // The hint is cut back to end at the innermost Entity; a hint without an Entity makes this
    // null, and the next line then throws NullPointerException.
    ancestorHint = getEntityPath(ancestorHint);

		// The entity manager for this manager's language supplies the primary key, given the path
		// returned by Element.discardLastElement.
		EntityMgr eMgr = ((Entity)ancestorHint[ancestorHint.length-1]).getMgr(getLang());
		ColumnSet pKey = eMgr.getPrimaryKey(Element.discardLastElement(ancestorHint));
    
		// A missing key or missing column array gives false; otherwise membership is decided by
		// equals against this attribute.
		return pKey != null && pKey.getColumns() != null && Arrays.asList(pKey.getColumns()).contains(getAttribute());
   }
}
