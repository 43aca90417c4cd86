/*
 * Base for the managers attached to an Element. It reads and writes their JavaBean properties by
 * name through reflection, converts values, keeps paired "explicit" flags and main values in step,
 * stamps the modify date and forwards change events to the owning Element. setPropertyVal is the
 * central path, and undo and redo replay a recorded ElementChangeEvent through it with global
 * change support switched off so the replay fires nothing. Default preferences are gathered per
 * class by calling a static getDefaultPreferenceHash on each class up the chain. They are cached
 * in the static map held by ElementMgrStruct, and every construction or deserialization replaces
 * that map with an empty one.
 */
package com.weltevia.ccu;

import com.weltevia.ccu.util.Log;
import com.weltevia.ccu.Verifiable;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Properties are found by JavaBeans introspection of the runtime subclass, so each property set by
 * name needs a public getter and setter with bean naming, and each Boolean "explicitX" property
 * must be paired with a property "x".
 */
public abstract class ElementMgr extends ElementMgrStruct
{
   /**
    * Start of the fully qualified class name built in getDefaultPreferences(String, String); the
    * mapped language and the code string are appended directly after it.
    */
   public static final String CLASSNAME_PREFIX = "com.weltevia.ccu.";

   /**
    * Looked up with getDeclaredMethod on each class in the chain and invoked with a null target
    * and no arguments, so it must be static to contribute entries.
    */
   public static final String PREF_METHOD_NAME = "getDefaultPreferenceHash";

   public abstract String getLang();

   /**
    * Creates a new ElementMgr and resets the cached preference defaults.
    */
   public ElementMgr()
   {
      super();

      // The defaults cache is static, so every new manager swaps in an empty Hashtable for all
      // managers, not just this one; defaults built earlier are rebuilt on the next request.
      initPreferenceDefaults();
   }

   /**
    * Returns the preferences default <code>Map</code> based on the given language and source code type.  It simply builds
    * the class name for the ElementMgr implementation and delegates to {@link #getDefaultPreferences(Class) getDefaultPreferences(Class)}.
    */
   public static final Map getDefaultPreferences(String language, String code)
   {
      Class elementMgrClass;

      try
      {
         // For example, a language that maps to "X" with code "AttributeMgr" gives
         // com.weltevia.ccu.XAttributeMgr. An unmapped language concatenates as "null" and the
         // load fails; that and any failure in the call below are rethrown wrapped in a
         // RuntimeException.
         elementMgrClass = Class.forName(
               CLASSNAME_PREFIX + TypeMapper.getLangMap().get(language) + code);

         return getDefaultPreferences(elementMgrClass);
      }
      catch (Exception ex)
      {
         if (Log.isLogging())
         {
            Log.log(WorkAreaMgr.class, ex);
         }

         throw new RuntimeException("Couldn't get preference for '" + language + "', '" + code + "'", ex);
      }
   }

   /**
    * Returns the default preferences <code>Map</code> for the given <code>ElementMgr</code> implementation class object.  It starts with the
    * given Class and walks up the inheritance hierarchy to <code>ElementMgr</code>, adding the preferences of each class.
    */
   public static final Map getDefaultPreferences(Class elementMgrClass)
   {
      Method getPrefHashCodeMethod;
      Map prefHash = new HashMap();
      Class currentClass = elementMgrClass;

      // A cached result is returned as the same Map instance, so changes a caller makes to it stay
      // in the cache until the cache is replaced.
      if (getPreferenceDefaults().containsKey(elementMgrClass))
      {
         return (Map) getPreferenceDefaults().get(elementMgrClass);
      }

      // The walk stops only on reaching ElementMgr itself, so the given class must descend from
      // ElementMgr, and ElementMgr's own methods are never read.
      while (!currentClass.equals(ElementMgr.class))
      {
         try
         {
            // getDeclaredMethod sees only methods declared in this exact class, so an inherited
            // method is not read twice; each ancestor is read when the walk reaches it.
            getPrefHashCodeMethod = currentClass.getDeclaredMethod(PREF_METHOD_NAME);

            // The assert runs only when assertions are enabled. Otherwise a non-static method
            // reaches invoke with a null target, throws, and is logged and skipped below.
            assert (((getPrefHashCodeMethod.getModifiers() & Modifier.STATIC) != 0)
               && ((getPrefHashCodeMethod.getModifiers() & Modifier.PUBLIC) != 0)
               && Map.class.isAssignableFrom(getPrefHashCodeMethod.getReturnType()));
         }
         catch (NoSuchMethodException ex)
         {
            // This class doesn't implement getDefaultPreferenceHash().
            getPrefHashCodeMethod = null;
         }

         if (getPrefHashCodeMethod != null)
         {
            try
            {
               // Subclasses are read first and ancestors later, so a subclass entry is kept over an
               // ancestor's entry with the same key. If the method returns null, this throws, and
               // that class's entries are dropped.
               Map classPrefs = new HashMap((Map) getPrefHashCodeMethod.invoke(null, (Object[]) null));
               classPrefs.putAll(prefHash);
               // Example: a subclass giving {a=1} and its parent giving {a=2, b=3} end as {a=1,
               // b=3}.
               prefHash = classPrefs;
            }
            catch (Exception ex)
            {
               if (Log.isLogging())
               {
                  Log.log(ElementMgr.class, ex);
               }
            }
         }

         currentClass = currentClass.getSuperclass();
      }

      // Keep a copy of the preference hash around so that we don't have to keep rebuilding them.
      getPreferenceDefaults().put(elementMgrClass, prefHash);

      return prefHash;
   }

   /**
    * Returns the value of the named preference for the given extrapolation parameters.
    */
   public abstract Object getPreference(String param, ExtrapolationParameters eParams);

   /**
    * Returns the declared value of the named preference.
    */
   public abstract Object getDeclaredPreference(String param, Class type);

   public abstract Object getDeclaredPreference(String param);

   /**
    * Sets the named preference to the given value.
    */
   public abstract void setPreference(String param, Object value, Class subtype);

   /**
    * Sets the named preference to the given value.
    */
   public abstract void setPreference(String param, Object value);

   /**
    * Returns all of the <code>ElementMgr</code>s managed by the same <code>Element</code> as this manager.
    */
   public final ElementMgr[] getSiblingMgrs()
   {
      // The table's values are copied so that removing this manager leaves the Element's table
      // alone. remove drops the first entry equal to this under ElementMgrStruct.equals, which
      // compares only the excluded flag and the two dates.
      Collection siblings = new ArrayList(getElement().getManagers().values());
      siblings.remove(this);

      // The array's component type follows this manager's kind, with WorkAreaMgr for any other
      // kind. Every sibling must be an instance of that type for toArray to store it, and the
      // result can be cast to that concrete array type.
      return (ElementMgr[]) siblings
            .toArray(
                  (this instanceof AttributeMgr)
                  ? (ElementMgr[]) new AttributeMgr[0]
                  : (this instanceof EntityMgr)
                    ? (ElementMgr[]) new EntityMgr[0]
                    : (this instanceof ProjectMgr)
                      ? (ElementMgr[]) new ProjectMgr[0]
                      : (ElementMgr[]) new WorkAreaMgr[0]);
   }

   /**
    * Specific for undo/redo operations. Does not fire any change events.
    */
   final void undo(ElementChangeEvent edit)
   {
      // Change support is a static flag shared by every Element, so switching it off here silences
      // events everywhere until it is restored below, even if an exception is thrown.
      boolean oldEnabled = Element.isGlobalChangeSupportEnabled();
      Element.setGlobalChangeSupportEnabled(false);
      try
      {

      if (edit.getPropertyName().startsWith("explicit"))
      {
         // Every "explicit" property must have a corresponding "main value" property.
         PropertyDescriptor mainVal =
            getPropertyDescriptor(Character.toLowerCase(edit.getPropertyName().charAt("explicit".length())) + edit.getPropertyName().substring("explicit".length() + 1));

         // The old value is the flag being restored and must not be null. Restoring true brings
         // back the main value saved in the event when the flag was turned off; restoring false
         // puts back the type's default.
         Object newValue =
            edit.getOldValue().equals(Boolean.TRUE)
            ? edit.getExplicitMainVal()
            : CcuUtils.getDefaultObject(mainVal.getPropertyType());

         if (Log.isLogging())
         {
            Log.log(this, (byte) 1, "(Re)setting " + mainVal.getName() + " to " + newValue);
         }

         try
         {
            // A failed write is only logged, so the flag itself is still restored below.
            mainVal.getWriteMethod().invoke(this, newValue);
         }
         catch (Exception ex)
         {
            if (Log.isLogging())
            {
               Log.log(this, (byte) 2, "Failed to (re)set main value for " + edit.getPropertyName());
            }
         }
      }

      // Passing false skips setPropertyVal's own main-value step, which would otherwise overwrite
      // the value just restored with the extrapolated one.
      setPropertyVal(edit.getPropertyName(), edit.getOldValue(), edit.getParams(), false);
      }
      finally
      {
         Element.setGlobalChangeSupportEnabled(oldEnabled);
      }
   }

   /**
    * Specific for undo/redo operations. Does not fire any change events.
    */
   final void redo(ElementChangeEvent edit)
   {
      // Redo is undo of the reversed event: old and new values are swapped so that undo writes the
      // edit's new value, keeping the same saved main value and parameters.
      undo(new ElementChangeEvent(edit.getSource(), edit.getPropertyName(), edit.getNewValue(), edit.getOldValue(), edit.getExplicitMainVal(), edit.getParams()));
   }

   public final void firePropertyChange(String propertyName, Object oldValue, Object newValue, ExtrapolationParameters eParams)
   {
      // Changes fired this way carry no saved main value.
      firePropertyChange(propertyName, oldValue, newValue, null, eParams);
   }

   public final void firePropertyChange(String propertyName, Object oldValue, Object newValue, Object explicitMainVal, ExtrapolationParameters eParams)
   {
      // The Element holds the listeners, and this manager is passed on as the source of the
      // change.
      getElement().firePropertyChange(this, propertyName, oldValue, newValue, explicitMainVal, eParams);
   }

   public abstract Element getElement();

   private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
   {
      if (Log.isLogging())
      {
         Log.log(ElementMgr.class, (byte) 1, "start deserializing " + this);
      }

      in.defaultReadObject();
      // The per-instance fields are restored first. The static defaults cache is not part of the
      // stream, so it is replaced with an empty one here, as in the constructor.
      initPreferenceDefaults();

      if (Log.isLogging())
      {
         Log.log(ElementMgr.class, (byte) 1, "finish deserializing " + this);
      }
   }

   private void writeObject(ObjectOutputStream out)
      throws IOException
   {
      if (Log.isLogging())
      {
         Log.log(ElementMgr.class, (byte) 1, "start serializing " + this);
      }

      out.defaultWriteObject();

      if (Log.isLogging())
      {
         Log.log(ElementMgr.class, (byte) 1, "finish serializing " + this);
      }
   }

   private void initPreferenceDefaults()
   {
      setPreferenceDefaults(new Hashtable());
   }

   public final Object getPropertyVal(String name, ExtrapolationParameters eParams)
   {
      if (Log.isLogging())
      {
         Log.log(this, (byte) 0, "Attempting to determine value for property " + name);
      }

      // The getter overload taking ExtrapolationParameters is preferred, for example
      // getColor(ExtrapolationParameters) over getColor(). When no public overload exists, the
      // plain getter is used and eParams is ignored.
      Method meth = getMethodWithParameters(
            getPropertyDescriptor(name).getReadMethod());

      if (meth == null)
      {
         return getPropertyVal(name);
      }

      try
      {
         // Any failure, including one thrown inside the getter, is logged and reported as null, so
         // null means either a null value or a failed read.
         return meth.invoke(this, new Object[]{ eParams });
      }
      catch (Exception ex)
      {
         if (Log.isLogging())
         {
            Log.log(this, ex, "Can't get value for '" + name + "' in object '" + this + "': " + ex);
         }

         return null;
      }
   }

   public final Object getPropertyVal(String name)
   {
      Method meth = getPropertyDescriptor(name).getReadMethod();

      try
      {
         // Invoked with no arguments; as in the overload above, a failure is logged and yields
         // null.
         return meth.invoke(this, (Object[]) null);
      }
      catch (Exception e)
      {
         if (Log.isLogging())
         {
            Log.log(this, e, "Can't get value for '" + name + "' in object '" + this + "': " + e);
         }

         return null;
      }
   }

   public final void setPropertyVal(String parameter, boolean value, ExtrapolationParameters eParams)
   {
      // Each primitive overload boxes the value and calls the three-argument form, so the
      // main-value step runs and the boolean result is dropped.
      setPropertyVal(parameter, new Boolean(value), eParams);
   }

   public final void setPropertyVal(String parameter, byte value, ExtrapolationParameters eParams)
   {
      setPropertyVal(parameter, new Byte(value), eParams);
   }

   public final void setPropertyVal(String parameter, short value, ExtrapolationParameters eParams)
   {
      setPropertyVal(parameter, new Short(value), eParams);
   }

   public final void setPropertyVal(String parameter, int value, ExtrapolationParameters eParams)
   {
      setPropertyVal(parameter, new Integer(value), eParams);
   }

   public final void setPropertyVal(String parameter, long value, ExtrapolationParameters eParams)
   {
      setPropertyVal(parameter, new Long(value), eParams);
   }

   public final void setPropertyVal(String parameter, float value, ExtrapolationParameters eParams)
   {
      setPropertyVal(parameter, new Float(value), eParams);
   }

   public final void setPropertyVal(String parameter, double value, ExtrapolationParameters eParams)
   {
      setPropertyVal(parameter, new Double(value), eParams);
   }

   public final boolean setPropertyVal(String parameter, Object value, ExtrapolationParameters eParams)
   {
      // Passing true means that changing an explicit flag also updates its main value.
      return setPropertyVal(parameter, value, eParams, true);
   }

   public final boolean setPropertyVal(String parameter, Object value, ExtrapolationParameters eParams, boolean copyToExplicitMainIfEnablingExplicit)
   {
      Object oldValue;

      // An unknown property name is logged and thrown, not ignored.
      if (getPropertyDescriptor(parameter) == null)
      {
         String errMsg = "Cannot set value. '" + parameter + "' does not exist in " + this + ". Parameters: " + eParams;

         if (Log.isLogging())
         {
            Log.log(this, (byte) 3, errMsg);
         }

         throw new RuntimeException(errMsg);
      }

      Class paramType = getPropertyDescriptor(parameter).getPropertyType();

      // Primitive types are replaced by their wrappers because the value arrives boxed, and
      // int.class is not assignable from Integer. Without this step every primitive property would
      // go through the String conversion below.
      if (paramType.equals(boolean.class))
      {
         paramType = Boolean.class;
      }
      else if (paramType.equals(byte.class))
      {
         paramType = Byte.class;
      }
      else if (paramType.equals(short.class))
      {
         paramType = Short.class;
      }
      else if (paramType.equals(int.class))
      {
         paramType = Integer.class;
      }
      else if (paramType.equals(long.class))
      {
         paramType = Long.class;
      }
      else if (paramType.equals(float.class))
      {
         paramType = Float.class;
      }
      else if (paramType.equals(double.class))
      {
         paramType = Double.class;
      }

      try
      {
         // A value of another type is rebuilt through the target type's String constructor from
         // its toString(). The String "5" for an int property becomes Integer 5, and Integer 7 for
         // a String property becomes "7". A type with no such constructor, or text it rejects,
         // ends in a RuntimeException; null passes through unchanged.
         if ((value != null) &&
            !paramType.isAssignableFrom(value.getClass()))
         {
            if (Log.isLogging())
            {
               Log.log(this, (byte) 2, "Converting value for " + parameter);
            }

            paramType.getConstructor(new Class[]{ String.class });
            value =
               paramType.getConstructor(new Class[]{ String.class }).newInstance(new Object[]{ value.toString() });
         }
      }
      catch (Exception e)
      {
         if (Log.isLogging())
         {
            Log.log(this, (byte) 3, "Can't convert " + value.getClass() + " arg to " + paramType + ": " + e);
         }

         throw new RuntimeException(e);
      }

      try
      {
         // The old value comes from the plain getter, not the extrapolated one; if the read fails
         // it is treated as null.
         oldValue = getPropertyDescriptor(parameter).getReadMethod().invoke(this, (Object[]) null);
      }
      catch (Exception e)
      {
         if (Log.isLogging())
         {
            Log.log(this, (byte) 3, "Can't determine old value for '" + parameter + "' in '" + value.getClass() + "': " + e);
         }

         oldValue = null;
      }

      // Equal old and new values, including both null, return false with nothing written and no
      // event fired.
      if (((oldValue == null) && (value == null))
         || ((oldValue != null) && oldValue.equals(value)))
      {
         if (Log.isLogging())
         {
            Log.log(this, (byte) 0, "For " + parameter + ", Old val: '" + oldValue + "' == new val: '" + value + '\'');
         }

         return false;
      }

      Object explicitMainVal = null;

      // When this change flips an explicit flag, the main value is updated before the flag is
      // written; the value must be a Boolean.
      if (parameter.startsWith("explicit")
         && copyToExplicitMainIfEnablingExplicit)
      {
         // Every "explicit" property must have a corresponding "main value" property.
         PropertyDescriptor mainVal =
            getPropertyDescriptor(Character.toLowerCase(parameter.charAt("explicit".length())) + parameter.substring("explicit".length() + 1));

         boolean newValue = ((Boolean) value).booleanValue();

         try
         {
            // Turning the flag on reads the extrapolated main value, through a public overload
            // taking ExtrapolationParameters, and writes it as the explicit value. Turning it off
            // saves the current main value in explicitMainVal and resets the main property to its
            // type default. The event carries explicitMainVal so that undo can restore the main
            // value.
            explicitMainVal = newValue
                              // Get the extrapolated value.
                              ? getClass().getMethod(mainVal.getReadMethod().getName(), new Class[]{ ExtrapolationParameters.class })
                              .invoke(this, new Object[]{ eParams })
                              // Get the "explicit" value.
                              : mainVal.getReadMethod().invoke(this, (Object[]) null);

            mainVal
               .getWriteMethod()
               .invoke(this, ((newValue ? explicitMainVal : CcuUtils.getDefaultObject(mainVal.getPropertyType()))));
         }
         catch (Exception ex)
         {
            // A failed lookup or write leaves the main value as it was, and explicitMainVal may
            // stay null, but the flag is still written below.
            if (Log.isLogging())
            {
               Log.log(this, (byte) 2, "Failed to (re)set main value for " + parameter);
            }
         }
      }

      try
      {
         // A failed write of the property is rethrown as a RuntimeException.
         getPropertyDescriptor(parameter).getWriteMethod().invoke(this, new Object[]{ value });
      }
      catch (Exception e)
      {
         if (Log.isLogging())
         {
            Log.log(this, (byte) 3, "Can't set '" + parameter + "' in '" + this + "' to '" + value + "': " + e);
         }

         throw new RuntimeException(e);
      }

      // While global change support is disabled, don't reset the modify date
      // and don't fire change events.
      if (Element.isGlobalChangeSupportEnabled()
         && (((oldValue == null) && (value != null))
            || ((oldValue != null) && !oldValue.equals(value))))
      {
         // The modify date, the event and the conditional-value reset happen only after a
         // successful write; true is returned whether or not they ran.
         setModifyDate(new Date());
         firePropertyChange(parameter, oldValue, value, explicitMainVal, eParams);

         // After a change, all conditional values' "dirty" property must be set appropriately.
         getElement().resetConditionalValues(eParams);
      }

      return true;
   }

   public final void resetPropertyVal(String parameter, ExtrapolationParameters eParams)
   {
      Object oldValue = getPropertyVal(parameter);
      // The type default comes from CcuUtils.getDefaultObject and is compared with the plain
      // getter's value. The write goes through the three-argument setPropertyVal, so resetting an
      // explicit flag gets the same main-value handling as any other change.
      Object defaultValue = CcuUtils.getDefaultObject(getPropertyDescriptor(parameter).getPropertyType());

      // Only reset the value if it differs from the default.
      if (((oldValue != null) && !oldValue.equals(defaultValue))
         || ((oldValue == null) && (defaultValue != null)))
      {
         if (Log.isLogging())
         {
            Log.log(this, (byte) 1, "Resetting " + parameter);
         }

         setPropertyVal(parameter, CcuUtils.getDefaultObject(getPropertyDescriptor(parameter).getPropertyType()), eParams);
      }
      else
      {
         if (Log.isLogging())
         {
            Log.log(this, (byte) 0, "Not resetting " + parameter + ".  Already set to default.");
         }
      }
   }

   protected final PropertyDescriptor getPropertyDescriptor(String property)
   {
      try
      {
         // Bean info for the runtime class is fetched on every lookup and scanned by name. null is
         // returned both when no property matches and when introspection fails, after logging.
         BeanInfo beanInfo = Introspector.getBeanInfo(this.getClass());
         PropertyDescriptor[] propDescs = beanInfo.getPropertyDescriptors();

         for (int i = 0; i < propDescs.length; i++)
         {
            if (propDescs[i].getName().equals(property))
            {
               return propDescs[i];
            }
         }
      }
      catch (IntrospectionException e)
      {
         if (Log.isLogging())
         {
            Log.log(this, e);
         }
      }

      if (Log.isLogging())
      {
         Log.log(this, (byte) 2, "No property descriptor found for property '" + property + "' in class '" + this.getClass().getName() + '\'');
      }

      return null;
   }

   // Finds the overload of the given method that takes an extra trailing
   // ExtrapolationParameters argument, or null if there is none.
   private Method getMethodWithParameters(Method method)
   {
      // For getColor() the lookup is getColor(ExtrapolationParameters); a getter with one int
      // parameter would need (int, ExtrapolationParameters). getMethod finds only public methods,
      // inherited ones included.
      Class[] params = new Class[method.getParameterTypes().length + 1];

      System.arraycopy(method.getParameterTypes(), 0, params, 0, method.getParameterTypes().length);
      params[params.length - 1] = ExtrapolationParameters.class;

      try
      {
         return getClass().getMethod(method.getName(), params);
      }
      catch (NoSuchMethodException e)
      {
         return null;
      }
   }

   public final void appendConditionalVal(String conditionName, Verifiable newCondition)
   {
      // root is null when no entry exists yet under this name.
      Verifiable root = (Verifiable) getConditionalValues().get(conditionName);

      // If a set already exists, append to it.
      getConditionalValues().put(conditionName, new R(this, root, conditionName, newCondition));
   }
}
