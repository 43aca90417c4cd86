/*
 * Generates Swing source fragments for one attribute: a widget field with accessor, grid-bag
 * layout statements, and statements that copy values between widget and model. Each generator
 * returns stored text when its explicit flag is set and otherwise builds text from the widget
 * type, which getType turns into a Class when the name loads. Widget kinds are recognised by
 * isAssignableFrom against classes loaded by name on first use. The attribute's Java manager
 * supplies accessor and mutator names and the mapped value type.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.java.JavaAttributeMgr;

public class SwingAttributeMgr extends SwingAttributeMgrStruct {
  /**
   * Lazily filled caches shared by all instances: each starts null, is set by loadClass the first
   * time an expression needs it, and is reused afterwards.
   */
  static Class textComponentClass;
  static Class textFieldClass;
  static Class comboBoxClass;
  static Class checkBoxClass;
  static Class awtCheckboxClass;
  static Class buttonGroupClass;
  static Class listClass;
  static Class spinnerClass;
  static Class abstractButtonClass;
  static Class awtButtonClass;
  static Class stringClass;
  static Class toggleButtonClass;
  static Class booleanClass;

  /**
   * Registers one Verifiable per generated-code property in the conditional-values map; the
   * propertyCode and updateModelCode entries are true exactly when the matching explicit flag is
   * set.
   */
  public SwingAttributeMgr(final Attribute attrib) {
    super(attrib);
    this.getConditionalValues().put("propertyCode", new ExplicitPropertyCodeVerifier(this));
    this.getConditionalValues().put("updateViewCode", new Z(this));
    this.getConditionalValues().put("updateModelCode", new ExplicitUpdateModelCodeVerifier(this));
  }

  public final String getLang() {
    return CcuUtils.SWING_STR;
  }

  public final byte getNameConversionOptions() {
    return 10;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
   * lookups can sit inside expressions without try blocks.
   */
  static final Class loadClass(final String name) {
    try {
      return Class.forName(name);
    } catch (final ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Falls back to "Widget" when the type is unresolved or its value is not a Class.
   */
  public final String getNameSuffix(final ExtrapolationParameters env) {
    String s = "Widget";
    final CcuType type = this.getType(env);
    if (type != null && type.getVal() instanceof Class) {
      final Class clas = (Class) type.getVal();
      // Branches are tested in order and the first match wins. Text components split further:
      // JTextField and its subclasses give "Field", other text components such as JTextArea give
      // "Area".
      if ((textComponentClass != null ? textComponentClass
          : (textComponentClass = loadClass("javax.swing.text.JTextComponent")))
          .isAssignableFrom(clas)) {
        s = (textFieldClass != null ? textFieldClass
            : (textFieldClass = loadClass("javax.swing.JTextField")))
            .isAssignableFrom(clas) ? "Field" : "Area";
        // ================ JComboBox || JCheckBox || Checkbox
      } else if ((comboBoxClass != null ? comboBoxClass
          : (comboBoxClass = loadClass("javax.swing.JComboBox"))).isAssignableFrom(clas)
          || (checkBoxClass != null ? checkBoxClass
          : (checkBoxClass = loadClass("javax.swing.JCheckBox"))).isAssignableFrom(clas)
          || (awtCheckboxClass != null ? awtCheckboxClass
          : (awtCheckboxClass = loadClass("java.awt.Checkbox"))).isAssignableFrom(clas)) {
        // JCheckBox is an AbstractButton, so this branch must precede the button branch for a
        // check box to yield "Box" rather than "Button".
        s = "Box";
      } else if ((buttonGroupClass != null ? buttonGroupClass
          : (buttonGroupClass = loadClass("javax.swing.ButtonGroup")))
          .isAssignableFrom(clas)) {
        s = "Group";
      } else if ((listClass != null ? listClass
          : (listClass = loadClass("javax.swing.JList"))).isAssignableFrom(clas)) {
        s = "List";
      } else if ((spinnerClass != null ? spinnerClass
          : (spinnerClass = loadClass("javax.swing.JSpinner")))
          .isAssignableFrom(clas)) {
        s = "Spinner";
      } else if ((abstractButtonClass != null ? abstractButtonClass
          : (abstractButtonClass = loadClass("javax.swing.AbstractButton")))
          .isAssignableFrom(clas)
          || (checkBoxClass != null ? checkBoxClass
          : (checkBoxClass = loadClass("javax.swing.JCheckBox"))).isAssignableFrom(clas)
          || (awtButtonClass != null ? awtButtonClass
          : (awtButtonClass = loadClass("java.awt.Button"))).isAssignableFrom(clas)) {
        // Reached by buttons not matched earlier, such as JButton or JRadioButton.
        s = "Button";
      }
    }
    return s;
  }

  /**
   * An explicit type is returned as stored. Otherwise a non-Entity value is read as a class name
   * and replaced by the loaded Class with the same array depth. For example
   * "javax.swing.JTextField" becomes the JTextField class, so the isAssignableFrom checks
   * elsewhere can match it.
   */
  public final CcuType getType(final ExtrapolationParameters env) {
    CcuType type;
    if (this.isExplicitType()) {
      type = this.getType();
    } else {
      type = super.getType(env);
      if (type != null && !(type.getVal() instanceof Entity)) {
        try {
          type = new CcuType(Class.forName((String) type.getVal()), type.getArrayDepth());
        } catch (final ClassNotFoundException e) {
          // not a loadable class; keep the type as named
        }
      }
    }
    return type;
  }

  /**
   * When not explicit, builds a field initialised with getConstructorArgs plus a getter; yields
   * null when no type resolves.
   */
  public final String getPropertyCode(final ExtrapolationParameters env) {
    String propertyCode;
    if (this.isExplicitPropertyCode()) {
      propertyCode = this.getPropertyCode();
    } else {
      final CcuType type = this.getType(env);
      final String breakStr = this.getLineSeparator(env);
      if (type == null) {
        propertyCode = null;
      } else {
        String typeName;
        // Entity types use the entity's name for this language, loaded classes their fully
        // qualified name, and any other value its stored string.
        if (type.getVal() instanceof Entity) {
          typeName = ((Entity) type.getVal()).getMgr(this.getLang()).getName(env);
        } else if (type.getVal() instanceof Class) {
          typeName = ((Class) type.getVal()).getName();
        } else {
          typeName = (String) type.getVal();
        }
        final String name = this.getName(env);
        final String args = this.getConstructorArgs(env);
        // Example: name Amount, type JTextField and no arguments give "private final
        // javax.swing.JTextField mAmount = new javax.swing.JTextField();", the line separator,
        // then "public javax.swing.JTextField getAmount() {return mAmount;}".
        propertyCode = new StringBuffer().append("private final ").append(typeName).append(" m")
            .append(name).append(" = new ").append(typeName).append('(').append(args == null ?
            "" : args).append(");").append(breakStr).append("public ").append(typeName).append(" get").append(
            name).append("() {return m").append(name).append(";}").toString();
      }
    }
    return propertyCode;
  }

  /**
   * When not explicit, emits one layout row placing a label and the widget in a grid bag; yields
   * null when no type resolves.
   */
  public final String getCode(final ExtrapolationParameters env) {
    String code;
    if (this.isExplicitCode()) {
      code = this.getCode();
    } else {
      final CcuType type = this.getType(env);
      final String breakStr = this.getLineSeparator(env);
      if (type == null) {
        code = null;
      } else {
        String typeName;
        if (type.getVal() instanceof Entity) {
          typeName = ((Entity) type.getVal()).getMgr(this.getLang()).getName(env);
        } else if (type.getVal() instanceof Class) {
          typeName = ((Class) type.getVal()).getName();
        } else {
          typeName = (String) type.getVal();
        }
        final String name = this.getName(env);
        final String args = this.getConstructorArgs(env);
        final String description = this.getAttrib().getMgr(CcuUtils.MASTER_STR).getName(env);
        // The text expects variables named constraints, gridbag and label in the surrounding
        // generated code, and calls get<name>(), the accessor form getPropertyCode emits. The
        // label, captioned with the attribute's master-language name, goes in column 0 of a new
        // row; the widget goes in column 1.
        code = new StringBuffer().append("// ").append(this.getName(env)).append(breakStr).append(
            "constraints.gridx = 0;").append(breakStr).append("constraints.gridy++;").append(breakStr).
            append("label = new JLabel(\"").append(description).append("\");").append(breakStr).append("label.setLabelFor(get")
            .append(name).append("());").append(breakStr).append("gridbag.setConstraints(label, constraints);").append(
            breakStr).append("add(label);").append(breakStr).append("constraints.gridx++;").append(
            breakStr).append("gridbag.setConstraints(get").append(name).append("(), constraints);").
            append(breakStr).append("add(get").append(name).append("());").toString();
      }
    }
    return code;
  }

  /**
   * Only text components get generated model-update code; other widget types and an unresolved
   * type yield null unless explicit text is stored.
   */
  public final String getUpdateModelCode(final ExtrapolationParameters env) {
    String modelCode;
    if (this.isExplicitUpdateModelCode()) {
      modelCode = this.getUpdateModelCode();
    } else {
      final CcuType type = this.getType(env);
      final JavaAttributeMgr attributeMgr = (JavaAttributeMgr) this.getAttrib().getMgr(
          CcuUtils.JAVA_STR);
      if (type == null) {
        modelCode = null;
      } else if (type.getVal() instanceof Class &&
          (textComponentClass != null ? textComponentClass :
          (textComponentClass = loadClass("javax.swing.text.JTextComponent"))).isAssignableFrom(
          (Class) type.getVal())) {
        // Example: name Amount with Java mutator setAmount gives
        // "getModel().setAmount(getAmount().getText());".
        modelCode = new StringBuffer().append("getModel().").append(
            attributeMgr.getMutatorName(env)).append("(get").append(this.getName(env)).append("().getText());").toString();
      } else {
        modelCode = null;
      }
    }
    return modelCode;
  }

  /**
   * Both the widget type and the Java-mapped value type must be loaded classes; otherwise, and for
   * widget kinds not handled below, the result is null.
   */
  public final String getUpdateViewCode(final ExtrapolationParameters env) {
    String viewCode;
    if (this.isExplicitUpdateViewCode()) {
      viewCode = this.getUpdateViewCode();
    } else {
      final String name = this.getName(env);
      final CcuType type = this.getType(env);
      final JavaAttributeMgr attribMgr = (JavaAttributeMgr) this.getAttrib().getMgr(CcuUtils.JAVA_STR);
      final CcuType mappedType = attribMgr.getType(env);
      if (type != null && type.getVal() instanceof Class && mappedType != null &&
          mappedType.getVal() instanceof Class) {
        final Class clas = (Class) type.getVal();
        final Class mappedClass = (Class) mappedType.getVal();
        if ((textComponentClass != null ? textComponentClass :
            (textComponentClass = loadClass("javax.swing.text.JTextComponent"))).isAssignableFrom(
            clas)) {
          String getVal = new StringBuffer().append("getModel().").append(
              attribMgr.getAccessorName(env)).append("()").toString();
          final Class stringRef = (stringClass != null ? stringClass :
              (stringClass = loadClass("java.lang.String")));
          // A String value goes to setText unchanged; a primitive is converted by appending "" and
          // any other object by toString(). Example: name Amount with an int accessor getAmount
          // gives getAmount().setText(getModel().getAmount() + "");
          if (!mappedClass.equals(stringRef)) {
            getVal = new StringBuffer().append(getVal).append(
                mappedClass.isPrimitive() ? " + \"\"" : ".toString()").toString();
          }
          viewCode = new StringBuffer().append("get").append(name).append(
              "().setText(").append(getVal).append(");").toString();
        } else if ((spinnerClass != null ? spinnerClass :
            (spinnerClass = loadClass("javax.swing.JSpinner"))).isAssignableFrom(clas)) {
          // Spinners receive the Java manager's object-form accessor text placed directly after
          // getModel().
          viewCode = new StringBuffer().append("get").append(name).append(
              "().setValue(getModel().").append(
              attribMgr.getAccessorObjectForm(env)).append(");").toString();
        } else if (((toggleButtonClass != null ? toggleButtonClass :
            (toggleButtonClass = loadClass("javax.swing.JToggleButton"))).isAssignableFrom(
            clas) ||
            (checkBoxClass != null ? checkBoxClass :
            (checkBoxClass = loadClass("javax.swing.JCheckBox"))).isAssignableFrom(clas)) &&
            ((booleanClass != null ? booleanClass :
            (booleanClass = loadClass("java.lang.Boolean"))).isAssignableFrom(mappedClass) ||
            boolean.class.equals(mappedClass))) {
          // Toggle buttons and check boxes are handled only when the mapped type is boolean or
          // Boolean; a Boolean wrapper gets booleanValue() appended.
          viewCode = new StringBuffer().append("get").append(name).append(
              "().setSelected(getModel().").append(
              attribMgr.getAccessorName(env)).append("()").append(
              mappedClass.isPrimitive() ? "" : ".booleanValue()").append(
              ");").toString();
        } else {
          viewCode = null;
        }
      } else {
        viewCode = null;
      }
    }
    return viewCode;
  }

  /**
   * Only an exact JSpinner gets model args; subclasses and other types yield null.
   */
  public final String getConstructorArgs(final ExtrapolationParameters env) {
    String args;
    final CcuType type = this.getType(env);
    final CcuType masterEquivType = this.getMasterEquivalentType(env);
    final JavaAttributeMgr mgr = (JavaAttributeMgr)
        this.getAttrib().getMgr(CcuUtils.JAVA_STR);
    if (type == null) {
      args = null;
    } else if (type.getVal() instanceof Class) {
      // Uses equals, not isAssignableFrom, so the match is exact; the model then depends on the
      // master-equivalent type's value being the string Date or Number.
      if (type.getVal().equals(spinnerClass != null ? spinnerClass :
          (spinnerClass = loadClass("javax.swing.JSpinner")))) {
        if (masterEquivType.getVal().equals("Date")) {
          args = "new javax.swing.SpinnerDateModel()";
        } else if (masterEquivType.getVal().equals("Number")) {
          args = "new javax.swing.SpinnerNumberModel()";
        } else {
          args = null;
        }
      } else {
        args = null;
      }
    } else {
      args = null;
    }
    return args;
  }

}
