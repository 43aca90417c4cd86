package com.weltevia.ccu.vbDotNet;

import app.desktop.FormatUtils;
import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.ModifierQuery;
import com.weltevia.editor.OoEntityMgr;
import com.weltevia.editor.UiUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class VbDotNetAttributeMgr extends VbDotNetAttributeMgrStruct {

   private static final Logger LOG = Logger.getLogger(VbDotNetAttributeMgr.class);

   /**
    * Copying into a new TreeSet lets the removals below leave VbDotNetEntityMgr.MODIFIERS
    * untouched. It also keeps the modifiers sorted, so they are emitted in a fixed order.
    */
   public static final Set ATTRIBUTE_MODIFIERS = new TreeSet(VbDotNetEntityMgr.MODIFIERS);
   public static final Set MEMBER_VAR_MODIFIERS;
   public static final Set DECLARATION_MODIFIERS;
   public static final Set ACCESSOR_MODIFIERS;
   public static final Set MUTATOR_MODIFIERS;
   private static final Set STANDARD_CLASSES =
      new HashSet(Arrays.asList(new String[] { "String", "System.String" }));
   private static final Set CHAR_CLASSES =
      new HashSet(Arrays.asList(new String[] { "Character", "System.Character", "Char", "System.Char" }));

   static {
      // These two modifiers are removed before the sets below are built. Those sets are copies of
      // this one, so this order makes them inherit the removal.
      ATTRIBUTE_MODIFIERS.remove("NotInheritable");
      ATTRIBUTE_MODIFIERS.remove("MustInherit");

      // The backing field loses ReadOnly and every access modifier. guessCode then adds Private,
      // so the generated field is always private.
      MEMBER_VAR_MODIFIERS = new TreeSet(ATTRIBUTE_MODIFIERS);
      MEMBER_VAR_MODIFIERS.remove("ReadOnly");
      MEMBER_VAR_MODIFIERS.remove("Public");
      MEMBER_VAR_MODIFIERS.remove("Protected");
      MEMBER_VAR_MODIFIERS.remove("Friend");

      DECLARATION_MODIFIERS = new TreeSet(ATTRIBUTE_MODIFIERS);

      ACCESSOR_MODIFIERS = new TreeSet(ATTRIBUTE_MODIFIERS);
      // This is the same set object as ACCESSOR_MODIFIERS, not a copy, so changing one changes the
      // other.
      MUTATOR_MODIFIERS = ACCESSOR_MODIFIERS;
   }

   public VbDotNetAttributeMgr(Attribute attribute) {
      super(attribute);
   }

   // **************************************************************************
   // AttributeMgr INTERFACE
   // **************************************************************************

   public final String getLang() {
      return UiUtils.vbDotNet;
   }

   protected final boolean isDefaultSeparateNameWithCase() {
      return true;
   }

   public final String getInternalName(Element[] path) {
      String name = guessName(path);
      // A null or empty name gives no internal name.
      if ((name != null) && (name.length() != 0)) {
         // A MustOverride property gets no backing field, so it has no internal name.
         boolean isAbstract = guessModifiers(path).contains("MustOverride");
         if (isAbstract) {
            return null;
         } else {
            // The name gets a leading underscore and a lowercased first letter, for example
            // "MaxSize" becomes "_maxSize".
            return "_" + Character.toLowerCase(name.charAt(0)) + name.substring(1);
         }
      } else {
         return null;
      }
   }

   public final Set guessModifiers(Element[] path) {

      /*
       * *******************************************************************
       * If an explicit value is available, just use it.
       * Otherwise default to public accessibility.
       * *******************************************************************
       */

      // explicit value available - don't guess, just return it
      if (isExplicitValAvailable(ModifierQuery.modifiersProperty, path)) {
         // The explicit set is returned as stored. guessCode copies it into new sets before
         // narrowing them.
         return (Set)getCalculatedPropertyVal(ModifierQuery.modifiersProperty, path);
      }

      // no explicit value - default to public
      Set retVal = new TreeSet(Arrays.asList(new String[] { "Public" }));

      /*
       * *******************************************************************
       * Look through the sibling managers, looking for ones
       * that tell if the entity is ...:
       *    * fully accessible
       *    * subclass accessible
       *    * namespace accessible
       * *******************************************************************
       */

      AttributeMgr[] siblingMgrs = getSiblingMgrs();
      // The first ModifierQuery sibling that gets past the check decides the result. Exactly one
      // of Public, Protected or Private is kept, and Friend is always dropped.
      for (int i = 0; i < siblingMgrs.length; i++) {
         if (siblingMgrs[i] instanceof ModifierQuery) {
            ModifierQuery entityMgr = (ModifierQuery)siblingMgrs[i];
            if (siblingMgrs[i].isExplicitValAvailable(ModifierQuery.modifiersProperty, path)) {
               // if curr is fully accessible
               if (entityMgr.isFullyAccessible(path)) {
                  retVal.add("Public");
                  retVal.remove("Protected");
                  retVal.remove("Private");
                  retVal.remove("Friend");
               }
               // if curr is subclass accesible
               else if (entityMgr.isSubclassAccessible(path) ||  // subclass accessible
                  entityMgr.isNamespaceAccessible(path)) {               // or namespace accessible

                  retVal.add("Protected");
                  retVal.remove("Public");
                  retVal.remove("Private");
                  retVal.remove("Friend");
               } // curr is not accessible outside itself
               else {
                  retVal.add("Private");
                  retVal.remove("Public");
                  retVal.remove("Protected");
                  retVal.remove("Friend");
               }

               if (entityMgr.isShared(path)) {
                  retVal.add("Shared");
               } else {
                  retVal.remove("Shared");
               }
               if (entityMgr.isAbstract(path)) {
                  retVal.add("MustInherit");
               } else {
                  retVal.remove("MustInherit");
               }

               if (entityMgr.isFinal(path)) {
                  retVal.add("NotInheritable");
               } else {
                  retVal.remove("NotInheritable");
               }

               return retVal;
            }
         }
      }

      // If no sibling decided, the result is the default {"Public"}.
      return retVal;
   }

   public final String guessCode(Element[] path) {

      // if code has been given, don't generate
      if (isExplicitValAvailable(PROPERTY_CODE, path)) {
         return (String)getCalculatedPropertyVal(PROPERTY_CODE, path);
      }

      /*
       * *******************************************************************
       * Generate.
       * *******************************************************************
       */

      // put frequently used formatting stuff in local variables
      String lineSep = guessLineSeparator(path);
      String indent = guessIndentStr(path);

      // put frequently used attributes into local variables
      String name = guessName(path); // current attr
      String internalName = getInternalName(path);
      String typeName = className(path); // current attr
      CcuType type = guessType(path); // current attr
      CcuType masterEquivalentType = getMasterEquivalentType(path);
      Set modifiers = guessModifiers(path); // current attr

      // the member variable keeps only its allowed modifiers and is always private
      Set memberVarModifiers = new TreeSet(modifiers);
      memberVarModifiers.retainAll(MEMBER_VAR_MODIFIERS);
      memberVarModifiers.add("Private");

      // modifiers for the property declaration
      Set declarationModifiers = new TreeSet(modifiers);
      declarationModifiers.retainAll(DECLARATION_MODIFIERS);

      // modifiers for the accessor and mutator
      Set accessorModifiers = new TreeSet(modifiers);
      accessorModifiers.retainAll(ACCESSOR_MODIFIERS);
      Set mutatorModifiers = new TreeSet(modifiers);
      mutatorModifiers.retainAll(MUTATOR_MODIFIERS);

      String code = "";

      // add comments
      if (guessComment(path) != null) {
         // Every comment line is prefixed with the VB comment marker.
         code += TextIndenter.indent(guessComment(path) + lineSep, " ' ", lineSep);
      }

      // add the declaration and default initialization
      if (!modifiers.contains("MustOverride")) {

         // declaration
         code += "Dim " + FormatUtils.formatWithDelimiters(memberVarModifiers, null, "", " ", "") + ' ' + internalName +
            " As " + typeName;

         // default initialization
         if (guessDefaultVal(path) != null) {
            // strings and characters need certain delimiters
            String prefix = "";
            String postfix = "";
            // Defaults are wrapped as literals: a char default x becomes "x"C, a string becomes
            // "x", and a Date becomes # x #.
            if (CHAR_CLASSES.contains(type.getVal())) {
               prefix = "\"";
               postfix = prefix + "C";
            } else if (STANDARD_CLASSES.contains(type.getVal())) {
               prefix = "\"";
               postfix = prefix;
            } else if ("Date".equals(masterEquivalentType.getVal())) {
               prefix = "# ";
               postfix = " #";
            }
            code += " = " + prefix + guessDefaultVal(path) + postfix;
         }

         code += "\r\n";
      }

      // get
      String accessor = "";
      accessor += FormatUtils.formatWithDelimiters(accessorModifiers, null, "", " ", "") +
         (accessorModifiers.size() == 0
         ? ""
         : " ") + typeName + " Get" + lineSep;
      accessor += TextIndenter.indent("Return " + internalName + lineSep, indent, lineSep);
      accessor += "End Get" + lineSep;

      // set
      if (!modifiers.contains("ReadOnly")) {
         // signature
         String mutator = "";
         mutator += FormatUtils.formatWithDelimiters(mutatorModifiers, null, "", " ", "") +
            (mutatorModifiers.size() == 0
            ? ""
            : " ") + "Set(ByVal Value As " + typeName +
            ')' + lineSep;

         // validation
         String tmpStr = getValidationCode(path);
         // A null result means there is nothing to validate, so the mutator only assigns.
         if (tmpStr != null) {
            mutator += TextIndenter.indent(tmpStr, indent, lineSep);
         }

         // body
         mutator += TextIndenter.indent(internalName
            + " = Value" + lineSep, indent, lineSep);

         // terminator
         mutator += "End Set" + lineSep;

         accessor += mutator;
      }

      // wrap things up: the member declaration precedes the indented property body
      code += FormatUtils.formatWithDelimiters(declarationModifiers, null, "", " ", "") +
         (declarationModifiers.size() == 0 ? "" : " ") + "Property " + name + "() As " + typeName + lineSep +
         TextIndenter.indent(accessor, indent, lineSep);
      code += "End Property" + lineSep;

      return code;
   }

   public final boolean isReadOnly(Element[] path) {
      return guessModifiers(path).contains("ReadOnly");
   }

   public final boolean isFinal(Element[] path) {
      return guessModifiers(path).contains("NotOverridable");
   }

   public final boolean isShared(Element[] path) {
      return guessModifiers(path).contains("Shared");
   }

   public final boolean isAbstract(Element[] path) {
      return guessModifiers(path).contains("MustOverride");
   }

   public final boolean isNamespaceAccessible(Element[] path) {
      return (!guessModifiers(path).contains("Private"));
   }

   public final boolean isSubclassAccessible(Element[] path) {
      Set modifiers = guessModifiers(path);
      return (modifiers.contains("Public") ||
              modifiers.contains("Protected"));
   }

   public final boolean isFullyAccessible(Element[] path) {
      return (guessModifiers(path).contains("Public"));
   }

   // **************************************************************************
   // PRIVATE METHODS
   // **************************************************************************

   /**
    * Returns the code that validates a value in the mutator before it is
    * assigned. Returns null if the value does not need validation. <br>
    * <br> The generated code may throw the following exceptions:
    * <br><br> System.ArgumentNullException       - thrown when a null value is passed
    * <br> System.ArgumentOutOfRangeException - thrown when a value is out of bounds
    * <br> System.ArgumentException           - thrown when a string doesn't match its regex
    *
    * @param path Current path.
    * @return String containing validation code, or null.
    */
   private final String getValidationCode(Element[] path) {

      final String internalName = getInternalName(path);
      final String lineSep = guessLineSeparator(path);
      final String indent = guessIndentStr(path);

      CcuType type = guessType(path);          // current attr

      boolean nullable = guessNullable(path);

      String retVal = "";

      // If it cannot be null, add a null check.
      // Ex: "If Value Is Null Then Throw New System.ArgumentNullException"
      if (!nullable) {
         // Non-nullable values are checked for null before any range or regex check runs.
         retVal += "If Value Is Null Then Throw New System.ArgumentNullException(\"" + internalName + "\")" + lineSep;
      }

      /*
       * *******************************************************************
       * Build min/max statements.
       * *******************************************************************
       */

      Object min = guessMin(path);             // current attr
      Object max = guessMax(path);             // current attr

      // ignore if no range is specified or this is a char or
      // one-dimensional array of chars
      if ((min != null) || (max != null)) {
         // Chars and one-dimensional char arrays skip range checks even when min or max is set.
         if ((type.getArrayDepth() <= 1) &&    // Not a 2d+ array, AND
            CHAR_CLASSES.contains(type.getVal())) {   // a char or array of chars

         } else {

            // ex: Value < 0 OrElse Value > 5
            Vector validationExpr = new Vector(2);

            String humanReadableExpr = null;

            // is it valid to equal the bounds?
            boolean isMinInclusive = guessInclusiveMin(path);
            boolean isMaxInclusive = guessInclusiveMax(path);

            // min and max are equal: the value must equal them
            if (minMaxEqualAndNotNull(path)) {
               // ex: Value.Length <> 0
               validationExpr.add("Value" + ((type.getArrayDepth() > 0) || STANDARD_CLASSES.contains(type.getVal())
                  ? ".Length"
                  : "")
                  + " <> " + (min instanceof Date
                                 ? "New Date(\"" + min + "\")"
                                 : min));
               humanReadableExpr = "equal to " + min;
            } else {
               // test for min value

               // outside the bottom bound?
               if (min != null) {
                  // ex: Value < lowTestVal
                  validationExpr.add("Value" + ((type.getArrayDepth() > 0) || STANDARD_CLASSES.contains(type.getVal())
                     ? ".Length"
                     : "")
                     + " <" + (isMinInclusive
                                  ? ""
                                  : "=") + " " + (min instanceof Date
                                                     ? "New Date(\"" + min + "\")"
                                                     : min));
               }

               // test for max value
               if (guessMax(path) != null) {
                  // outside the top bound?
                  // ex: Value > highTestVal
                  validationExpr.add("Value" + ((type.getArrayDepth() > 0) || STANDARD_CLASSES.contains(type.getVal())
                     ? ".Length"
                     : "")
                     + " >" + (isMaxInclusive
                                  ? ""
                                  : "=") + ' ' + (max instanceof Date
                                                     ? "New Date(\"" + max + "\")"
                                                     : max));
               }
            }

            String validationCode = "";

            // join all the little statements with OrElse
            for (byte i = 0; i < validationExpr.size(); i++) {
               // The parts are joined with OrElse, for example "Value < 0 OrElse Value > 5".
               if (i != 0) {
                  validationCode += " OrElse ";
               }
               validationCode += validationExpr.elementAt(i);
            }

            // The exception message reads, for example, "Must be between 0 and 5." or "Must be
            // greater than or equal to 0."
            if (humanReadableExpr == null) {
               if (validationExpr.size() == 2) {
                  humanReadableExpr = "between " + min + " and " + max;
               } else {
                  if (min != null) {
                     humanReadableExpr = "greater than "
                        + (isMinInclusive
                           ? "or equal to "
                           : "") + min;
                  } else {
                     humanReadableExpr = "less than "
                        + (isMaxInclusive
                           ? "or equal to "
                           : "") + max;
                  }
               }
            }

            // add a not null check so we don't throw a null pointer
            if (nullable && (validationExpr.size() > 0)) {
               validationCode = "Value Is Not Null AndAlso " +
                  ((validationExpr.size() > 1)
                   ? "("
                   : "") + validationCode +
                  ((validationExpr.size() > 1)
                   ? ")"
                   : "");
            }

            if (validationExpr.size() > 0) {
               retVal += "If " + validationCode + " Then" + lineSep;
               retVal += TextIndenter.indent("Throw New System.ArgumentOutOfRangeException(\"Must be "
                  + humanReadableExpr + ".\", \"" + internalName + "\")" + lineSep, indent, lineSep);
               retVal += "End If" + lineSep;
            }
         }
      }

      /*
       * *******************************************************************
       * Build "must match regex" validation statements.
       * *******************************************************************
       */

      if (guessFormat(path) != null &&
         (STANDARD_CLASSES.contains(type.getVal())) &&
         (type.getArrayDepth() == 0)) {

         String regex = ((Pattern)guessFormat(path)).pattern().replace("\"", "\"\"");
         String expr = "Not RegEx.IsMatch(Value, \"" + regex + "\")";
         if (nullable) {
            expr = "Value Is Not Null AndAlso " + expr;
         }
         retVal += "If " + expr + " Then" + lineSep;
         retVal += TextIndenter.indent("Throw New System.ArgumentException(\"Must match RegEx.\", \"" + internalName +
            "\")" + lineSep, indent, lineSep);
         retVal += "End If" + lineSep;
      }

      // An empty result is reported as null, matching the null test in guessCode.
      return (retVal.equals("")
              ? null
              : retVal);
   }

   // **************************************************************************
   // equals()
   // **************************************************************************

   public final Set getClassesUseableForEquals() {
      return VbDotNetEntityMgr.STANDARD_CLASSES;
   }

   public final String getEqualsCode(Element[] path) {

      // get internal name of this attribute
      String internalName = getInternalName(path);
      String commentMarker = "";
      // An attribute not usable for equals is still emitted, but as a commented-out line.
      if (!guessUseableForEqualsMethod(path)) {
         commentMarker = "' ";
      }
      return commentMarker + "Object.Equals(" + internalName + ", " +
         "testVal" + '.' + internalName + ')';
   }

   // ************************************************************************
   // hashCode()
   // ************************************************************************

   public final String getHashingCode(Element[] path) {

      String internalName = getInternalName(path);
      String lineSeparator = guessLineSeparator(path);
      Element[] tempPath = getEntityPath(path);
      // The hash multiplier comes from the manager of the last element of the entity path, called
      // with that element removed.
      OoEntityMgr entityMgr = (OoEntityMgr)tempPath[tempPath.length - 1].getManager(getLang());
      Element[] entityPath = Element.discardLastElement(tempPath);
      String code = "retVal *= " +
         entityMgr.guessHashMultiplier(entityPath) + lineSeparator;
      code += "retVal += If(CObj(" + internalName +
         ") Is Nothing, 0, " + getInternalName(path) +
         ".GetHashCode())" + lineSeparator;

      if (!guessUseableForEqualsMethod(path)) {
         // An attribute not usable for equals still contributes hash lines, but commented out.
         code = TextIndenter.indent(code, "' ", lineSeparator);
      }

      return code;
   }

   // **************************************************************************
   // copyTo()
   // **************************************************************************

   public final boolean isUseableForCopyTo(Element[] path) {
      // ReadOnly and Shared attributes are excluded from copyTo.
      return (!guessModifiers(path).contains("ReadOnly") &&
              !guessModifiers(path).contains("Shared"));
   }

   // **************************************************************************
   // UTILITY METHODS
   // **************************************************************************

   public final String className(Element[] path) {
      CcuType type = guessType(path);
      // Entity types are named by that entity's manager for this language. Any other type value
      // must be a String.
      if (type.getVal() instanceof Entity) {
         return (((Entity)type.getVal()).getMgr(getLang()).guessName(path)) +
            buildArraySuffix(type);
      } else {
         return ((String)type.getVal()) +
            buildArraySuffix(type);
      }
   }

   /**
    * The depth becomes a VB rank suffix: 0 gives "", 1 gives "()", and 3 gives "(,,)".
    */
   public static final String buildArraySuffix(CcuType type) {
      String retVal = "";
      for (int i = 1; i < type.getArrayDepth(); i++) {
         retVal += ',';
      }
      if (type.getArrayDepth() > 0) {
         retVal = '(' + retVal + ')';
      }
      return retVal;
   }

}
