/*
 * Generates VB.NET source for one attribute: a private backing field, a Property with a Get and an
 * optional Set, and snippets for equality and hashing. When the explicit-modifiers flag is on,
 * modifiers come from the set stored on the base class. Otherwise they are derived from the first
 * qualifying manager of the owning element. getCode, getInternalName and the access and flag
 * queries all go back through getModifiers. getCode takes its argument checks from
 * getValidationCode, which returns null when no check applies. Code stored explicitly on the
 * manager replaces all generated output.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.SI;
import com.weltevia.ccu.util.LinePrefixer;

import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Pattern;

public class VbDotNetAttributeMgr
    extends VbDotNetAttributeMgrStruct {

  /**
   * Starts as a copy of the entity modifier names and, after the static block, lacks
   * NotInheritable and MustInherit. The narrower sets below are all copies taken after those
   * removals.
   */
  public static final Set ATTRIBUTE_MODIFIERS
      = new TreeSet(VbDotNetEntityMgr.MODIFIERS);
  public static final Set MEMBER_VAR_MODIFIERS;
  public static final Set DECLARATION_MODIFIERS;
  public static final Set ACCESSOR_MODIFIERS;
  public static final Set MUTATOR_MODIFIERS;
  /**
   * Despite its name, this holds the two string type names. getCode and getValidationCode use it
   * to choose quote delimiters, .Length comparisons and the regex check.
   */
  private static final Set MODIFIERS
      = new HashSet(Arrays.asList (new String[]{"String",
          "System.String"}));
  /**
   * Character type names. Defaults of these types get a trailing C on the literal, and values of
   * depth 0 or 1 skip the range check.
   */
  private static final Set STANDARD_CLASSES
      = new HashSet(Arrays.asList (new String[]{"Character",
          "System.Character", "Char", "System.Char"}));

  static {
    // These removals run before the copies below, so no derived set holds the class-only
    // modifiers.
    ATTRIBUTE_MODIFIERS.remove ("NotInheritable");
    ATTRIBUTE_MODIFIERS.remove ("MustInherit");

    MEMBER_VAR_MODIFIERS = new TreeSet (ATTRIBUTE_MODIFIERS);
    // The access levels are dropped from member-variable modifiers, and getCode adds Private to
    // every backing field instead.
    MEMBER_VAR_MODIFIERS.remove ("ReadOnly");
    MEMBER_VAR_MODIFIERS.remove ("Public");
    MEMBER_VAR_MODIFIERS.remove ("Protected");
    MEMBER_VAR_MODIFIERS.remove ("Friend");

    DECLARATION_MODIFIERS = new TreeSet (ATTRIBUTE_MODIFIERS);

    ACCESSOR_MODIFIERS = new TreeSet (ATTRIBUTE_MODIFIERS);

    // This is an alias, not a copy: both names refer to one set, so changing either changes
    // accessor and mutator modifiers alike.
    MUTATOR_MODIFIERS = ACCESSOR_MODIFIERS;

  } // static

/*****************************************************************************
 *  the constructor which sets the attribute being worked on via the super
 *  class
 *  @param inAttribute the attribute being worked on.
 */
public VbDotNetAttributeMgr(Attribute inAttribute) {
  super (inAttribute);
  // Registers the conditional values. Under explicitModifiers goes a verifier that is true when
  // code is not explicit, and under modifiers goes a Z. A verifier that is true when modifiers are
  // not explicit is appended to explicitCode. Each holds this manager, so it reads the live flags
  // when verify runs.
  getConditionalValues().put ("explicitModifiers",
      new AttributeNotExplicitCodeVerifier(this));
  getConditionalValues().put ("modifiers", new Z (this));
  appendConditionalVal ("explicitCode",
      new AttributeNotExplicitModifiersVerifier(this));
  return;
} // Constructor

/**
 * Language key used to look up the matching VB.NET managers on entities, as in className and
 * getHashingCode.
 */
public final String getLang() {
  return CcuUtils.VB_DOT_NET_STR;
}

public final byte getNameConversionOptions() {
  return 10;
}

/**
 * Derives the backing-field name by prefixing an underscore and lowercasing the first letter, so
 * Count gives _count. Returns null when the modifiers include MustOverride. The name must be
 * non-empty because charAt(0) is read.
 */
public final String getInternalName(ExtrapolationParameters inExtrapolationParameters) {
  String  name        =  getName (inExtrapolationParameters);
  Set     modifiers   =  getModifiers (inExtrapolationParameters);
  if (modifiers.contains ("MustOverride")) {
    return null;
  }
  String  retVal      =  "_" + Character.toLowerCase (name.charAt (0)) + name.substring (1);
  return retVal;
} // getInternalName

public final Set getModifiers(ExtrapolationParameters inParam) {
  Set    retVal;

  // if the user explicitly set the modifiers, then return them.
  if (isExplicitModifiers()) {
    // The stored set is returned as is, with no derived defaults mixed in. It is null if no set
    // was ever assigned.
    retVal  =  getModifiers();
    return retVal;
  }

  // else some or all of the modifers were not explicitly set
  retVal          =  new TreeSet(Arrays.asList (new String[]{(String)"Public"}));
  Enumeration e   =  getElement().getManagers().elements();
  SI          si;
  // loop through each manager until we find a manager that handles
  // modifiers
  while (e.hasMoreElements()) {
    // Managers that cannot be cast to SI are skipped by catching the failed cast.
    try {
      si  =  (SI)e.nextElement();
    } catch (ClassCastException cce) {
      continue;
    }

    // now we have it, let's process it.
    if (!si.isExplicitModifiers()) {
      continue;
    }

    // a modifier is associated w/the given class, so use it
    // Rule #1: if any access level is explicit, it replaces the access
    // modifier.
    if ((si.isExplicitFullyAccessible() || si.isExplicitNamespaceAccessible() || si.isExplicitSubclassAccessible())) {
      // Public wins, then Protected if either subclass or namespace access holds, else Private.
      // Each branch removes the other three, so exactly one of Public, Protected, Private or
      // Friend remains. For example, full access false and subclass access true yields Protected.
      if (si.isFullyAccessible (inParam)) {
        retVal.add ((String)"Public");
        retVal.remove ("Protected");
        retVal.remove ("Private");
        retVal.remove ("Friend");
      }
      else if (si.isSubclassAccessible (inParam) ||
               si.isNamespaceAccessible (inParam)) {
        retVal.add ("Protected");
        retVal.remove ("Public");
        retVal.remove ("Private");
        retVal.remove ("Friend");
      }
      else {
        retVal.add ("Private");
        retVal.remove ("Public");
        retVal.remove ("Protected");
        retVal.remove ("Friend");
      }
    }

    // Rule #2: add up all the other modifiers.
    if (si.isExplicitShared()) {
      if (si.isShared (inParam)) {
        retVal.add ("Shared");
      }
      else {
        retVal.remove ("Shared");
      }
    }
    if (si.isExplicitAbstract()) {
      if (si.isAbstract (inParam)) {
        retVal.add ("MustInherit");
      }
      else {
        retVal.remove ("MustInherit");
      }
    }
    if (si.isExplicitFinal()) {
      if (si.isFinal (inParam)) {
        retVal.add ("NotInheritable");
      }
      else {
        retVal.remove ("NotInheritable");
      }
    }

    // Only the first manager with explicit modifiers is consulted, and later managers are ignored
    // even if they are also explicit.
    break;  // jump out of the loop
  } // loop: each manager
  return retVal;
}

public final String getCode(ExtrapolationParameters inParam) {
  String retVal;
  // see if the user has been explicit about the code to use
  if (isExplicitCode()) {
    retVal  =  getCode();
    return retVal;
  }
  // Output is concatenated in a fixed order: comment lines, backing field, then the Property
  // block.
  retVal  =  "";
  String  lineSeparator      =  getLineSeparator(inParam);
  String  tabStr             =  getIndentStr(inParam);
  String  name               =  getName(inParam);
  String  internalName       =  getInternalName(inParam);
  String  className          =  className (inParam);
  CcuType type               =  getType (inParam);
  CcuType masterEquivEntity  =  getMasterEquivalentType (inParam);
  Set     modifiers          =  getModifiers (inParam);
  // Each modifier group is a TreeSet copy filtered to the allowed names. The shared modifiers set
  // is never altered, and the copies keep names in natural string order.
  Set     memberVarMos       =  new TreeSet (modifiers);
  memberVarMos.retainAll (MEMBER_VAR_MODIFIERS);
  // Private is added after the filter, so every backing field is private whatever access the
  // property has.
  memberVarMos.add ("Private");
  Set     declarationMos             =  new TreeSet (modifiers);
  declarationMos.retainAll (DECLARATION_MODIFIERS);
  Set     accessorMos                =  new TreeSet (modifiers);
  accessorMos.retainAll (ACCESSOR_MODIFIERS);
  Set     mutatorMos                 =  new TreeSet (modifiers);
  mutatorMos.retainAll (MUTATOR_MODIFIERS);
  if (getComment (inParam) != null) {
    // The comment becomes VB comment lines by prefixing each line with an apostrophe marker.
    retVal  +=  LinePrefixer.prefix (getComment(inParam) + lineSeparator, " ' ", lineSeparator);
  }

  // A MustOverride property gets no backing field, matching the null internal name from
  // getInternalName.
  if (!modifiers.contains ("MustOverride")) {
    retVal  +=  "Dim " + CcuUtils.expandGroup (memberVarMos, null, "", " ", "") +  " " + internalName + " As " + className;
    if (getDefaultVal(inParam) != null) {
      String  valDelimOpen   =  "";
      String  valDelimClose  =  "";
      Object  formattedVal   =  null;
      // Character defaults end in "C", for example x gives "x"C; strings get plain quotes and
      // Date values get # delimiters.
      if (STANDARD_CLASSES.contains (type.getVal())) {
        valDelimOpen   =  "\"";
        valDelimClose  =  valDelimOpen + "C";
      }
      else if (MODIFIERS.contains (type.getVal())) { // string classes
        valDelimOpen   =  valDelimClose  =  "\"";
      }
      else if ("Date".equals (masterEquivEntity.getVal())) {
        valDelimOpen   =  "# ";
        valDelimClose  =  " #";
      }
      retVal  +=  " = " + valDelimOpen + getDefaultVal(inParam) + valDelimClose;
    }
    retVal += "\r\n";
  }

  // property body {
  String  propertyBody  =  "";
  // A separating space is added only when there are accessor modifiers. The Set line below and the
  // Property line follow the same pattern.
  propertyBody += "" + CcuUtils.expandGroup (accessorMos, null, "", " ", "") +  (accessorMos.size() == 0 ? "" : " ") + className + " Get" + lineSeparator;

    // Get {
    propertyBody += LinePrefixer.prefix ("Return " + internalName + lineSeparator, tabStr, lineSeparator);
    // }
    propertyBody += "End Get" + lineSeparator;

    // ReadOnly suppresses the whole Set block, validation included.
    if (!modifiers.contains ("ReadOnly")) {
      // Set {
      propertyBody += CcuUtils.expandGroup (mutatorMos, null, "", " ", "") +  (mutatorMos.size() == 0 ? "" : " ") + "Set(ByVal " + "Value" + " As " + className + ')' + lineSeparator;

        String  validationCode  =  getValidationCode (inParam);
        // Null means no checks apply, so the assignment follows directly.
        if (validationCode != null) {
          propertyBody  +=  LinePrefixer.prefix (validationCode, tabStr, lineSeparator);
        }
        propertyBody += LinePrefixer.prefix ( internalName + " = " + "Value" + lineSeparator, tabStr, lineSeparator);

      // }
      propertyBody += "End Set" + lineSeparator;
    } // if not read-only

  // }
  retVal += CcuUtils.expandGroup (declarationMos, null, "", " ", "") + (declarationMos.size() == 0 ? "" : " ") + "Property " + name + "() As " + className + lineSeparator;
  // The body is built with only its inner lines indented and is then indented once as a whole, so
  // Get and Set contents end up two levels deep under Property.
  retVal += LinePrefixer.prefix (propertyBody, tabStr, lineSeparator);
  retVal += "End Property" + lineSeparator;

  return retVal;
}

  /**
   * Builds the guard statements placed at the top of Set: a null check, a range check and a regex
   * check, in that order.
   */
  private final String getValidationCode(ExtrapolationParameters inParam) {
    String    retVal          =  "";
    String    internalName    =  getInternalName(inParam);
    String    lineSeparator   =  getLineSeparator(inParam);
    String    tabStr          =  getIndentStr(inParam);
    CcuType   type            =  getType(inParam);
    // null
    if (!isNullable(inParam)) {
      // Non-nullable attributes throw ArgumentNullException, naming the backing field.
      retVal  +=  "If Value Is Null Then Throw New System.ArgumentNullException(\"" + internalName + "\")" + lineSeparator;
    }
    // range: append the first expression (optional based on min and/or max)
    Object min  =  getMin(inParam);
    Object max  =  getMax(inParam);
    if ((min != null) || (max != null)) {
      // Character types of depth 0 or 1 skip range checks entirely. Arrays and strings compare
      // .Length instead of the value.
      if ((type.getArrayDepth() > 1) || !STANDARD_CLASSES.contains (type.getVal())) {
        Vector  rangeExpr       =  new Vector (2);
        String  exclusiveRange  =  null;
        boolean inclusiveMin    =  isInclusiveMin(inParam);
        boolean inclusiveMax    =  isInclusiveMax(inParam);
        if (minMaxEqualAndNotNull(inParam)) {
          // Equal min and max give a single <> test: min = max = 5 on a string gives Value.Length
          // <> 5 and the message equal to 5. Date bounds become New Date calls built from the Java
          // Date's string form.
          rangeExpr.add ("Value" + ((type.getArrayDepth() > 0) || MODIFIERS.contains (type.getVal()) ? ".Length" : "") + " <> " + (min instanceof Date ? "New Date(\"" + min + "\")" : min));
          exclusiveRange  =  "equal to " + min;
        }
        else {
          if (min != null) {
            // Conditions describe invalid values: an inclusive min emits < and an exclusive one
            // <=. For example, min 1 inclusive and max 10 exclusive on Integer give Value < 1
            // OrElse Value >= 10, reported as between 1 and 10.
            rangeExpr.add ("Value" + ((type.getArrayDepth() > 0) || MODIFIERS.contains (type.getVal()) ? ".Length" : "") + " <" + (inclusiveMin ? "" : "=") + " " + (min instanceof Date ? "New Date(\"" + min + "\")" : min));
          }
          if (getMax(inParam) != null) {
            rangeExpr.add ("Value" + ((type.getArrayDepth() > 0) || MODIFIERS.contains (type.getVal()) ? ".Length" : "") + " >" + (inclusiveMax ? "" : "=") + ' ' + (max instanceof Date ? "New Date(\"" + max + "\")" : max));
          }
        }
        String  rangeCode  =  "";
        // Expressions are joined with OrElse so that any single violation throws.
        for (byte i = 0; i < rangeExpr.size(); i++) {
          if (i != 0) {
            rangeCode  +=  " OrElse ";
          }
          rangeCode  +=  rangeExpr.elementAt (i);
        } // loop: each expression
        if (exclusiveRange == null) {
          if (rangeExpr.size() == 2) {
            exclusiveRange  =  "between " + min + " and " + max;
          }
          else if (min != null) {
            exclusiveRange  =  "greater than " + (inclusiveMin ? "or equal to " : "") + min;
          }
          else {
            exclusiveRange  =  "less than " + (inclusiveMax ? "or equal to " : "") + max;
          }
        }
        // For nullable attributes the range test is guarded with AndAlso so a null value passes.
        // Two tests are parenthesised to keep the OrElse inside the guard.
        if (isNullable(inParam) && (rangeExpr.size() > 0)) {
          rangeCode  =  "Value Is Not Null AndAlso " + (rangeExpr.size() > 1 ? "(" : "") + rangeCode + (rangeExpr.size() > 1 ? ")" : "");
        }
        if (rangeExpr.size() > 0) {
          retVal  +=  "If " + rangeCode + " Then" + lineSeparator;
          retVal  +=  LinePrefixer.prefix ("Throw New System.ArgumentOutOfRangeException(\"Must be " + exclusiveRange + ".\", \"" + internalName + "\")" + lineSeparator, tabStr, lineSeparator);
          retVal  +=  "End If" + lineSeparator;
        }
      } // if not a single character class, use conditionals to do the comparisons.
    } // if either a min or max was specified

    Object format  =  getFormat(inParam);
    // Regex checks apply only to non-array string types. getFormat must return a
    // java.util.regex.Pattern here, or the cast fails.
    if ((format != null) && MODIFIERS.contains (type.getVal()) && (type.getArrayDepth() == 0)) {
      String  formatCode  =  "Not RegEx.IsMatch(Value, \"" + ((Pattern)format).pattern() + "\")";
      if (isNullable(inParam)) {
        formatCode  =  "Value Is Not Null AndAlso " + formatCode;
      }
      retVal  +=  "If " + formatCode + " Then" + lineSeparator;
      retVal  +=  LinePrefixer.prefix ("Throw New System.ArgumentException(\"Must match RegEx.\", \"" + internalName + "\")" + lineSeparator, tabStr, lineSeparator);
      retVal  +=  "End If" + lineSeparator;
    }

    // An empty result becomes null, so getCode inserts nothing into Set.
    if ("".equals (retVal)) {
      retVal  =  null;
    }
    return retVal;
  }

final boolean isUseableForEquals(ExtrapolationParameters inParam) {
  // Checks the entity manager's STANDARD_CLASSES set, not this class's character set.
  boolean retVal  =  VbDotNetEntityMgr.STANDARD_CLASSES.contains (getType (inParam).getVal());
  return retVal;
}

public final String getEqualsCode(ExtrapolationParameters inParam) {
  String retVal         =  "";
  String  internalName  =  getInternalName(inParam);
  if (!isUseableForEquals(inParam)) {
    // Unusable types still get the comparison, but as a VB comment, so the generated code skips
    // it.
    retVal  +=  "' ";
  }
  retVal  +=  "Object.Equals(" + internalName + ", " + "testVal" + '.' + internalName + ')';
  return retVal;
}

public final String getHashingCode(ExtrapolationParameters inParam) {
  String  retVal          =  "";
  String  internalName    =  getInternalName(inParam);
  String  lineSeparator   =  getLineSeparator(inParam);
  getIndentStr(inParam);
  // Each attribute multiplies the running hash by the owning entity's Hash Multiplier preference,
  // then adds its own part, with 0 for a null field.
  retVal  +=  "retVal *= " + inParam.getEntity().getMgr (getLang()).getPreference ("Hash Multiplier", inParam) + lineSeparator;
  retVal  +=  "retVal += IIf(" + internalName + " Is Null, 0, " + getInternalName(inParam) + ".HashCode())" + lineSeparator;
  if (!isUseableForEquals(inParam)) {
    // Both lines are commented out together for types not usable for equality, using the same test
    // as getEqualsCode.
    retVal  =  LinePrefixer.prefix (retVal, "' ", lineSeparator);
  }
  return retVal;
}

private final boolean isUseableForCopyTo(ExtrapolationParameters inParam) {
  boolean retVal  =  !getModifiers(inParam).contains ("ReadOnly") && !getModifiers(inParam).contains ("Shared");
  return retVal;
}

public final String className(ExtrapolationParameters inParam) {
  String  retVal        =  "";
  CcuType type          =  getType(inParam);
  // Entity types use the name that the entity's VB.NET manager gives. Any other value must be a
  // String, or the cast fails.
  if (type.getVal() instanceof Entity) {
    retVal  +=  ((Entity)type.getVal()).getMgr (getLang()).getName (inParam);
  }
  else {
    retVal  +=  (String)type.getVal();
  }
  retVal  +=  buildArraySuffix (type);
  return retVal;
}

public static final String buildArraySuffix(CcuType inCcuType) {
  String  retVal  =  "";
  // Depth n yields n-1 commas inside parentheses: depth 1 gives (), depth 3 gives (,,) and depth 0
  // gives an empty string.
  for (int i = 1; i < inCcuType.getArrayDepth(); i++) {
    retVal  +=  ",";
  }
  if (inCcuType.getArrayDepth() > 0) {
    retVal  =  '(' + retVal + ')';
  }
  return retVal;
}

  /**
   * Every isExplicit query in this class returns the single explicit-modifiers flag, so all access
   * and flag queries switch between explicit and derived together.
   */
  public final boolean isExplicitSubclassAccessible() {
    boolean retVal  =  isExplicitModifiers();
    return retVal;
  }

public final boolean isSubclassAccessible(ExtrapolationParameters inParam) {
  // True unless Private is present, so Protected and Friend both count. isNamespaceAccessible
  // applies the same test.
  boolean retVal  =  !getModifiers(inParam).contains ("Private");
  return retVal;
}

  public final boolean isExplicitFullyAccessible() {
    boolean retVal  =  isExplicitModifiers();
    return retVal;
  }

public final boolean isFullyAccessible(ExtrapolationParameters inParam) {
  // Only Public counts. Derived modifiers start as Public, so this holds unless an explicit
  // manager set another access level.
  boolean retVal  =  getModifiers(inParam).contains ("Public");
  return retVal;
}

  public final boolean isExplicitNamespaceAccessible() {
    boolean retVal  =  isExplicitModifiers();
    return retVal;
  }

public final boolean isNamespaceAccessible(ExtrapolationParameters inParam) {
  boolean retVal  =  !getModifiers(inParam).contains ("Private");
  return retVal;
}

  public final boolean isExplicitShared() {
    boolean retVal  =  isExplicitModifiers();
    return retVal;
  }

  public final boolean isShared(ExtrapolationParameters inParam) {
    // Each flag query recomputes getModifiers, so in derived mode the set is rebuilt from the
    // element's managers on every call.
    boolean retVal  =  getModifiers(inParam).contains ("Shared");
    return retVal;
  }

  public final boolean isExplicitAbstract() {
    boolean retVal  =  isExplicitModifiers();
    return retVal;
  }

  public final boolean isAbstract(ExtrapolationParameters inParam) {
    boolean retVal  =  getModifiers(inParam).contains ("MustInherit");
    return retVal;
  }

  public final boolean isExplicitFinal() {
    boolean retVal  =  isExplicitModifiers();
    return retVal;
  }

  public final boolean isFinal(ExtrapolationParameters inParam) {
    boolean retVal  =  getModifiers(inParam).contains ("NotInheritable");
    return retVal;
  }

  // read/write

  public final boolean isExplicitReadOnly() {
    boolean    retVal  =  isExplicitModifiers();
    return retVal;
  }

  public final boolean isReadOnly(ExtrapolationParameters inParam) {
    // This is the same ReadOnly test that makes getCode drop the Set block.
    boolean retVal  =  getModifiers(inParam).contains ("ReadOnly");
    return retVal;
  }

  public final boolean isExplicitWriteOnly() {
    boolean    retVal  =  isExplicitModifiers();
    return retVal;
  }

  public final boolean isWriteOnly(ExtrapolationParameters inParam) {
    boolean retVal  =  getModifiers(inParam).contains ("WriteOnly");
    return retVal;
  }

} // VbDotNetAttributeMgr
