/*
 * Abstract base for a VB.NET attribute manager that adds a boolean flag and a modifier set to
 * OoAttributeMgr, each kept in a field behind a plain getter and setter.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.OoAttributeMgr;

import java.util.Set;

public abstract class VbDotNetAttributeMgrStruct extends OoAttributeMgr {

   // **************************************************************************
   // CATEGORY METADATA
   // **************************************************************************

   public static final String DATE_MODIFIED = "11/24/03 12:21a";

   public static final String REVISION = "85";

   // **************************************************************************
   // DATA MEMBERS
   // **************************************************************************

   private boolean mExplicitModifiers;

   /**
    * Null until setModifiers is called; the getter and setter share this one reference and copy
    * nothing.
    */
   private Set mModifiers;

   // **************************************************************************
   // CONSTRUCTORS
   // **************************************************************************

   protected VbDotNetAttributeMgrStruct(Attribute attribute) {
      // Protected, so only subclasses build it, handing the attribute straight to OoAttributeMgr.
      super(attribute);
   }

   // **************************************************************************
   // ACCESSORS & MUTATORS
   // **************************************************************************

   public final boolean isExplicitModifiers() {
      // False until setExplicitModifiers(true) is called, as Java defaults boolean fields to
      // false.
      return mExplicitModifiers;
   }

   public final void setExplicitModifiers(boolean explicitModifiers) {
      mExplicitModifiers = explicitModifiers;
   }

   public final Set getModifiers() {
      return mModifiers;
   }

   public final void setModifiers(Set modifiers) {
      // The caller's set is stored as is, so later changes to it show through getModifiers.
      mModifiers = modifiers;
   }
}
