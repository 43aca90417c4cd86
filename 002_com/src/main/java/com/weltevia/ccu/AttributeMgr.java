/*
 * Resolves an attribute's properties for one language by falling back to other managers and to a
 * master language: type, min, max, inclusiveness, nullability, format and default value. A value
 * set explicitly on this manager wins. Otherwise the code asks the sibling managers of the same
 * element, or the master manager. The longest path is getType: it maps an explicit type from
 * another language into this language through TypeMapper. When several types fit, pruneOptions
 * narrows them by depth, width, range, nullability, precision and default-type flags. Preferences
 * resolve through a chain: this manager, then the entity, project and work area managers for the
 * same language, then the language defaults.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.util.Log;

import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.Vector;

public abstract class AttributeMgr   extends AttributeMgrStruct
  {
  /**
   * Registers one verifier or manager per property name in the conditional-value map. The
   * "explicitMax" key shares the very instance stored under "explicitMin", not a new one.
   */
  public AttributeMgr(Attribute attrib)
    {
    setAttrib(attrib);
    getConditionalValues().put("explicitMin", new AttributeCodeFlagVerifier(this));
    getConditionalValues().put("explicitMax", getConditionalValues().get("explicitMin"));
    getConditionalValues().put("min", new MinVerifier(this));
    getConditionalValues().put("max", new AttributeMaxVerifier(this));
    getConditionalValues().put("inclusiveMin", new ExplicitMinVerifier(this));
    getConditionalValues().put("inclusiveMax", new ExplicitMaxVerifier(this));
    getConditionalValues().put("explicitDefaultVal", new AttributeCodeFlagVerifier(this));
    getConditionalValues().put("defaultVal", new DefaultValMgr(this));
    getConditionalValues().put("explicitFormat", new AttributeCodeFlagVerifier(this));
    getConditionalValues().put("format", new FormatMgr(this));
    getConditionalValues().put("explicitNullable", new AttributeCodeVerifier(this));
    getConditionalValues().put("nullable", new AttributeNullableVerifier(this));
    getConditionalValues().put("explicitType", new AttributeCodeFlagVerifier(this));
    getConditionalValues().put("type", new ExplicitTypeVerifier(this));
    appendConditionalVal("explicitCode", new ExplicitCodeMgr(this));
    }
  protected static final String FIXED_WIDTH = "fixed_width";
  public static final String USE_FOR_EQUALS = "use_for_equals";
  public final Element getElement()
    {
    return getAttrib();
    }

  /**
   * Passes the class name as a string to the two-argument overload, so defaults are looked up
   * under "AttributeMgr".
   */
  public static final Map getDefaultPreferences(String lang)
    {
    return getDefaultPreferences(lang, "AttributeMgr"/*NOI18N*/);
    }

  /**
   * Returns the first match in this order: this manager, then the entity, project and work area
   * managers for the same language, then the language defaults. A key stored with a null value
   * still counts as present, because each level is tested with containsKey.
   */
  public final Object getPreference(String name, ExtrapolationParameters parameters)
    {
    return getAttributeMgrPreferences().containsKey(name)
      ? getAttributeMgrPreferences().get(name)
      : parameters.getEntity().getMgr(getLang()).getAttributeMgrPreferences().containsKey(name)
        ? parameters.getEntity().getMgr(getLang()).getAttributeMgrPreferences().get(name)
        : parameters.getProj().getMgr(getLang()).getAttributeMgrPreferences().containsKey(name)
          ? parameters.getProj().getMgr(getLang()).getAttributeMgrPreferences().get(name)
          : parameters.getWorkArea().getMgr(getLang()).getAttributeMgrPreferences().containsKey(name)
            ? parameters.getWorkArea().getMgr(getLang()).getAttributeMgrPreferences().get(name)
            : getDefaultPreferences(getLang()).get(name);
    }
  
  /** Return native managers preferences.  Returns a Object recognized or associated
      with this object, or the "undeclared preference" Object if no such object present.
  */
  public final Object getDeclaredPreference(String name)
    {
    return getDeclaredPreference(name, AttributeMgr.class);
    }
  /**  <em>Call without a declaringClass parameter.</em> Ignores preferences
  declared by subclasses. Subclasses should copy this
  method, substituting their own name in as the argument.
  */
  public final Object getDeclaredPreference(String name, Class declaringClass)
    {
    // Only AttributeMgr.class is accepted here. With assertions enabled, any other class fails at
    // this line.
    assert(declaringClass.equals(AttributeMgr.class));
    return getAttributeMgrPreferences().containsKey(name)
        ? getAttributeMgrPreferences().get(name)
        : PreferenceMap.UNDECLARED_PREFERENCE;
    }

  /** Set a attribute Manager preference setting. */
  public final void setPreference(String name, Object value)
    {
    setPreference(name, value, AttributeMgr.class);
    }
  
  /** Set a preference declared by the given class. */
  public final void setPreference(
      String name, 
      Object value, 
      Class declaringClass)
    {
    assert(declaringClass.equals(AttributeMgr.class));
    getAttributeMgrPreferences().put(name, value);
    }

  /** Whether the value suits the master-equivalent type of this attribute. */
  boolean isValueCompatible(Object value, ExtrapolationParameters parameters)
    {
    // A null value is accepted for every type. A null master-equivalent type rejects every
    // non-null value.
    if(value == null)
      return true;
    CcuType type = getMasterEquivalentType(parameters);
    if(type == null)
      return false;

    // Array types are tested before the element type name, so for any array depth above zero only
    // a Number passes.
    if (type.getArrayDepth() > 0)
      return value instanceof Number;

    if (type.getVal().equals("Boolean"/*NOI18N*/))
      return false;
    if (type.getVal().equals("Object"/*NOI18N*/))
      return false;
    if (type.getVal() instanceof Entity)
      return false;
    // A value for a "Date" type must be a java.util.Date. Type names not listed below fall through
    // and accept any value.
    if (type.getVal().equals("Date"/*NOI18N*/))
      return value instanceof Date;
    if (type.getVal().equals("Number"/*NOI18N*/) || type.getVal().equals("String"/*NOI18N*/))
      return value instanceof Number;
    return true;
    }
  
  /** Primitive implementation, does what is expected by the defaults. */
  public Object getMin(ExtrapolationParameters parameters)
    {
    // When min is not explicit, the value comes from the master-language manager of the same
    // attribute. getMax below follows the same pattern.
    return isExplicitMin()
        ? getMin()
        : ((AttributeMgr) getAttrib().getMgr(CcuUtils.MASTER_STR)).getMin(parameters);
    
    }
  
  /** Primitive implementation, does what is expected by the defaults.  */
  public Object getMax(ExtrapolationParameters parameters)
    {
    return isExplicitMax()
        ? getMax()
        : ((AttributeMgr) getAttrib().getMgr(CcuUtils.MASTER_STR)).getMax(parameters);
    }
  
  /** Primitive implementation, does what is expected by the defaults.  Inclusive if min/max are equal
      and not null.*/
  public final boolean isInclusiveMin(ExtrapolationParameters parameters)
    {
    // An explicit min is inclusive whenever the resolved min equals the resolved max and is not
    // null, whatever the stored flag says. For example, min 5 and max 5 give true.
    if(isExplicitMin())
      return minMaxEqualAndNotNull(parameters)
          ? true
          : isInclusiveMin();
    
    // Otherwise the first manager in enumeration order that has an explicit min decides. If no
    // manager has one, the result is false.
    for (Enumeration itr = getElement().getManagers().elements(); itr.hasMoreElements();)
      {
      AttributeMgr mgr = (AttributeMgr) itr.nextElement();
      if (!mgr.isExplicitMin()) continue;
      return mgr.isInclusiveMin(parameters);
      }
    return false;
    }
  
  /** Primitive implementation, does what is expected by the defaults.  */
  public final boolean isInclusiveMax(ExtrapolationParameters parameters)
    {
    if(isExplicitMax())
      return minMaxEqualAndNotNull(parameters)
          ? true
          : isInclusiveMax();

    for (Enumeration itr = getElement().getManagers().elements(); itr.hasMoreElements();)
      {
      AttributeMgr mgr = (AttributeMgr) itr.nextElement();
      if (!mgr.isExplicitMax())
        continue;
      return mgr.isInclusiveMax(parameters);
      }
    return false;
    }
  
  /** Primitive implementation, does what is expected by the defaults. */
  
  public Object getFormat(ExtrapolationParameters parameters)
    {
    // A non-explicit format is taken from the master manager only if this attribute's
    // master-equivalent type equals the master's own "type" property. For example, both map to
    // "Number". Otherwise there is no format and the result is null.
    return isExplicitFormat()
        ? (Object) getFormat()
        : (getMasterEquivalentType(parameters).getVal().equals(((CcuType) getAttrib().getMgr(CcuUtils.MASTER_STR).getPropertyVal("type", parameters)).getVal())
        ? ((AttributeMgr) getAttrib().getMgr(CcuUtils.MASTER_STR)).getFormat(parameters)
        : null);
    }
  
  /** Primitive implementation, does what is expected by the defaults.  */
  public Object getDefaultVal(ExtrapolationParameters parameters)
    {
    // Uses the same type-match rule as getFormat: the master's default value is inherited only
    // when the master-equivalent type names are equal, and otherwise the result is null.
    return isExplicitDefaultVal()
        ? (Object) getDefaultVal()
        : (getMasterEquivalentType(parameters).getVal().equals(((CcuType) getAttrib().getMgr(CcuUtils.MASTER_STR).getPropertyVal("type", parameters)).getVal())
        ? ((AttributeMgr) getAttrib().getMgr(CcuUtils.MASTER_STR)).getDefaultVal(parameters)
        : null);
    }
  
  /** Primitive implementation, does what is expected by the defaults.  */
  public boolean isNullable(ExtrapolationParameters parameters)
    {
    // The order is: this manager's explicit flag, then the first sibling manager with an explicit
    // flag, then the primary-key test.
    if(isExplicitNullable())
      return isNullable();
    
    for (Enumeration itr = getElement().getManagers().elements(); itr.hasMoreElements();)
      {
      AttributeMgr mgr = (AttributeMgr) itr.nextElement();
      if (!mgr.isExplicitNullable()) continue;
      return mgr.isNullable(parameters);
      }
    
    // With no explicit setting anywhere, an attribute is nullable exactly when it is not a column
    // of the entity's primary key.
    return !partOfPk(parameters);
    
    }

  /** Primitive implementation, does what is expected by the defaults.  */
  public CcuType getMasterEquivalentType(ExtrapolationParameters parameters)
    {
    // Without an explicit type, the master manager's resolved type is already in master terms and
    // is returned directly.
    if(!isExplicitType())
      return ((AttributeMgr) (getElement().getElementMgr(CcuUtils.MASTER_STR))).getType(parameters);
    CcuType cType = getType(parameters);
    // Entity types and a null type are returned unchanged. Only named or Class-valued types are
    // translated.
    if(cType != null && !(cType.getVal() instanceof Entity))
      {
      if(cType.getVal() instanceof Class)
        {
        cType = new CcuType(((Class) cType.getVal()).getName(), cType.getArrayDepth());
        }
      // The map's keys are master type names and its values are depths, as Byte values. Pruning
      // keeps only the shallowest matches.
      Map types = TypeMapper.getTypeMap(getLang(), (String) cType.getVal(), CcuUtils.MASTER_STR);
      if(types.size() > 1)
        {
        pruneByDepth(types);
        }
      if(types.size() > 0)
        {
        if(types.size() > 1 && Log.isLogging())
          {
          Log.log(this, (byte) 2, "Maps to multiple master types: "/*NOI18N*/ + CcuUtils.expandGroup(types.keySet()));
          }
        // If several master types still remain, the first key in the map's iteration order is
        // used.
        return new CcuType((String) types.keySet().iterator().next(), cType.getArrayDepth());
        }
      // If no master type maps from this type, the result falls back to "Object" and keeps the
      // original array depth.
      return new CcuType("Object"/*NOI18N*/, cType.getArrayDepth());
      }
    else
      return cType;
    }
  
  /** Returns a CcuType value that this element of the entity
  should be if that entity featured this attribute.
  */
  
  public CcuType getType(ExtrapolationParameters parameters)
    {
    if(isExplicitType())
      return getType();
    
    // Walks the element's managers in enumeration order. The first explicit, non-null type that
    // yields a mapping into this language decides the result.
    for (Enumeration itr = getElement().getManagers().elements(); itr.hasMoreElements(); /**/)
      {
      AttributeMgr mgr = (AttributeMgr) itr.nextElement();
      if (!mgr.isExplicitType()) continue;
      CcuType type = mgr.getType(parameters);
      if(type == null) continue;
      else if(type.getVal() instanceof Entity)
        {
        return type;
        }
      else
        {
        if(type.getVal() instanceof Class)
          {
          type = new CcuType(((Class) type.getVal()).getName(), type.getArrayDepth());
          }
        if(Log.isLogging())
          {
          Log.log(this, (byte) 0, "Looking to convert "/*NOI18N*/+mgr.getLang()+":"+type+" to "+getLang()/*NOI18N*/);
          }
        // Maps the other manager's type name into this language. The result is copied into a
        // Hashtable so that pruning can remove entries.
        Hashtable options = new Hashtable(TypeMapper.getTypeMap(mgr.getLang(), (String) type.getVal(), getLang()));
        switch(options.size())
          {
          case 0:
            if(Log.isLogging())
              {
              Log.log(this, (byte) 2, "No types map from "/*NOI18N*/+mgr.getLang()+":"+type+" in "+getLang()/*NOI18N*/+".  Abandoning extrapolation."/*NOI18N*/);
              }
            // No mapping from this manager: the loop moves on to the next manager rather than
            // stopping.
            continue;
          case 1:
            return new CcuType(options.keys().nextElement(), type.getArrayDepth());
          default:
            String str;
            // To choose among several candidates, the source type is first expressed as a master
            // type name. That name drives the range and precision rules in pruneOptions.
            if(CcuUtils.MASTER_STR.equals(mgr.getLang()))
              str = (String) mgr.getType(parameters).getVal();
            else
              {
              Hashtable masterOptions = new Hashtable(TypeMapper.getTypeMap(mgr.getLang(), (String) type.getVal(), CcuUtils.MASTER_STR));
              // If the source type has no master mapping, "Object" is used. None of the Number or
              // String pruning applies to "Object".
              if(masterOptions.size() == 0)
                str = "Object"; //the universal fallback
              else
                {
                pruneByDepth(masterOptions);
                str = (String) masterOptions.keys().nextElement();
                }
              }
            // pruneOptions removes options only while at least one remains, so the following
            // nextElement call has a key to return.
            pruneOptions(options, str, mgr, parameters);
            return new CcuType(options.keys().nextElement(), type.getArrayDepth());
          }
        }
      }
    // No manager had a usable explicit type. The code maps the master "Object" type into this
    // language and prunes it against the master manager's constraints.
    Hashtable options = new Hashtable(TypeMapper.getTypeMap(CcuUtils.MASTER_STR, "Object"/*NOI18N*/, getLang()));
    pruneOptions(options, "Object"/*NOI18N*/, (AttributeMgr) getAttrib().getMgr(CcuUtils.MASTER_STR), parameters);
    switch(options.size())
      {
      case 0:
        if(Log.isLogging())
          {
          Log.log(this, (byte) 2, "After pruning, no types map."/*NOI18N*/);
          }
              // If even "Object" has no mapping, the result is the first type in this language's
              // type list.
              return new CcuType(TypeMapper.getTypeList(getLang()).iterator().next());
              default:
                if(options.size() > 1 && Log.isLogging())
                  {
                  Log.log(this, (byte) 2, "Too many type mapping options: "/*NOI18N*/+CcuUtils.expandGroup(options.keys())+"."+" randomly selecting one."/*NOI18N*/);
                  }
                return new CcuType(options.keys().nextElement());
                }
              }
  
  /**
   * Narrows the candidate type names in options in place. The str argument is the master type name
   * and mgr supplies min, max, nullability and format. Each filtering stage removes only its
   * computed set if that set is smaller than the remaining options, so a stage never empties the
   * table. Stages after the depth stage stop as soon as one option is left.
   */
  private void pruneOptions(Hashtable options, String str, AttributeMgr mgr, ExtrapolationParameters parameters)
    {
    // With fewer than two options there is nothing to choose between.
    if(options.size() < 2) return;
    if(Log.isLogging())
      {
      Log.log(this, (byte) 0, "Starting option prune routine with options: "/*NOI18N*/+options);
      }
    pruneByDepth(options);
    if(Log.isLogging())
      {
      Log.log(this, (byte) 1, "Option prune routine removed options by depth.  Remaining options: "/*NOI18N*/+CcuUtils.expandGroup(options.keys()));
      }
    // A null master type name allows only the depth pruning.
    if(str == null || options.size() == 1)
      return;
    Vector toRemove = new Vector();
    boolean fixedWidth;
    if(str.equals("Number"/*NOI18N*/) || str.equals("String"/*NOI18N*/))
      {
      Number min = (Number) mgr.getMin(parameters),
          max = (Number) mgr.getMax(parameters);
      if(str.equals("Number"/*NOI18N*/))
        {
        Number origMin = min;
        // For numbers, the range becomes magnitudes, with a missing bound counted as 0. For
        // example, min -500 and max 100 become min 100 and max 500. Both bounds null leave both
        // null.
        min = min == null && max == null
             ? null
             : new Long(Math.min(
            Math.abs(min == null
              ? 0 : min.longValue()),
            Math.abs(max == null
                ? 0 : max.longValue()) ));
        max = origMin == null && max == null
             ? null
             :new Long(Math.max(
                 Math.abs(origMin == null
                   ? 0 : origMin.longValue()),
                 Math.abs(max == null
                     ? 0 : max.longValue()) ));
        }
      else
        {
        // A String whose resolved min and max are equal and not null needs a type marked
        // fixed_width. Otherwise only types without that detail are kept.
        fixedWidth = min != null && min.equals(max); // a fixed-width string
        for(Enumeration itr = options.keys(); itr.hasMoreElements(); /**/)
          {
          String elem = (String) itr.nextElement();
          if(fixedWidth != (TypeMapper.getTypeDetails(getLang(), elem).get(FIXED_WIDTH) != null/*NOI18N*/))
            {
            toRemove.add(elem);
            }
          }
        // Applies the removals only if at least one option would remain. The same guard follows
        // every later stage.
        if(toRemove.size() < options.size())
          for(Enumeration itr = toRemove.elements(); itr.hasMoreElements(); /**/)
          options.remove(itr.nextElement());
        toRemove.clear();
        if(Log.isLogging())
          {
          Log.log(this, (byte) 1, "Option prune routine removed options by fixed width.  Remaining options: "/*NOI18N*/+CcuUtils.expandGroup(options.keys()));
          }
        }
      if(max != null)
        {
        // Groups the remaining types by capacity. The capacity is max_length for strings and
        // max_abs_value for numbers. Each key maps to a Set of type names, ordered by ValueOrder.
        SortedMap typesKeyedByMax = TypeMapper.getMapKeyedByVal(getLang(), options.keySet(),
            str.equals("String"/*NOI18N*/) ? "max_length"/*NOI18N*/ : "max_abs_value"/*NOI18N*/,
            new ValueOrder());
        boolean removeSubsequent = false;
        for(Iterator itr = typesKeyedByMax.keySet().iterator(); itr.hasNext(); /**/)
          {
          Long lng = (Long) itr.next();
          // A group is dropped if its capacity is below the required max or min and another group
          // follows it, or if a group that fits has already been seen. For example, with keys in
          // the order 127, 32767, 2147483647 and max 500: 127 is dropped, 32767 is kept, and the
          // last group is dropped.
          if(lng != null && ((max != null && lng.longValue() < max.longValue()) || (min != null && lng.longValue() < min.longValue()))
          && itr.hasNext() || removeSubsequent)
            {
            for(Iterator itr2 = ((Set)typesKeyedByMax.get(lng)).iterator(); itr2.hasNext(); /**/)
              options.remove(itr2.next());
            }
          // The flag is set once a group's capacity reaches max, or when its capacity is null. It
          // then removes every following group.
          removeSubsequent = lng == null || lng.longValue() >= max.longValue();
          }
        }
      else
        {
        // An unbounded String drops types whose max_length detail is the string "1".
        if(str.equals("String"))
          {
          for(Enumeration itr = options.keys(); itr.hasMoreElements(); /**/)
            {
            String elem = (String) itr.nextElement();
            if("1"/*NOI18N*/.equals(TypeMapper.getTypeDetails(getLang(), elem).get("max_length"/*NOI18N*/)))
              {
              toRemove.add(elem);
              }
            }
          if(toRemove.size() < options.size())
            for(Enumeration itr = toRemove.elements(); itr.hasMoreElements(); /**/)
            options.remove(itr.nextElement());
          toRemove.clear();
          if(Log.isLogging())
            {
            Log.log(this, (byte) 1, "Option prune routine removed options by unspecified range.  Remaining options: "/*NOI18N*/+CcuUtils.expandGroup(options.keys()));
            }
          }
        }
      if(Log.isLogging())
        {
        Log.log(this, (byte) 0, "Option prune routine removed options by min/max.  Remaining options: "/*NOI18N*/+CcuUtils.expandGroup(options.keys()));
        }
      if(options.size() == 1)
        return;
      }
    // Keeps types whose non_nullable detail matches the attribute. A nullable attribute keeps
    // types without that detail, and a non-nullable attribute keeps types that have it.
    boolean isNullable = mgr.isNullable(parameters);
    for(Enumeration itr = options.keys(); itr.hasMoreElements(); /**/)
      {
      String name = (String) itr.nextElement();
      if(isNullable != (TypeMapper.getTypeDetails(getLang(), name).get("non_nullable"/*NOI18N*/) == null))
        {
        toRemove.add(name);
        }
      }
    if(toRemove.size() < options.size())
      for(Enumeration itr = toRemove.elements(); itr.hasMoreElements(); /**/)
      options.remove(itr.nextElement());
    toRemove.clear();
    if(Log.isLogging())
      {
      Log.log(this, (byte) 1, "Option prune routine removed options by nullability.  Remaining options: "/*NOI18N*/+CcuUtils.expandGroup(options.keys()));
      }
    if(options.size() == 1)
      return;
    if(str.equals("Number"/*NOI18N*/))
      {
      // Format is read as a decimal count; a null or non-numeric format leaves it at 0, which
      // keeps only types without allow_decimals.
      int decimals = 0;
      try
        {
        decimals = Integer.parseInt(String.valueOf(mgr.getFormat(parameters)));
        }
      catch(NumberFormatException nfe)
        {
        }
      // A positive decimal count keeps only types that have an allow_decimals detail. Zero keeps
      // only types without it.
      boolean currDecimalVal = decimals > 0;
      for(Enumeration itr = options.keys(); itr.hasMoreElements(); /**/)
        {
        String name = (String) itr.nextElement();
        if(TypeMapper.getTypeDetails(getLang(), name).get("allow_decimals"/*NOI18N*/) == null)
          {
          if(Log.isLogging())
            {
            Log.log(this, (byte) 0, ""+name+" disallows decimals."/*NOI18N*/);
            }
          if(currDecimalVal)
            {
            toRemove.add(name);
            }
          }
        else
          {
          if(Log.isLogging())
            {
            Log.log(this, (byte) 0, ""+name+" allows decimals."/*NOI18N*/);
            }
          if(!currDecimalVal)
            {
            toRemove.add(name);
            }
          }
        }
      if(toRemove.size() < options.size())
        for(Enumeration itr = toRemove.elements(); itr.hasMoreElements(); /**/)
        options.remove(itr.nextElement());
      toRemove.clear();
      if(Log.isLogging())
        {
        Log.log(this, (byte) 1, "Option prune routine removed options by precision.  Remaining options: "/*NOI18N*/+CcuUtils.expandGroup(options.keys()));
        }
      if(options.size() == 1)
        return;
      }
    // Last stage: types without a default_type detail are dropped. The caller then takes the first
    // remaining key.
    for(Enumeration itr = options.keys(); itr.hasMoreElements(); /**/)
      {
      String name = (String) itr.nextElement();
      if((TypeMapper.getTypeDetails(getLang(),
        name).get("default_type"/*NOI18N*/)) == null)
        {
        if(Log.isLogging())
          {
          Log.log(this, (byte) 0, ""+name+" not a default type."/*NOI18N*/);
          }
        toRemove.add(name);
        }
      }
    if(toRemove.size() < options.size())
      for(Enumeration itr = toRemove.elements(); itr.hasMoreElements(); /**/)
      options.remove(itr.nextElement());
    toRemove.clear();
    }

  /**
   * Keeps only the entries whose Byte depth equals the smallest depth in the map. For example,
   * {A=1, B=0, C=0} leaves B and C. An empty map is left unchanged.
   */
  public static final void pruneByDepth(Map options)
    {
    // Despite its name, this variable ends up holding the minimum depth.
    byte max = Byte.MAX_VALUE;
    for(Iterator itr = options.values().iterator(); itr.hasNext(); /**/)
      max = (byte) Math.min(max, ((Byte) itr.next()).byteValue());
    for(Iterator itr = options.keySet().iterator(); itr.hasNext(); /**/)
      if(((Byte) options.get((String) itr.next())).byteValue() > max)
        itr.remove();
    }
  
  /**
   * Returns the resolved min directly: no conversion to master terms is applied. The max and
   * default value methods below do the same.
   */
  public final Object getMasterEquivalentMin(ExtrapolationParameters parameters)
    {
    return getMin(parameters);
    }

  public final Object getMasterEquivalentMax(ExtrapolationParameters parameters)
    {
    return getMax(parameters);
    }

  public final Object getMasterEquivalentDefaultVal(ExtrapolationParameters parameters)
    {
    return getDefaultVal(parameters);
    }

  /**
   * Also delegates unchanged, but unlike the three methods above it is not final, so subclasses
   * may override it.
   */
  public Object getMasterEquivalentFormat(ExtrapolationParameters parameters)
    {
    return getFormat(parameters);
    }
  
  
  /**
   * Line separator and indentation come from the entity's manager for this same language.
   */
  protected final String getLineSeparator(ExtrapolationParameters parameters)
    {
    return parameters.getEntity().getMgr(getLang()).getLineSeparator(parameters);
    }

  protected final String getIndentStr(ExtrapolationParameters parameters)
    {
    return parameters.getEntity().getMgr(getLang()).getIndentStr(parameters);
    }

  /**
   * Compares the resolved min and max, so values inherited from the master count too.
   */
  public final boolean minMaxEqualAndNotNull(ExtrapolationParameters parameters)
    {
    Object min = getMin(parameters);
    return min != null && min.equals(getMax(parameters));
    }
  /**
   * Looks for a manager of the entity that is an EntityAccessor, preferring the one for this
   * language, and checks whether this attribute is one of its primary-key columns.
   */
  public final boolean partOfPk(ExtrapolationParameters parameters)
    {
    EntityMgr mgr = parameters.getEntity().getMgr(getLang());
    if(!(mgr instanceof EntityAccessor))
      {
      // Otherwise the first entity manager that casts to both EntityAccessor and EntityMgr is
      // used. Managers that fail either cast are skipped through the caught ClassCastException.
      for(Enumeration itr = parameters.getEntity().getManagers().elements(); itr.hasMoreElements(); /**/)
        {
        try
          {
          mgr = (EntityMgr) (EntityAccessor) itr.nextElement();
          break;
          }
        catch(ClassCastException cce)
          {
          }
        }
      }
    if(!(mgr instanceof EntityAccessor))
      return false;
    // A missing key or a null column array means the attribute is not part of the primary key.
    ColumnSet pk = ((EntityAccessor) mgr).getPrimaryKey(parameters);
    return pk != null && pk.getColumns() != null && Arrays.asList(pk.getColumns()).contains(getAttrib());
    }
  
  }
