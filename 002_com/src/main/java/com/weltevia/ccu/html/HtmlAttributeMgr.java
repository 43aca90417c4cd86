package com.weltevia.ccu.html;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.master.MasterAttributeMgr;
import com.weltevia.ccu.util.LinePrefixer;
import com.weltevia.ccu.xml.XmlAttributeMgr;
import com.weltevia.util.ValueCommand;

import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Handles basic functionality for extrapolating HTML attributes.
 * 
 * HTML attributes are merely the fields of HTML objects.
 * 
 * Validation notes:
 * 
 * 1. Boolean extrapolates to checkboxes, which don't need to be validated, and drop-downs, which can be left "".
 * 
 * 2. Numeric types can be left empty, but if populated the string value will be transformed to numeric value, and
 * checked for NaN.
 * 
 * 3. Strings are matched against the format pattern, if any.
 * 
 * 4. Date values will be checked for validity using Javascript's parse functionality.
 * 
 * 5. Min/max constraints will only be checked for numeric, string, and date-based types.
 */
public class HtmlAttributeMgr extends HtmlAttributeMgrStruct {

   // ---------- Static Fields ------------------------------------------------
   /**
    * 'password' value for HTML input's type attribute.
    */
   public static final String PASSWORD_TYPE_STR = "password";

   // ---------- Constructors -------------------------------------------------
   /**
    * @param attrib
    *          Attribute for the manager.
    */
   public HtmlAttributeMgr(Attribute attrib) {
      super(attrib);
   }

   // ---------- Public Methods -----------------------------------------------
   public final String getLang() {
      return CcuUtils.HTML_STR;
   }

   public final byte getNameConversionOptions() {
      // Option bits for name conversion; non-identifier characters become the underscore below.
      return 33;
   }

   public final char getNameConversionChar() {
      return '_';
   }

   public final String getValidationCode(ExtrapolationParameters params) {
      final String valStr = "formObj." + getName(params) + ".value";
      final String name = getAttrib().getMgr(CcuUtils.MASTER_STR).getName(params);
      final CcuType masterCcuType = ((MasterAttributeMgr) getAttrib().getMgr(CcuUtils.MASTER_STR)).getType(params);
      final CcuType htmlCcuType = getType(params);

      // We don't handle arrays at the moment
      if(masterCcuType.getArrayDepth() > 0) return null;

      // JavaScript expressions that hold for valid values, and JavaScript
      // expressions that hold for invalid values
      final Vector v = new Vector();
      final Vector invV = new Vector();

      // Formatted numeric data
      if(masterCcuType.getVal().equals("Number")) {

         int decimals = 0;
         // The format holds a decimal count for numbers; any decimals make parseFloat the parse,
         // otherwise parseInt.
         if(getFormat(params) != null) decimals = ((Number) getFormat(params)).intValue();

         invV.add("isNaN(parse" + (decimals > 0 ? "Float" : "Int") + "(" + valStr + "))");
         // Without bounds, the only valid-side test is that the value parses; a range check added
         // later replaces it.
         if(getMin(params) == null && getMax(params) == null) v.add("!" + invV.lastElement());

      }
      // Formatted date
      else if(masterCcuType.getVal().equals("Date")) {
         invV.add("isNaN(Date.parse(" + valStr + "))");
         if(getMin(params) == null && getMax(params) == null) v.add("!" + invV.lastElement());
      }

      // Min/max constraints
      if(getMin(params) != null || getMax(params) != null) {

         // Not all types can have min/max validation
         if(masterCcuType.getVal().equals("Date") || masterCcuType.getVal().equals("String")
                  || masterCcuType.getVal().equals("Number")) {
            final Object min = getMin(params), max = getMax(params);

            // Turn value into usable string, depending on whether it's numeric,
            // a date, or a string
            final String cmpStr;
            // The checks compare dates as milliseconds, strings by their length and numbers as raw
            // values.
            if(masterCcuType.getVal().equals("Date")) cmpStr = "Date.parse(" + valStr + ") ";
            else if(masterCcuType.getVal().equals("String")) cmpStr = valStr + ".length";
            else cmpStr = valStr;

            if(min != null) {

               // Transform the min value into something we can compare to,
               // depending on whether it's date-based or not
               final String minStr;
               if(masterCcuType.getVal().equals("Date")) minStr = " Date.parse(\""
                        + ValueCommand.TO_FORMATTED_DATE.execute(new Object[] { min, getFormat(params) }) + "\")";
               else minStr = min.toString();

               // Form comparision operators, and add to validations
               final String validDelim = (minMaxEqualAndNotNull(params) ? "==" : isInclusiveMin(params) ? ">=" : ">");
               final String invDelim = (minMaxEqualAndNotNull(params) ? "!=" : isInclusiveMin(params) ? "<" : "<=");
               v.add(cmpStr + validDelim + minStr);
               invV.add(cmpStr + invDelim + minStr);
            }
            // No point in checking this value if min and max are equal, which
            // indicates a single value constraint
            if(max != null && !minMaxEqualAndNotNull(params) && !(masterCcuType.getVal().equals("String") && !htmlCcuType.getVal().equals("textarea"))) {

               // Transform the max value into something we can compare to,
               // depending on whether it's date-based or not
               final String maxStr;
               if(masterCcuType.getVal().equals("Date")) maxStr = " Date.parse(\""
                        + ValueCommand.TO_FORMATTED_DATE.execute(new Object[] { max, getFormat(params) }) + "\")";
               else maxStr = max.toString();

               // Form comparision operators, and add to validations
               final String validDelim = '<' + (isInclusiveMax(params) ? "=" : "");
               final String invDelim = '>' + (isInclusiveMax(params) ? "" : "=");
               v.add(cmpStr + validDelim + maxStr);
               invV.add(cmpStr + invDelim + maxStr);
            }
         }
      }

      // Format matching for strings
      if(getFormat(params) != null && masterCcuType.getVal().equals("String")) {
         // Any unescaped slashes in the pattern are escaped inside the JavaScript regex literal.
         v.add('/' + escapeSlashes(((Pattern) getFormat(params)).pattern()) + "/.test(" + valStr + ')');
         invV.add('!' + (String) v.lastElement());
      }

      // If value cannot be null we must check for that, otherwise we check
      // against everything that's invalid with the value
      String valExp;
      // Required fields are invalid when blank or when any invalid test holds. Booleans are left
      // out because a checkbox always has a value.
      if(!isNullable(params) && !masterCcuType.getVal().equals("Boolean")) {

         // It's invalid if blank, or 'invV' contains a value that's matched too
         valExp = valStr + " == \"\"";
         for(byte invInd = 0; invInd < invV.size(); invInd++)
            valExp += " || " + invV.elementAt(invInd);
      }
      // It's not required, so it's invalid if the string is not empty and
      // any of the invalid expressions match
      else {
         // The valid list is checked here, but the invalid list is what gets joined; an optional
         // field with no checks yields null.
         if(v.size() == 0) return null;
         else if(invV.size() == 1) valExp = valStr + " != \"\" && " + invV.firstElement();
         else {
            assert invV.size() > 1;
            // Several tests are put in brackets so && binds over the whole or-chain.
            valExp = valStr + " != \"\" && (";
            for(byte invInd = 0; invInd < invV.size(); invInd++) {
               if(invInd != 0) valExp += " || ";
               valExp += invV.elementAt(invInd);
            }
            valExp += ')';
         }
      }

      // Emits one JavaScript line that appends to errMsg in the generated form code; it ends in
      // CRLF.
      return "if (" + valExp + ") errMsg += \"Invalid value for " + name
               + ".\\n\";\r\n";
   }

   public final CcuType getType(ExtrapolationParameters params) {

      // Don't override an explicitly set code
      if(isExplicitType()) return getType();

      // First and foremost, determine what we're binding to
      final CcuType masterCcuType = getMasterEquivalentType(params);
      if(masterCcuType == null) return null;

      // Arrays and object references are extrapolated as links
      if(masterCcuType.getArrayDepth() > 0 || masterCcuType.getVal() instanceof Entity
               || masterCcuType.getVal().equals("Object")) return new CcuType("link");

      // Most of the time we'll use text fields, but there a few exceptions
      else if(masterCcuType.getVal().equals("Boolean")) return new CcuType(isNullable(params) ? "select"
               : "checkbox");
      else return new CcuType("text");
   }

   public final TreeMap getTagAttributes(ExtrapolationParameters params) {
      return new TreeMap();
   }

   public final String getCode(ExtrapolationParameters params) {

      // If the field is explicit, return that
      if(isExplicitCode()) return getCode();

      final String slashLineSep = getLineSeparator(params), indentStr = getIndentStr(params);
      final CcuType masterCcuType = getMasterEquivalentType(params);
      final CcuType htmlCcuType = getType(params);

      // Collect elements for this tag
      final TreeMap attribs = new TreeMap(getTagAttributes(params));
      String tag, innerCode = null;
      String cell = "<td>";
      // Links carry an href instead of a name, so they are not submitted as form fields.
      if(!htmlCcuType.getVal().equals("link")) attribs.put("name", getName(params));

      // Links must have the href attribute, and it's scheme will vary depending
      // on the type that the property points to
      else {

         // Points to records, so point to the main table for this record
         if(masterCcuType.getVal() instanceof Entity) {

            final String refPageName = ((Entity) masterCcuType.getVal()).getMgr(getLang()).getName(params);
            // An entity reference links to that entity's page under its HTML name.
            attribs.put("href", refPageName + ".html");
         }
         // Otherwise link to the page named after this attribute
         else {
            attribs.put("href", getName(params) + ".html");
         }
      }

      // Boolean types use drop-downs or checkboxes
      if(masterCcuType.getVal().equals("Boolean")) {

         // The HTML type dictates whether it's a drop-down or checkbox
         if(htmlCcuType.getVal().equals("select")) {
            tag = "select";

            // Add 'null' choice
            innerCode = " <option value=\"\">" + slashLineSep;
            innerCode += " <option value=\"true\">True" + slashLineSep;
            innerCode += " <option value=\"false\">False";
         } else if(htmlCcuType.getVal().equals("checkbox")) {
            tag = "input";
            attribs.put("type", "checkbox");
         } else tag = "input";
      }
      // Date, Number, and String attributes
      else if(masterCcuType.getVal().equals("Date") || masterCcuType.getVal().equals("Number")
               || masterCcuType.getVal().equals("String")) {

         // Text and hidden fields
         if(htmlCcuType.getVal().equals("text")
                  || htmlCcuType.getVal().equals("hidden")) {
            tag = "input";
            if(htmlCcuType.getVal().equals("hidden")) attribs.put("type", "hidden");

            // Set default values, if applicable
            if(getDefaultVal(params) != null) attribs.put("value",
               masterCcuType.getVal().equals("Date") ? ValueCommand.TO_FORMATTED_DATE.execute(new Object[] {
                        getDefaultVal(params), getFormat(params) }) : getDefaultVal(params));

            // Max length
            Number max = masterCcuType.getVal().equals("String") ? (Number) getMax(params) : null;
            if(max != null && masterCcuType.getVal().equals("String")) {
               // An exclusive bound counts one less allowed character: max 10 exclusive gives
               // maxLength 9.
               if(!isInclusiveMax(params)) max = new Long(max.longValue() - 1);
               attribs.put("maxLength", max);
            }

            // Input size
            Byte size = getInputSize(params);
            if(size != null) attribs.put("size", size);
         }
         // Text area
         else if(htmlCcuType.getVal().equals("textarea")) {
            tag = "textarea";
            innerCode = "";

            // Add the default value if any
            if(getDefaultVal(params) != null) innerCode += masterCcuType.getVal().equals("Date") ? ValueCommand.TO_FORMATTED_DATE.execute(new Object[] {
                     getDefaultVal(params), getFormat(params) }) : getDefaultVal(params);

         }
         // Other types default to plain input tags
         else tag = "input";
      }
      // Anything else defaults to edit links
      else {
         tag = "a";
         innerCode = "Edit";
      }

      String name = "<td>" + getAttrib().getMgr(CcuUtils.MASTER_STR).getName(params) + "</td>" + slashLineSep;
      // The name cell and the field cell are then indented together inside one table row.
      cell += XmlAttributeMgr.assembleTag(tag, attribs, innerCode, slashLineSep, false) + "</td>" + slashLineSep;

      // Enclose the above tag in rows
      cell = "<tr>" + slashLineSep
               + LinePrefixer.prefix(name + cell, indentStr, slashLineSep) + "</tr>";

      return cell;
   }

   // ---------- Private Methods ----------------------------------------------
   /*
    * Escapes unescaped slashes so the pattern can sit inside a JavaScript regex literal.
    */
   private static String escapeSlashes(String pattern) {
      final StringBuffer sb = new StringBuffer();
      for(int i = 0; i < pattern.length(); i++) {
         final char c = pattern.charAt(i);
         if(c == '\\' && i + 1 < pattern.length()) sb.append(c).append(pattern.charAt(++i));
         else if(c == '/') sb.append("\\/");
         else sb.append(c);
      }
      return sb.toString();
   }

   /*
    * Returns the size that a text field should be, which equals the maximum length constraint of a string when that
    * is below 20.
    */
   private Byte getInputSize(ExtrapolationParameters params) {
      // Only string limits below this become the field size, so a limit of 8 gives size 8 and one
      // of 50 leaves the default size.
      final int MIN_SIZE = 20;

      // Only text field can use size
      if(!getType(params).getVal().equals("text")) return null;

      Number max = getMasterEquivalentType(params).getVal().equals("String") ?
                   (Number) getMax(params) : null;
      if(max == null) return null;

      final boolean inclusiveMax = isInclusiveMax(params);

      // Strings use max, from which we remove a character if required
      if(getMasterEquivalentType(params).getVal().equals("String")) {
         if(!inclusiveMax) max = new Long(max.longValue() - 1);
         // Under 20, so the value always fits a byte.
         if(max.longValue() < MIN_SIZE) return new Byte(max.byteValue());
         else return null;
      }
      // Numbers aren't sized
      else if(getMasterEquivalentType(params).getVal().equals("Number")) {
      }

      return null;
   }
}
