/*
 * Extrapolates the Java form of an entity: a class's comment, modifiers, superclass, package and
 * full source text. Each value comes from this manager's own explicit value when one is set, and
 * is otherwise derived from the entity's other managers. getCode is the main path: it calls
 * getNamespace, getComment, getModifiers and getSuperclass, reflects over the superclass's
 * constructors, and asks each included attribute's Java manager for its field, copy, equals and
 * hashing snippets. The access, abstract and final predicates read back the bits getModifiers
 * produces. The constructor registers verifiers, keyed by property name, that test this manager's
 * explicit flags.
 */
package com.weltevia.ccu.java;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.SI;
import com.weltevia.ccu.TypeMapper;
import com.weltevia.ccu.ejb.EjbEntityMgr;
import com.weltevia.ccu.util.LinePrefixer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * This concrete "JavaEntityMgr" extends the JavaEntityMgrStruct to provide extrapolation
 * functionality based on data from other specialized entity extension mgrs.
 */
public class JavaEntityMgr
    extends JavaEntityMgrStruct {
  // constants
  static final String TEST_VAL_STR =
      "testVal";
  /**
   * Maps each modifier keyword printed by Modifier.toString to its reflection bit; the TreeMap
   * keeps the keywords in alphabetical order, so "abstract" comes before "final".
   */
  public static final Map MODIFIERS =
      new TreeMap();
  /**
   * Splits on runs of non-word characters, so the space-separated output of Modifier.toString
   * breaks into single keywords.
   */
  private static final Pattern NON_WORD_PATTERN =
      Pattern.compile("\\W+");
  public static final int CLASS_MODIFIERS = 1143;


  static {
    MODIFIERS.put(Modifier.toString(Modifier.PRIVATE),
                  new Integer(Modifier.PRIVATE));
    MODIFIERS.put(Modifier.toString(Modifier.PROTECTED),
                  new Integer(Modifier.PROTECTED));
    MODIFIERS.put(Modifier.toString(Modifier.PUBLIC),
                  new Integer(Modifier.PUBLIC));
    MODIFIERS.put(Modifier.toString(Modifier.NATIVE),
                  new Integer(Modifier.NATIVE));
    MODIFIERS.put(Modifier.toString(Modifier.STATIC),
                  new Integer(Modifier.STATIC));
    MODIFIERS.put(Modifier.toString(Modifier.SYNCHRONIZED),
                  new Integer(Modifier.SYNCHRONIZED));
    MODIFIERS.put(Modifier.toString(Modifier.TRANSIENT),
                  new Integer(Modifier.TRANSIENT));
    MODIFIERS.put(Modifier.toString(Modifier.VOLATILE),
                  new Integer(Modifier.VOLATILE));
    MODIFIERS.put(Modifier.toString(Modifier.FINAL),
                  new Integer(Modifier.FINAL));
    MODIFIERS.put(Modifier.toString(Modifier.ABSTRACT),
                  new Integer(Modifier.ABSTRACT));
  }

  /**
   * Serves as the "no superclass" value: getSuperclass falls back to it, and getCode leaves out
   * the extends clause, generated constructors and super calls when the superclass equals it.
   */
  static final Class OBJECT_CLASS;

  static {
    // The checked ClassNotFoundException is rethrown as NoClassDefFoundError because a static
    // initializer may not throw a checked exception.
    try {OBJECT_CLASS = Class.forName("java.lang.Object");}
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Holds the Set stored under the key "true" in the map that TypeMapper.getMapKeyedByVal returns
   * for the Java type list and the "use_for_equals" key.
   */
  static final Set STANDARD_CLASSES =
      (Set) TypeMapper.getMapKeyedByVal(CcuUtils.JAVA_STR,
                                        TypeMapper.getTypeList(CcuUtils.JAVA_STR),
                                        "use_for_equals").get(
          String.valueOf(true));

  // constructors
  public JavaEntityMgr(Entity pElement) {
    super(pElement);

    // register conditional values
    this.getConditionalValues().put("explicitModifiers",
                                    new NotExplicitCodeEntityVerifier(this));
    this.getConditionalValues().put("modifiers",
                                    new ExplicitModifiersEntityVerifier(this));
    this.appendConditionalVal("explicitCode",
                              new NotExplicitModifiersEntityVerifier(this));
  }

  // PUBLIC METHODS
  public final String getLang() {
    return CcuUtils.JAVA_STR;
  }

  public static final String[] mapModifiers(int pModifierInt) {
    // Example: PUBLIC | FINAL (1 | 16 = 17) prints as "public final", which splits into {"public",
    // "final"}.
    return NON_WORD_PATTERN.split(Modifier.toString(pModifierInt));
  }

  public final byte getNameConversionOptions() {
    return 10;
  }

  /**
   * An explicit comment is returned unchanged; otherwise the text is an explicit comment taken
   * from the element's managers, if any, followed by a fixed generated-class notice and an
   * optional last-modified paragraph.
   */
  public final String getComment(ExtrapolationParameters pContext) {
    // return explicit comment if appropriate
    if (this.isExplicitComment()) return this.getComment();

    String newLine = this.getLineSeparator(pContext);
    String indentStr = this.getIndentStr(pContext);

    // get manager comments
    String newComment = null;
    // The loop does not stop at a match, so when several managers have an explicit comment, the
    // last one in element order wins.
    for (Enumeration elems = this.getElement().getManagers().elements();
         elems.hasMoreElements(); ) {
      EntityMgr value = (EntityMgr) elems.nextElement();
      if (value.isExplicitComment()) {
        newComment = value.getComment(pContext);
      }
    }

    // The manager comment is set apart from the generated notice as its own paragraph by a blank
    // line and a <p> tag.
    if (newComment != null) {
      newComment +=
          newLine + newLine + "<p>" + newLine;
    }

    // start with the manager comment, if any
    String oldComment = newComment == null ? "" : newComment;
    // With no manager comment, the buffer starts empty and holds only the notice.
    StringBuffer sb = new StringBuffer(oldComment);

    // add header info
    sb.append("This class generated by the");
    sb.append(newLine);
    sb.append("<a href=\"http://www.ccu-vendor.example\" target=\"_top\">CCU Vendor</a>");
    sb.
        append(newLine);
    sb.
        append("Component Conversion Utility.  It is recommended that this");
    sb.
        append(newLine);
    sb.
        append(
        "class be declared as abstract.  All modifications not easily");
    sb.append(newLine);
    sb.
        append(
        "supported by the CCU should be made to a subclass.");

    // append a modification date if present
    if (getModifyDate() != null) {
      // Only a non-null modification date adds a closing paragraph; otherwise the text ends after
      // the notice.
      sb.append(newLine);
      sb.append("<p>");
      sb.append(newLine);
      sb.append("Last Modified: ");
      sb.append(this.getModifyDate());
    }

    return sb.toString();
  }

  /**
   * Returns the stored bits when explicit; otherwise starts from PUBLIC | ABSTRACT (1 | 1024 =
   * 1025) and lets only the first SI manager with explicit modifiers adjust them, keeping the
   * default when none qualifies. Example: a fully accessible SI that is explicitly non-abstract
   * and explicitly final turns 1025 into 1 and then 17, which prints as "public final".
   */
  public final int getModifiers(ExtrapolationParameters pContext) {
    // return explicit modifiers if appropriate
    if (this.isExplicitModifiers()) return this.getModifiers();

    // else get them from the first manager with Explicit Modifiers    
    int returnModifiers = Modifier.ABSTRACT | Modifier.PUBLIC;
    // examine all managers
    for (Enumeration iter = this.getElement().getManagers().elements();
         iter.hasMoreElements(); ) {
      SI si;
      // Managers that are not SI are skipped by catching the failed cast.
      try {si = (SI) iter.nextElement();}
      catch (ClassCastException ccex) {continue;}

      // if modifiers are not explicit skip
      if (!si.isExplicitModifiers()) continue;

      // check access control
      if (si.isExplicitFullyAccessible() ||
          si.isExplicitNamespaceAccessible() ||
          si.isExplicitSubclassAccessible()) {
        // remove default access control and then add our own
        // if fully accessible
        if (si.isFullyAccessible(pContext)) {
          // Each access branch sets one access bit and clears the other two, so the result never
          // carries two access keywords.
          returnModifiers |= Modifier.PUBLIC;
          returnModifiers &= ~ (Modifier.PROTECTED | Modifier.PRIVATE);
        }
        // namespace or subclass accessible
        else if (si.isSubclassAccessible(pContext) ||
                 si.isNamespaceAccessible(pContext)) {
          returnModifiers |= Modifier.PROTECTED;
          returnModifiers &= ~ (Modifier.PUBLIC | Modifier.PRIVATE);
        }
        // not accessible
        else {
          returnModifiers |= Modifier.PRIVATE;
          returnModifiers &= ~ (Modifier.PUBLIC | Modifier.PROTECTED);
        }
      }

      // check shared
      if (si.isExplicitShared()) {
        // Each of these three checks applies only when the SI marks that property explicit;
        // otherwise the default bit stays, so ABSTRACT remains set unless an explicit abstract
        // setting clears it.
        if (si.isShared(pContext)) returnModifiers |= Modifier.STATIC;
        else returnModifiers &= ~Modifier.STATIC;
      }

      // check abstract
      if (si.isExplicitAbstract()) {
        if (si.isAbstract(pContext)) returnModifiers |= Modifier.ABSTRACT;
        else returnModifiers &= ~Modifier.ABSTRACT;
      }

      // check final
      if (si.isExplicitFinal()) {
        if (si.isFinal(pContext)) returnModifiers |= Modifier.FINAL;
        else returnModifiers &= ~Modifier.FINAL;
      }

      // Stops after the first SI with explicit modifiers, whether or not it changed any bits;
      // later managers are not consulted.
      break;
    }

    // return modifier
    return returnModifiers;
  }

  /**
   * Returns the explicit superclass object as stored; otherwise prunes the candidate map by final,
   * depth and class lookup, then loads the first remaining name. If that first name fails to load,
   * or no candidate remains, the result is java.lang.Object, and later names are not tried.
   */
  public final Object getSuperclass(ExtrapolationParameters pContext) {
    // use explicit if appropriate
    if (this.isExplicitSuperclass()) return this.getSuperclass();

    // extrapolate possible superclasses
    Map superclasses = getSuperclassOptions(pContext);

    // remove from list anything that is marked as final
    pruneByFinal(superclasses);

    // remove anything deemed too deep
    AttributeMgr.pruneByDepth(superclasses);

    // prune by class lookup ability
    pruneByClassLookup(superclasses);

    // return first element in map or object if none
    for (Iterator iter = superclasses.keySet().iterator(); iter.hasNext(); ) {
      try {return Class.forName((String) iter.next());}
      catch (ClassNotFoundException ex) {
        break;
      }
    }
    return OBJECT_CLASS;
  }

  /**
   * Removes names that Class.forName cannot load, but only if at least one name does load; when
   * none load, or the map is empty, it is left unchanged. Names are gathered first and removed
   * after the loop, because the standard java.util maps reject changes made while their key set is
   * being iterated.
   */
  protected static final void pruneByClassLookup(Map pClasses) {
    Vector remove = new Vector();
    for (Iterator it = pClasses.keySet().iterator(); it.hasNext(); ) {
      String value = (String) it.next();
      try {Class.forName(value);}
      catch (ClassNotFoundException ex) {remove.add(value);}
    }
    // prune only if at least one class remains
    if (remove.size() < pClasses.size()) {
      for (Enumeration elems = remove.elements(); elems.hasMoreElements(); ) {
        pClasses.remove(elems.nextElement());
      }
    }
  }

  /**
   * Builds the class source in this order: package line, imports, Javadoc, declaration with
   * extends clause, constructors mirroring the superclass's, fields with a copyPropertiesTo
   * method, then equals and hashCode when some attribute is usable for equals, and the closing
   * brace. The constructor, property and method sections each rebuild returnStr from a header
   * string that starts with the text built so far.
   */
  public final String getCode(ExtrapolationParameters pContext) {
    // use explicit code if appropriate
    if (this.isExplicitCode()) return this.getCode();

    // common strings
    String newLine = this.getLineSeparator(pContext);
    String indentStr = this.getIndentStr(pContext);

    // get source code
    String returnStr = "";
    String namespace = this.getNamespace(pContext);
    // A null namespace means no package line, which leaves the generated class in the default
    // package.
    if (namespace != null) {
      // package declaration
      returnStr +=
          "package " + namespace + ';' + newLine;
    }

    if (this.getImports() != null) {
      // import declarations
      for (int count = 0; count < this.getImports().length; count++) {
        returnStr +=
            "import " + getImports()[count] + ';' + newLine;
      }
    }

    // class comment
    if (this.getComment(pContext) != null) {
      returnStr +=
          "/**" + newLine +
          LinePrefixer.prefix(this.getComment(pContext) + newLine,
                              " * ",
                              newLine) +
          " */" + newLine;
    }

    // class declaration
    int modifiers = this.getModifiers(pContext);
    returnStr += Modifier.toString(modifiers);

    // Modifier.toString prints nothing for 0, so the separating space is added only when some
    // modifier bit is set.
    if (modifiers != 0) {returnStr += ' ';}

    returnStr += "class " + this.getName(pContext);

    Class superclass;
    // superclass
    if (this.getSuperclass(pContext) == null) {
      superclass = OBJECT_CLASS;
    }
    else {
      // A superclass result that is not a Class leaves superclass null; the extends clause below
      // then prints that object through string concatenation, and the reflection-based constructor
      // section is skipped.
      superclass = (this.getSuperclass(pContext) instanceof Class) ?
                   (Class) this.getSuperclass(pContext) : null;
    }

    // The extends clause is left out when there is no superclass or when it is Object.
    if (this.getSuperclass(pContext) != null &&
        !OBJECT_CLASS.equals(superclass)) {
      returnStr +=
          " extends " +
          (superclass == null ? this.getSuperclass(pContext) :
           (Object) superclass.getName());
    }
    returnStr += " {" + newLine;

    // constructors --------------------------------------------------
    // are there any?  check superclass
    if (superclass != null && !superclass.equals(OBJECT_CLASS)) {
      Constructor[] constructors = superclass.getDeclaredConstructors();
      if (constructors.length > 1 ||
          (constructors.length == 1 &&
           constructors[0].getParameterTypes().length > 0)) {
        // init vars
        String constructorComment =
            returnStr +
            "// constructors -----------------------------------------" +
            newLine;

        String constructorStr = "";
        String classPackage = namespace;

        // determine if all constructors are included (classpackage null)
        if (classPackage == null) {
          // classPackage is reused as a flag: null lets every superclass constructor through,
          // while "" limits output to public and protected ones. With no namespace, all
          // constructors are kept only when superclass.getPackage() returns null.
          classPackage = superclass.getPackage() != null ? "" : null;
        }
        else {
          // With a namespace, all constructors are kept only when it equals the superclass's
          // package name; otherwise only public and protected ones are kept.
          classPackage =
              (superclass.getPackage() != null &&
               classPackage.equals(superclass.getPackage().getName())) ?
              null : "";
        }

        // append constructors
        for (byte count1 = 0; count1 < constructors.length; count1++) {
          // append only public/protected constructors
          if (classPackage == null ||
              (constructors[count1].getModifiers() & Modifier.PUBLIC) != 0 ||
              (constructors[count1].getModifiers() & Modifier.PROTECTED) != 0) {
            // Each generated constructor copies the superclass constructor's modifiers and takes
            // this class's name.
            constructorStr +=
                Modifier.toString(constructors[count1].getModifiers()) + ' ';
            constructorStr += this.getName(pContext) + '(';

            Class[] paramTypes = constructors[count1].getParameterTypes();

            // append parameters
            for (byte count2 = 0; count2 < paramTypes.length; count2++) {
              // Class.getName gives array types in descriptor form, such as "[[Ljava.lang.String;"
              // or "[I"; other names pass through unchanged. The trailing ';' is dropped first so
              // the element class can be cut out after the 'L'.
              String param = paramTypes[count2].getName();

              // quick cleanup of class name if array
              if (param.lastIndexOf(';') != -1) {
                param = param.substring(0, param.lastIndexOf(';'));
              }

              // cleanup if array type
              int numDimensions = 0;
              if (param.lastIndexOf('[') != -1) {
                // get type and num dimensions
                byte mposit = (byte) (param.lastIndexOf('[') + 1);
                // mposit is the index just after the last '[', which equals the dimension count,
                // and the character there is the element type code. Example: "[[Ljava.lang.String"
                // has its last '[' at 1, so mposit is 2; the 'L' case leaves "java.lang.String",
                // and the loop below appends two "[]" to give "java.lang.String[][]".
                switch (param.charAt(mposit)) {
                  case 'B':
                    param = "byte";
                    break;
                  case 'C':
                    param = "char";
                    break;
                  case 'D':
                    param = "double";
                    break;
                  case 'F':
                    param = "float";
                    break;
                  case 'I':
                    param = "int";
                    break;
                  case 'J':
                    param = "long";
                    break;
                  case 'L':
                    param = param.substring(mposit + 1);
                    break;
                  case 'S':
                    param = "short";
                    break;
                  case 'Z':
                    param = "boolean";
                    break;
                }

                // get dimensions
                for (byte count3 = 0; count3 < mposit; count3++) {
                  param += "[]";
                }
              }

              // Parameters are named arg0, arg1 and so on by position, and the super call below
              // passes them in the same order; one int parameter gives "(int arg0)
              // {super(arg0);}".
              constructorStr += (count2 == 0 ? "" : ", ") + param +
                  " arg" + String.valueOf(count2);
            }
            constructorStr += ')';

            // append super call
            constructorStr += " {super(";
            for (byte count3 = 0; count3 < paramTypes.length; count3++) {
              constructorStr += (count3 == 0 ? "" : ", ") +
                  "arg" + String.valueOf(count3);
            }
            constructorStr += ");}";

            // end constructor with new line
            constructorStr += newLine;
          }
        }
        // append close to comment; prefix constructor lines
        returnStr = constructorComment +
                    LinePrefixer.prefix(constructorStr);
      }
    }

    // properties --------------------------------------------------
    if (this.getIncludedAttributes(pContext).size() > 0) {
      // properties header
      String propertyStr =
          returnStr +
          "// properties -------------------------------------------" +
          newLine;

      // get property info
      String propertyStr1 = "";
      // The property section and copyPropertiesTo are written only when at least one attribute is
      // included. Each attribute's Java manager supplies its own field declaration, the snippets
      // are joined by a line separator with none after the last, and the whole block is indented.
      for (Enumeration elems = this.getIncludedAttributes(pContext).elements();
           elems.hasMoreElements(); ) {
        // declaration of property
        Attribute attr = (Attribute) elems.nextElement();
        propertyStr1 +=
            attr.getMgr(CcuUtils.JAVA_STR).getCode(pContext);

        // append newline if more elements exist
        if (elems.hasMoreElements()) {
          propertyStr1 += newLine;
        }
      }
      // add property info to return string
      returnStr = propertyStr + LinePrefixer.prefix(propertyStr1,
          indentStr,
          newLine);

      // methods --------------------------------------------------
      // copy properties to method
      // define copy method
      String methodStr =
          returnStr +
          "// methods ----------------------------------------------" +
          newLine;
      // copyPropertiesTo assigns every included attribute's member variable to pTarget, whether or
      // not the attribute is usable for equals.
      String methodStr2 =
          "void copyPropertiesTo(" + this.getName(pContext) + " pTarget) {" + newLine;
      String methodStr3 = "";
      for (Enumeration enum2 =
           this.getIncludedAttributes(pContext).elements(); enum2.hasMoreElements(); ) {
        // get attribute name from attribute manager and append copy statement
        JavaAttributeMgr attributeMgr = (JavaAttributeMgr) ((Attribute)
            enum2.nextElement()).getMgr(this.getLang());
        String value = attributeMgr.getMemberVarName(pContext);

        // For a member named total, this writes "pTarget.total = total;".
        methodStr3 += "pTarget." + value + " = " + value + ';' + newLine;
      }
      // append statements to method
      methodStr2 += LinePrefixer.prefix(methodStr3, indentStr, newLine);
      // append end brace of Method
      methodStr2 += '}' + newLine;
      // append method source
      returnStr = methodStr +
                  LinePrefixer.prefix(methodStr2, indentStr, newLine);
    }

    // append equals method
    if (hasUseableForEquals(this.getIncludedAttributes(pContext), 0, pContext)) {
      // append equals method --------------------------------------------------
      String equalsStr =
          "public boolean equals(Object pObj) {" + newLine;

      // equals and hashCode are generated together, and only when at least one included attribute
      // is usable for equals. The generated equals returns true for the same object and false when
      // the cast to this class fails.
      String equalsStr2 = "";

      // identity check
      equalsStr2 +=
          "if (pObj == this) return true;" + newLine;

      // append type cast
      equalsStr2 +=
          this.getName(pContext) + ' ' +
          JavaEntityMgr.TEST_VAL_STR + ';' + newLine;
      // Casting null succeeds, so a null argument reaches the generated return expression with
      // testVal null.
      equalsStr2 +=
          "try {" + JavaEntityMgr.TEST_VAL_STR + " = (" +
          this.getName(pContext) + ") pObj;}" + newLine;
      equalsStr2 +=
          "catch (ClassCastException ex) {return false;}" + newLine;

      // append return statement
      Vector attributes = this.getIncludedAttributes(pContext);
      equalsStr2 += "return" + newLine;

      String equalsStr3 = equalsStr2;
      // append conditional for super.equals if appropriate
      if (OBJECT_CLASS.equals(superclass)) {
        // With Object as superclass, the first term is a null check, so the generated equals
        // returns false for a null argument.
        equalsStr3 += ' ' + JavaEntityMgr.TEST_VAL_STR + " != null";
      }
      else {
        // Any other superclass, including a non-Class one that left superclass null, delegates to
        // super.equals, and the added line separator puts the following "&&" on its own line.
        equalsStr3 += " super.equals(" + JavaEntityMgr.TEST_VAL_STR + ')';
        equalsStr3 += newLine;
      }
      // append "&&" if appropriate
      equalsStr3 += hasUseableForEquals(attributes, 0, pContext) ?
          " &&" : "";

      // The index-0 test above always holds here, because the same check guards this whole block,
      // so the first term is always followed by "&&".
      equalsStr2 = equalsStr3;
      equalsStr2 += newLine;

      // append a conditional for each attribute
      for (int count = 0; count < attributes.size(); count++) {
        JavaAttributeMgr equalsMgr = (JavaAttributeMgr) ((Attribute)
            attributes.elementAt(count)).getMgr(this.getLang());
        // Attributes not usable for equals add no clause. Example: with A and C usable and B not,
        // A ends in "&&", B is skipped, and C ends in ";".
        if (!equalsMgr.isUseableForEquals(pContext)) continue;
        String equalsCode = equalsMgr.getEqualsCode(pContext);
        // Each clause ends in "&&" while a later attribute is usable for equals and ";" otherwise;
        // every attribute usable for equals contributes a clause.
        equalsStr2 += ' ' + equalsCode +
                      (hasUseableForEquals(attributes, count + 1, pContext) ?
                       " &&" : ";") + newLine;
      }

      // The body is indented here, and the whole method is indented again when added to returnStr,
      // so body lines carry two indent levels.
      equalsStr +=
          LinePrefixer.prefix(equalsStr2, indentStr, newLine);

      equalsStr += '}' + newLine;

      // append equals method source
      returnStr += LinePrefixer.prefix(equalsStr, indentStr,
                                       newLine);
      // hashcode method --------------------------------------------------
      String hashcodeStr =
          "public int hashCode() {" + newLine;

      String hashcodeStr2 =
          "int retVal = 0;" + newLine;

      // append superclass code
      if (!OBJECT_CLASS.equals(superclass)) {
        // super.hashCode is added for any superclass other than Object, matching the super.equals
        // choice above.
        hashcodeStr2 +=
            "retVal += super.hashCode();" + newLine;
      }

      // append hashing code for each attribute
      for (int count = 0; count < attributes.size(); count++) {
        // Every included attribute's hashing snippet is appended as returned, with no separator
        // added, including attributes that are not usable for equals.
        JavaAttributeMgr attMgr = (JavaAttributeMgr) ((Attribute)
                                                       attributes.elementAt(count))
            .getMgr(getLang());
        String hashCode = attMgr.getHashingCode(pContext);

        // append to string
        hashcodeStr2 += hashCode;
      }

      // append final return statement
      hashcodeStr2 +=
          "return retVal;" + newLine;

      hashcodeStr +=
          LinePrefixer.prefix(hashcodeStr2, indentStr, newLine);
      hashcodeStr += '}' + newLine;

      // append to return string
      returnStr += LinePrefixer.prefix(hashcodeStr, indentStr,
                                       newLine);
    }

    // close class brace
    returnStr += '}' + newLine;

    return returnStr;
  }

  /**
   * Falls back to the EJB manager's namespace only when that manager marks it explicit; otherwise
   * returns null, and getCode then writes no package line.
   */
  public final String getNamespace(ExtrapolationParameters pContext) {
    // if explicit namespace specified return that
    if (this.isExplicitNamespace()) return this.getNamespace();

    // if no explicit namespace specified try to use EJB namespace
    // if EJB has an explicit default namespace
    EjbEntityMgr ejbMgr =
        (EjbEntityMgr) this.getElement().getElementMgr(CcuUtils.EJB_STR);
    if (ejbMgr.isExplicitNamespace()) return ejbMgr.getNamespace(pContext);
    else return null;
  }

  /**
   * Scans from pStartIndx to the end and stops at the first attribute whose Java manager is usable
   * for equals; a start index at or past the size returns false. getCode calls it with 0 to decide
   * whether to write equals and hashCode, and with count + 1 to choose between "&&" and ";".
   */
  private static boolean hasUseableForEquals(Vector pAttributes, int pStartIndx,
                                             ExtrapolationParameters pContext) {
    // return true if ANY useableForequals after index specified is true
    for (int i = pStartIndx; i < pAttributes.size(); i++) {
      if (((JavaAttributeMgr) ((Attribute)
                               pAttributes.elementAt(i)).
           getMgr(CcuUtils.JAVA_STR)).isUseableForEquals(pContext)) {
        return true;
      }
    }

    // return false otherwise
    return false;
  }

  /**
   * Each isExplicit predicate here returns this manager's explicit-modifiers flag, so the access,
   * shared, abstract and final answers count as explicit only when the modifiers are.
   */
  public final boolean isExplicitSubclassAccessible() {
    return this.isExplicitModifiers();
  }

  /**
   * Subclass and namespace access both hold whenever the PRIVATE bit is clear, so a protected or
   * package-level class answers true.
   */
  public final boolean isSubclassAccessible(ExtrapolationParameters pContext) {
    int modifiers = this.getModifiers(pContext);
    return (modifiers & Modifier.PRIVATE) == 0;
  }

  public final boolean isExplicitFullyAccessible() {
    return this.isExplicitModifiers();
  }

  /**
   * Only the PUBLIC bit counts: the default 1025 gives true, while 4 (protected) gives false.
   */
  public final boolean isFullyAccessible(ExtrapolationParameters pContext) {
    int modifiers = this.getModifiers(pContext);
    return (modifiers & Modifier.PUBLIC) != 0;
  }

  public final boolean isExplicitNamespaceAccessible() {
    return this.isExplicitModifiers();
  }

  public final boolean isNamespaceAccessible(ExtrapolationParameters pContext) {
    int modifiers = this.getModifiers(pContext);
    return (modifiers & Modifier.PRIVATE) == 0;
  }

  public final boolean isExplicitShared() {
    return this.isExplicitModifiers();
  }

  public final boolean isShared(ExtrapolationParameters pContext) {
    // classes are never reported as shared
    return false;
  }

  public final boolean isExplicitAbstract() {
    return this.isExplicitModifiers();
  }

  /**
   * Reads the bits from getModifiers, so with no explicit modifiers and no qualifying SI, the
   * default ABSTRACT bit makes this true.
   */
  public final boolean isAbstract(ExtrapolationParameters pContext) {
    int modifiers = this.getModifiers(pContext);
    return (modifiers & Modifier.ABSTRACT) != 0;
  }

  public final boolean isExplicitFinal() {
    return this.isExplicitModifiers();
  }

  /**
   * FINAL is not in the default 1025, so this is true only when explicit modifiers or an SI set
   * it.
   */
  public final boolean isFinal(ExtrapolationParameters pContext) {
    int modifiers = this.getModifiers(pContext);
    return (modifiers & Modifier.FINAL) != 0;
  }
}
