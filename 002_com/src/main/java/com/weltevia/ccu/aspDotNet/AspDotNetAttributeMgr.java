/*
 * Turns one attribute into ASP.NET markup for one row of a form table. getType picks a web control
 * from the attribute's master-equivalent type, unless an explicit type is set. getCode uses that
 * control to fill the tag attributes and writes a label cell, a control cell and an optional
 * validator cell. getValidators derives validator controls from nullability, the format pattern
 * and the min and max bounds. Explicitly set code or type always takes the place of the derived
 * result.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.util.LinePrefixer;
import com.weltevia.ccu.xml.XmlAttributeMgr;
import com.weltevia.util.ValueCommand;

import java.util.Enumeration;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 *******************************************************************************
 * An ASP.NET-definition concrete subclass of AttributeMgr.
 *
 *******************************************************************************
 */
public class AspDotNetAttributeMgr extends AspDotNetAttributeMgrStruct
{
     /*
     ***************************************************************************
     * Constructor
     ***************************************************************************
     */
     public AspDotNetAttributeMgr(Attribute attrib)
     {    super(attrib);
     }


     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final byte getNameConversionOptions()
     {    return(    10    );
     }

     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final String getLang()
     {    return(    CcuUtils.ASP_DOT_NET_STR    );
     }

     /*
     ***************************************************************************
     * Implements abstract parent's method

     * Gets the technology-specific associated data type for the attribute.
     * @param params Parameters preset for the extrapolation

     * @return The technology-specific associated data type for the attribute, if
     *         successful, or null if the value could not be determined.
     ***************************************************************************
     */

     public final CcuType getType(ExtrapolationParameters params)
     {
          // An explicitly set type short-circuits all of the derivation below.
          if(        isExplicitType()    )
               return getType();

          // A null master-equivalent type means no control can be chosen, so null is returned and
          // getCode then emits nothing for this attribute.
          CcuType masterEquivType = getMasterEquivalentType(params);
          if(    masterEquivType == null    )    return(null);

          // Arrays of any depth above zero, references to another entity and plain Object values
          // are shown as a link rather than edited in place; getCode fills in the link text and
          // target.
          if(    (    masterEquivType.getArrayDepth() > 0    )    ||
                    (    masterEquivType.getVal() instanceof Entity    )    ||
                    (    masterEquivType.getVal().equals("Object")    )
            )
          {     return(  new CcuType(    "HyperLink"    )  );
          }


          // A Boolean that may be left unset needs a third, empty choice, so it gets a list; a
          // non-nullable Boolean becomes a single checkbox.
          if(    masterEquivType.getVal().equals("Boolean")    )
          {
               // getCode adds the unset/true/false options to this list.
               return(
                    new CcuType(
                         isNullable(params)    ?
                              "ListBox"    :
                              "Checkbox"
                    )
               );
          }

          // Dates get a calendar picker; every other type, String and Number included, falls
          // through to a plain text box.
          if(    masterEquivType.getVal().equals("Date")    )
          {    return(    new CcuType(    "Calendar"    )    );
          }

          return(    new CcuType(    "TextBox"    )    );
     }


     /**
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final TreeMap getTagAttributes(ExtrapolationParameters params)
     {    return(    new TreeMap(    )    );
     }


     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final String getCode(ExtrapolationParameters params)
     {    if(    isExplicitCode()    )
               return(    getCode()    );

          // Line separator and indent string come from the parameters so the generated markup
          // follows the caller's layout.
          String lineSep = getLineSeparator(params);
          String indentStr = getIndentStr(params);

          // The tag type must be resolved before the checks below, because each step keys on it; a
          // null type means no code can be generated.
          CcuType tagType = getType(params);
          // Both types are needed because the branches below key on the chosen control and on the
          // underlying type together.
          CcuType masterEquivType = getMasterEquivalentType(params);
          if(    tagType == null    )    return(null);

          // Every control tag carries the asp: prefix, so a TextBox type becomes asp:TextBox.
          String tagTypeStr = "asp:" + tagType.getVal();
          String validator = null;

          // Copied into a new TreeMap so the puts below never change the map getTagAttributes
          // returns; a TreeMap keeps the attribute names sorted by key.
          TreeMap tagAttributes = new TreeMap(getTagAttributes(params));

          // Stays null unless the Boolean list branch sets option markup for the tag body.
          String optionListStr = null;
          StringBuffer codeSb = new StringBuffer();

          // The first cell is the label, taken from the attribute's name under the master manager
          // rather than the ASP.NET control id.
          codeSb.append(    "<td>" + getAttrib().getMgr(CcuUtils.MASTER_STR).getName(params) +
                         "</td>" + lineSep    );


          // The control id is the attribute's ASP.NET name; every validator built in getValidators
          // points back at this same name through ControlToValidate.
          tagAttributes.put(
                         "id",
                         getName(params)
               );

          tagAttributes.put(
                         "RunAt",
                         "Server"
               );

          // For an entity reference the link text is the entity's master name and the target is
          // its ASP.NET name plus .aspx, so an entity named Customer in ASP.NET links to
          // Customer.aspx; otherwise both fall back to this attribute's own name.
          if(    tagType.getVal().equals(
                         "HyperLink"
               )
            )
          {     tagAttributes.put(
                         "Text",
                              (masterEquivType.getVal() instanceof Entity    ?
                                ((Entity)masterEquivType.getVal()).getMgr(CcuUtils.MASTER_STR).getName(params)    :
                                getName(params)
                              )
               );

               tagAttributes.put(
                              "NavigateUrl",
                              (    masterEquivType.getVal()                         instanceof Entity    ?
                              ((Entity)masterEquivType.getVal()).getMgr(getLang()).getName(params) + ".aspx" :
                              getName(params)+".aspx"    )
                    );

          }

          // A default value pre-fills only a text box. A Date value is first run through the date
          // formatter with the attribute's format; any other value is stored as it is.
          if(    getDefaultVal(params) != null    &&
                    tagType.getVal().equals(
                              "TextBox"
                    )
            )
          {    tagAttributes.put(
                         "Text",
                         (   masterEquivType.getVal().equals(
                                   "Date"
                              )    ?
                                ValueCommand.TO_FORMATTED_DATE.execute(
                                   new Object[]    {    getDefaultVal(params),
                                                       getFormat(params)
                                                  }
                                )    :
                              getDefaultVal(params)    )
               );
          }

          // This branch runs for a "DropDownList" or the "ListBox" that getType returns for a
          // nullable Boolean.
          if(    masterEquivType.getVal().equals(
                    "Boolean"
                 )    &&
                 (    tagType.getVal().equals(
                    "DropDownList"
                 )    ||    tagType.getVal().equals("ListBox")    )
          )
          {    optionListStr =
                    " <option value=\"\">" + lineSep +
                    " <option value=\"true\">True" + lineSep +
                    " <option value=\"false\">False";
          }

          // For a String text box the maximum bound becomes MaxLength, and an exclusive maximum is
          // lowered by one, so an exclusive max of 50 gives MaxLength 49. getMax must yield a
          // Number here, or the cast throws ClassCastException.
          if(    tagType.getVal().equals(
                         "TextBox"
                         ) &&
                   masterEquivType.getVal().equals(
                         "String"
                         )
            )
          {
               Number max = (Number)getMax(params);
               if(    max != null    )
               {    if(
                              !isInclusiveMax(params)
                        )
                         max = new Long(    max.longValue() - 1    );
                    tagAttributes.put(
                              "MaxLength",
                              max
                         );
               }
          }

          // The attribute's HTML manager decides password mode: when that manager's type is
          // password, the text box masks its input.
          if(    tagType.getVal().equals(
                         "TextBox"
                         ) &&
                   getAttrib().getMgr(CcuUtils.HTML_STR).getType(params).getVal().equals(
                         "password"
                         ) &&
                   masterEquivType.getVal().equals(
                         "String"
                         )
            )
          {
               tagAttributes.put(
                              "TextMode",
                              "Password"
                    );
          }

          // Null when no validator applies, in which case the row gets no third cell.
          validator = getValidators(
                              params
                         );

          // The control cell is opened here, but its closing </td> is added only when the row is
          // assembled below.
          codeSb.append(
               "<td>" +
               XmlAttributeMgr.assembleTag(
                              tagTypeStr,
                              tagAttributes,
                              optionListStr,
                              lineSep
                         )
          );


          // The row is <tr>, then the label, control and optional validator cells indented one
          // level by LinePrefixer, with the validators indented once more inside their cell, then
          // </tr> with no trailing separator, which callers add.
          String CODE =
               "<tr>" + lineSep +
               LinePrefixer.prefix(
                              codeSb.toString() +
                         "</td>" + lineSep +
                         (    validator == null                    ?
                                                                              ""                                                  :
                              "<td>" + lineSep +
                                   LinePrefixer.prefix(
                                        validator,
                                        indentStr,
                                        lineSep
                                   ) +
                              "</td>" + lineSep
                         ),
                         indentStr,
                         lineSep
               ) +
                    "</tr>"
               ;

          return(    CODE    );
     }

     /**
      * Builds the validator tags for the control getCode chose, each followed by the line
      * separator, or returns null when none apply. It is called only from getCode after the type
      * was found non-null. A String text box can get a required-field check, a format check and a
      * minimum-length check; a Date or Number text box gets at most one compare or range check;
      * other controls get none.
      */
     private String getValidators(ExtrapolationParameters params)
     {
          CcuType masterEquivType = getMasterEquivalentType(params);
          // getType repeats its derivation here, so an explicit type is honoured in the same way
          // as in getCode.
          CcuType tagType = getType(params);
          String lineSep = getLineSeparator(params);

          Vector validatorVec = new Vector();

          // A non-nullable String text box must not be left empty; the error text is a bare
          // asterisk shown beside the field.
          if(    tagType.getVal().equals(
                         "TextBox"
                    ) &&
                   masterEquivType.getVal().equals(
                         "String"
                    ) &&
                   !isNullable(params)
            )
          {
               {    TreeMap attValTree = new TreeMap();

                    attValTree.put(
                              "ControlToValidate",
                              getName(params)
                    );

                    attValTree.put(
                              "ErrorMessage",
                              "*"
                    );

                    attValTree.put(
                              "RunAt",
                              "Server"
                    );

                    validatorVec.add(
                         XmlAttributeMgr.assembleTag(
                              "asp:RequiredFieldValidator",
                              attValTree,
                              null,
                              lineSep
                         )
                    );
               }
          }

         // For a String text box the format is used as a regular expression and must be a
         // java.util.regex.Pattern; its source text becomes the ValidationExpression.
         Object regExp = getFormat(params);
         if(    tagType.getVal().equals(
                       "TextBox"
                    ) &&
                   masterEquivType.getVal().equals(
                         "String"
                    ) &&
                   regExp != null
            )
          {
               {    TreeMap attValTree = new TreeMap();

                    attValTree.put(
                              "ControlToValidate",
                              getName(params)
                    );

                    attValTree.put(
                              "ErrorMessage",
                              "Invalid Value"
                    );

                    attValTree.put(
                              "RunAt",
                              "Server"
                    );


                    attValTree.put(
                              "ValidationExpression",
                              ((Pattern)regExp).pattern()
                    );

                    validatorVec.add(
                         XmlAttributeMgr.assembleTag(
                              "asp:RegularExpressionValidator",
                              attValTree,
                              null,
                              lineSep
                         )
                    );
               }
          }

          // Bounds are read as plain Objects so they can be passed unchanged into the range and
          // compare validators below.
          Object min = getMin(params);
          Object max = getMax(params);

          // For strings the maximum is the text length, already set as MaxLength; the minimum
          // is the least length, which a pattern checks (an exclusive min of 2 gives [\s\S]{3,})
          if(
               tagType.getVal().equals(
                    "TextBox"
               ) &&
               masterEquivType.getVal().equals(
                    "String"
               )
            )
          {    max = null;
               // An inclusive minimum of 5 gives least 5, the expression [\s\S]{5,} and a message
               // saying the field must be at least 5 characters long.
               if(    min != null    )
               {    long least = ((Number)min).longValue() + (    isInclusiveMin(params)    ?    0 : 1    );
                    TreeMap attValTree = new TreeMap();
                    attValTree.put(    "ControlToValidate",    getName(params)    );
                    attValTree.put(
                              "ErrorMessage",
                              getAttrib().getMgr(CcuUtils.MASTER_STR).getName(params) + " must be at least " + least + " characters long."
                    );
                    attValTree.put(    "RunAt",    "Server"    );
                    attValTree.put(    "ValidationExpression",    "[\\s\\S]{" + least + ",}"    );
                    validatorVec.add(
                         XmlAttributeMgr.assembleTag(
                              "asp:RegularExpressionValidator",
                              attValTree,
                              null,
                              lineSep
                         )
                    );
                    // Clearing min, as max was cleared above, keeps the type-check block below
                    // from adding a second check for a String field.
                    min = null;
               }
          }


          // The Type attribute is the attribute's type under the VB.NET manager, so the check
          // compares values as that type. A Date reaches this block only when the text box comes
          // from an explicit type, since getType otherwise returns a Calendar.
          if(
               (
                    tagType.getVal().equals(
                         "TextBox"
                    )
            ) &&
               (
                    masterEquivType.getVal().equals(
                         "String"
                    )  ||
                    masterEquivType.getVal().equals(
                         "Date"
                    )  ||
                    masterEquivType.getVal().equals(
                         "Number"
                    )
               )
            )
          {
               {    String
                         validatorTag = null,
                         masterNameStr = getAttrib().getMgr(CcuUtils.MASTER_STR).getName(params),
                         vbTypeStr = (String)getAttrib().getMgr(CcuUtils.VB_DOT_NET_STR).getType(params).getVal();

                    TreeMap attValTree = new TreeMap();

                    attValTree.put(
                              "ControlToValidate",
                              getName(params)
                    );

                    attValTree.put(
                              "Type",
                              getAttrib().getMgr(CcuUtils.VB_DOT_NET_STR).getType(params).getVal()
                    );

                    attValTree.put(
                              "RunAt",
                              "Server"
                    );


                    // With no bounds, a Date or Number field still gets a data type check. A
                    // String field reaching here always has both bounds cleared, so it matches no
                    // branch and adds nothing.
                    if(
                         min == null    &&
                         max == null    &&
                         !masterEquivType.getVal().equals(
                              "String"
                         )
                      )
                    {    validatorTag = "CompareValidator";

                         attValTree.put(
                                        "Operator",
                                        "DataTypeCheck"
                              );

                         attValTree.put(
                                        "ErrorMessage",
                                        masterNameStr + " must be of type " + vbTypeStr
                              );

                    }
                    else if(
                              min != null    &&
                              max != null
                           )
                    {    validatorTag = "RangeValidator";

                         // With both bounds set, the range validator takes them as given; min 1
                         // and max 10 give a message ending in must be between 1 and 10.
                         attValTree.put(
                                        "MinimumValue",
                                        min
                              );

                         attValTree.put(
                                        "MaximumValue",
                                        max
                              );

                         attValTree.put(
                                        "ErrorMessage",
                                        masterNameStr + " must be between " + min + " and " + max + "."
                              );

                    }
                    else if(
                              min != null    ||
                              max != null
                           )
                    {    validatorTag = "CompareValidator";

                         // With one bound, that bound is the compare value and its own inclusive
                         // flag picks the operator: a lone exclusive max of 100 gives LessThan and
                         // a message ending in must be < 100.
                         Object var = min;
                         if(    var == null    )    var = max;
                         boolean inclusive =
                              (    min == null    ?
                                                             isInclusiveMax(params)    :
                                   isInclusiveMin(params)
                              );

                         attValTree.put(
                                        "ValueToCompare",
                                        var
                              );

                         attValTree.put(
                                        "ErrorMessage",
                                        masterNameStr + " must be " +
                                        (    (min == null)    ?
                                                                 (inclusive    ? "<=" : "<")     :
                                                                 (inclusive    ? ">=" : ">")     )+
                                        " " + var + "."
                              );

                         attValTree.put(
                                        "Operator",
                                        (    (min == null)    ?
                                                                      (inclusive    ? "LessThanEqual"     : "LessThan")        :
                                                                      (inclusive    ? "GreaterThanEqual" : "GreaterThan")    )
                              );
                    }

                    // validatorTag stays null when no branch matched, and then nothing is added.
                    if(
                              validatorTag != null
                       )
                    {         validatorVec.add(
                                   XmlAttributeMgr.assembleTag(
                                        "asp:" + validatorTag,
                                        attValTree,
                                        null,
                                        lineSep
                                   )
                              );
                    }
               }
          }


          // No validators gives null, so getCode leaves out the validator cell entirely.
          if(    validatorVec.size() == 0    )    return(    null    );

          StringBuffer sb = new StringBuffer();
          // A Vector keeps insertion order, so the required, format, length and type checks appear
          // in the order built above.
          Enumeration elems = validatorVec.elements();
          while(    elems.hasMoreElements()    )
          {     sb.append(    elems.nextElement() + lineSep    );
          }

          return(    sb.toString()    );
     }
}
