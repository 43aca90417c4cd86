/*
 * Generates Swing source snippets for one attribute: a component field with its getter, GridBag
 * layout code that pairs the component with a label, and statements that copy values from view to
 * model and from model to view. Each guess method first returns the explicitly set property value
 * when one is available, and derives the code only otherwise. The derivation starts from
 * guessType, which turns class-name strings into real Classes so they can be tested with
 * isAssignableFrom against the static class constants. The model-side code also asks the Java
 * attribute manager for the model type, accessor and mutator names.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;
import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.java.JavaAttributeMgr;
import com.weltevia.ccu.java.JavaEntityMgr;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.TextComponent;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

public class SwingAttributeMgr extends SwingAttributeMgrStruct
{
  /**
   * Explicit overrides for guessPropertyCode, guessUpdateModelCode and guessUpdateViewCode; each
   * of those methods returns the calculated value of its property whenever isExplicitValAvailable
   * reports one.
   */
  public static final ElementProperty PROPERTY_PROPERTY_CODE = new ElementProperty(
    "Property Code", "Property Code.", SwingAttributeMgr.class);
  public static final ElementProperty PROPERTY_UPDATE_MODEL_CODE = new ElementProperty(
    "Update Model Code", "Code for updating model.", SwingAttributeMgr.class);
  public static final ElementProperty PROPERTY_UPDATE_VIEW_CODE = new ElementProperty(
    "Update View Code", "Code for updating view.", SwingAttributeMgr.class);

  public SwingAttributeMgr(final Attribute attribute) {
    super(attribute);
    // Registers verifiers with the inherited enablement mechanism: one verifier shared by the
    // three code properties, then three verifiers appended to PROPERTY_CODE in this order.
    appendFieldEnablementRequirement(new ElementProperty[] {
      PROPERTY_PROPERTY_CODE, PROPERTY_UPDATE_MODEL_CODE, PROPERTY_UPDATE_VIEW_CODE }, new CodeExplicitVerifier(this));
    appendFieldEnablementRequirement(PROPERTY_CODE, new PropertyCodeAbsentVerifier(this));
    appendFieldEnablementRequirement(PROPERTY_CODE, new UpdateModelCodeExplicitVerifier(this));
    appendFieldEnablementRequirement(PROPERTY_CODE, new UpdateViewCodeExplicitVerifier(this));
  }

  /**
   * Language key that guessPropertyCode passes to Entity.getMgr, so entity types are named by
   * their manager for this same language.
   */
  public final String getLang() { return UiUtils.swing; }

  protected final boolean isDefaultSeparateNameWithCase() { return true; }

  /**
   * The first matching check decides, so order matters: JCheckBox is also an AbstractButton, and
   * the earlier check gives it "Box" rather than "Button". For example, JTextField gives "Field",
   * while JTextArea, a JTextComponent that is not a JTextField, gives "Area". A null type, an
   * Entity type or an unresolved name string gives "Widget".
   */
  protected final String guessNameSuffix(final Element[] path) {
    if (isExplicitValAvailable(PROPERTY_NAME_SUFFIX, path)) { return (String)getCalculatedPropertyVal(
      PROPERTY_NAME_SUFFIX, path); }
    final CcuType type = guessType(path);
    if (type != null && type.getVal() instanceof Class) {
      final Class cls = (Class)type.getVal();
      if (textComponentClass.isAssignableFrom(cls)) return textFieldClass.isAssignableFrom(cls) ? "Field" : "Area";
      if (comboBoxClass.isAssignableFrom(cls) || checkBoxClass.isAssignableFrom(cls)
        || awtCheckboxClass.isAssignableFrom(cls)) return "Box";
      if (buttonGroupClass.isAssignableFrom(cls)) return "Group";
      if (listClass.isAssignableFrom(cls)) return "List";
      if (spinnerClass.isAssignableFrom(cls)) return "Spinner";
      if (abstractButtonClass.isAssignableFrom(cls) || checkBoxClass.isAssignableFrom(cls)
        || awtButtonClass.isAssignableFrom(cls)) return "Button";
    }
    return "Widget";
  }

  public final CcuType guessType(final Element[] path) {
    if (isExplicitValAvailable(PROPERTY_TYPE, path)) { return (CcuType)getCalculatedPropertyVal(PROPERTY_TYPE, path); }
    // The inherited guess may hold an Entity, which is returned unchanged, or a class name string,
    // which is resolved below.
    final CcuType type = super.guessType(path);
    if (type == null || (type.getVal() instanceof Entity)) { return type; }
    try {
      // Keeps the array depth and swaps the name string for the loaded Class; a name that cannot
      // be loaded leaves the string type in place.
      return new CcuType(Class.forName((String)type.getVal()), type.getArrayDepth());
    } catch (ClassNotFoundException ex) {
      return type;
    }
  }

  /**
   * With type javax.swing.JTextField and name Title, the result is "private final
   * javax.swing.JTextField mTitle = new javax.swing.JTextField();", then the line separator, then
   * "public javax.swing.JTextField getTitle() {return mTitle;}".
   */
  public final String guessPropertyCode(final Element[] path) {
    if (isExplicitValAvailable(PROPERTY_PROPERTY_CODE, path)) { return (String)getCalculatedPropertyVal(
      PROPERTY_PROPERTY_CODE, path); }
    final CcuType type = guessType(path);
    final String ls = guessLineSeparator(path);
    if (type == null) { return null; }
    final String typeText;
    if (type.getVal() instanceof Entity) {
      // An Entity type is named by that entity's own manager, using the entity's path inside the
      // project (the last element of the project path) minus its last element.
      final EntityMgr m = ((Entity)type.getVal()).getMgr(getLang());
      final Element[] projectPath = getProjectPath(path);
      typeText = m.guessName(Element.discardLastElement(((Project)projectPath[projectPath.length - 1])
        .getEntityPath(projectPath, (Entity)type.getVal())));
    } else if (type.getVal() instanceof Class) {
      // Class.getName gives the fully qualified name, so the generated code needs no import for
      // the component class.
      typeText = ((Class)type.getVal()).getName();
    } else {
      typeText = (String)type.getVal();
    }
    final String capsName = guessName(path);
    // Only a JSpinner gets arguments here, a spinner model; null becomes empty parentheses.
    final String args = getConstructorArgs(path);
    return new StringBuffer().append("private final ").append(typeText).append(" m").append(capsName).append(" = new ")
      .append(typeText).append('(').append(args == null ? "" : args).append(");").append(ls).append("public ").append(
        typeText).append(" get").append(capsName).append("() {return m").append(capsName).append(";}").toString();
  }

  /**
   * The emitted code relies on the enclosing generated method to declare constraints, gridbag and
   * label. Each attribute adds one row: gridx is reset to 0 and gridy is advanced, the label goes
   * in column 0 and the component in column 1.
   */
  public final String guessCode(final Element[] path) {
    if (isExplicitValAvailable(PROPERTY_CODE, path)) { return (String)getCalculatedPropertyVal(PROPERTY_CODE, path); }
    final String lineSeparator = guessLineSeparator(path);
    final String capsName = guessName(path);
    // The label text comes from the master-language name guess, not the capitalized Swing name.
    final String labelText = getAttribute().getMgr(UiUtils.master).guessName(path);
    String code = new StringBuffer().append("// ").append(capsName).append(lineSeparator).toString();
    code = new StringBuffer().append(code).append("constraints.gridx = 0;").append(lineSeparator).append(
      "constraints.gridy++;").append(lineSeparator).append("label = new JLabel(\"").append(labelText).append("\");")
      .append(lineSeparator).append("label.setLabelFor(get").append(capsName).append("());").append(lineSeparator)
      .append("gridbag.setConstraints(label, constraints);").append(lineSeparator).append("add(label);").append(
        lineSeparator).append("constraints.gridx++;").append(lineSeparator).append(
        "gridbag.setConstraints(get").append(capsName).append("(), constraints);").append(lineSeparator).append(
        "add(get").append(capsName).append("());").toString();
    return code;
  }

  /**
   * Returns null unless both the view type and the model type are non-array Classes and the view
   * is a text component, a checkbox or a spinner.
   */
  public final String guessUpdateModelCode(final Element[] path) {
    if (isExplicitValAvailable(PROPERTY_UPDATE_MODEL_CODE, path)) { return (String)getCalculatedPropertyVal(
      PROPERTY_UPDATE_MODEL_CODE, path); }
    final CcuType viewType = guessType(path);
    if (viewType == null || viewType.getVal() == null || !(viewType.getVal() instanceof Class)
      || viewType.getArrayDepth() > 0) { return null; }
    // Assumes that the manager registered for UiUtils.java is a JavaAttributeMgr.
    final JavaAttributeMgr jm = (JavaAttributeMgr)getAttribute().getMgr(UiUtils.java);
    final CcuType modelType = jm.guessType(path);
    if (modelType == null || modelType.getVal() == null || !(modelType.getVal() instanceof Class)
      || modelType.getArrayDepth() > 0) { return null; }
    final Class modelTypeCls = (Class)modelType.getVal();
    String modelVarInit = null;
    // valType tracks the runtime type of the expression's value and modelTypeInit its static type
    // as written; they differ only for a spinner, whose getValue is typed Object but holds an
    // Integer.
    Class valType = null, modelTypeInit = null;
    // get straight from a known component type.
    if (textComponentClass.isAssignableFrom((Class)viewType.getVal())
      || awtTextComponentClass.isAssignableFrom((Class)viewType.getVal())) {
      modelVarInit = new StringBuffer().append("get").append(guessName(path)).append("().getText()").toString();
      modelTypeInit = valType = stringClass;
    } else if (awtCheckboxClass.isAssignableFrom((Class)viewType.getVal())) {
      modelVarInit = new StringBuffer().append("get").append(guessName(path)).append("().getState()").toString();
      modelTypeInit = valType = boolean.class;
    } else if (checkBoxClass.isAssignableFrom((Class)viewType.getVal())) {
      modelVarInit = new StringBuffer().append("get").append(guessName(path)).append("().isSelected()").toString();
      modelTypeInit = valType = boolean.class;
    } else if (spinnerClass.isAssignableFrom((Class)viewType.getVal())) {
      modelVarInit = new StringBuffer().append("get").append(guessName(path)).append("().getValue()").toString();
      valType = integerClass;
      modelTypeInit = objectClass;
    }
    if (valType == null) { return null; }
    // handle conversions.
    if (modelTypeCls.isPrimitive() && valType.equals(objectClass)) {
      modelVarInit = new StringBuffer().append(modelVarInit).append(".toString()").toString();
      modelTypeInit = valType = stringClass;
    }
    // In the spinner case Object is assignable from Integer, so "getAge().getValue()" becomes
    // "((Integer) getAge().getValue())", using the simple class name.
    if (!modelTypeInit.equals(valType) && (modelTypeInit).isAssignableFrom(valType)) {
      modelVarInit = new StringBuffer().append("((").append(
        valType.getName().substring(valType.getName().lastIndexOf('.') + 1)).append(") ").append(modelVarInit)
        .append(')').toString();
      modelTypeInit = valType;
    }
    // A checkbox state is a primitive boolean, and it is wrapped only when the model property is a
    // Boolean object.
    if (valType.equals(boolean.class) && modelTypeInit.equals(boolean.class)) {
      if (modelTypeCls.equals(booleanClass)) {
        modelVarInit = new StringBuffer().append("new Boolean(").append(modelVarInit).append(')').toString();
        modelTypeInit = valType = booleanClass;
      }
    }
    // Text feeding a primitive model property is wrapped in the prefix and suffix that
    // JavaEntityMgr maps to that primitive class.
    if (valType.equals(stringClass) && modelTypeInit.equals(stringClass) && modelTypeCls.isPrimitive()) {
      modelVarInit = new StringBuffer().append(
        JavaEntityMgr.PRIMITIVE_STR_CONSTRUCTOR_PREFIXES.get(modelTypeCls)).append(modelVarInit).append(
                    JavaEntityMgr.PRIMITIVE_STR_CONSTRUCTOR_SUFFIXES.get(modelTypeCls)).toString();
      valType = modelTypeInit = modelTypeCls;
    }
    // Unboxes a Number into a primitive model property. For example, a spinner with an int model
    // yields "((Integer) getAge().getValue()).intValue()". A wrapper model type such as Integer is
    // left as the cast Integer.
    if (numberClass.isAssignableFrom(valType) && numberClass.isAssignableFrom(modelTypeInit)
      && modelTypeCls.isPrimitive()) {
      modelVarInit = new StringBuffer()
                    .append(modelVarInit)
                    .append(
                        modelTypeCls.equals(byte.class) ? ".byteValue()"
                        : modelTypeCls.equals(short.class) ? ".shortValue()"
                        : modelTypeCls.equals(int.class) ? ".intValue()"
                        : modelTypeCls.equals(long.class) ? ".longValue()"
                        : modelTypeCls.equals(float.class) ? ".floatValue()"
                        : modelTypeCls.equals(double.class) ? ".doubleValue()"
                        : "")
                    .toString();
      valType = modelTypeInit = modelTypeCls;
    }
    // The expression becomes the single argument of the model's mutator, whose name comes from the
    // Java manager.
    return new StringBuffer().append("getModel().").append(jm.getMutatorName(path)).append('(').append(modelVarInit)
      .append(");").toString();
  }

  /**
   * Model-to-view counterpart of guessUpdateModelCode. It covers text components, spinners, and
   * toggle buttons or checkboxes bound to a boolean model; any other combination, or a non-Class
   * type on either side, yields null.
   */
  public final String guessUpdateViewCode(final Element[] path) {
    if (isExplicitValAvailable(PROPERTY_UPDATE_VIEW_CODE, path)) { return (String)getCalculatedPropertyVal(
      PROPERTY_UPDATE_VIEW_CODE, path); }
    final String capsName = guessName(path);
    final CcuType viewType = guessType(path);
    final JavaAttributeMgr jm = (JavaAttributeMgr)getAttribute().getMgr(UiUtils.java);
    final CcuType modelType = jm.guessType(path);
    if (viewType != null && viewType.getVal() instanceof Class && modelType != null
      && modelType.getVal() instanceof Class) {
      final Class viewTypeCls = (Class)viewType.getVal(), modelTypeCls = (Class)modelType.getVal();
      if (textComponentClass.isAssignableFrom(viewTypeCls)) {
        String modelVarGet = new StringBuffer().append("getModel().").append(jm.getAccessorName(path)).append("()")
          .toString();
        // String values are passed as they are, primitives are turned into text by concatenating
        // an empty string, and other objects by toString.
        if (!modelTypeCls.equals(stringClass)) {
          modelVarGet = new StringBuffer().append(modelVarGet).append(
            modelTypeCls.isPrimitive() ? " + \"\"" : ".toString()").toString();
        }
        return new StringBuffer().append("get").append(capsName).append("().setText(").append(modelVarGet).append(
          ");").toString();
      }
      if (spinnerClass.isAssignableFrom(viewTypeCls)) {
        final String modelVarGet = jm.getAccessorObjectForm(path);
        final String getCall;
        // An object form starting with "new " is a wrapper construction, so getModel(). goes after
        // its first parenthesis; a form such as "new Integer(getAge())" becomes "new
        // Integer(getModel().getAge())".
        if (modelVarGet.startsWith("new ")) {
          getCall = modelVarGet.replaceFirst("\\(", "(getModel().");
        } else {
          getCall = new StringBuffer().append("getModel().").append(modelVarGet).toString();
        }
        return new StringBuffer().append("get").append(capsName).append("().setValue(").append(getCall).append(");")
          .toString();
      }
      // A Boolean model value is unwrapped with booleanValue, while a primitive boolean is used
      // directly.
      if ((toggleButtonClass.isAssignableFrom(viewTypeCls) || checkBoxClass.isAssignableFrom(viewTypeCls))
        && (booleanClass.isAssignableFrom(modelTypeCls) || boolean.class.equals(modelTypeCls))) { return new StringBuffer()
        .append("get").append(capsName).append("().setSelected(getModel().").append(jm.getAccessorName(path)).append(
          "()").append(modelTypeCls.isPrimitive() ? "" : ".booleanValue()").append(");").toString(); }
    }
    return null;
  }

  public final String getConstructorArgs(final Element[] path) {
    final CcuType t = guessType(path), m = getMasterEquivalentType(path);
    if (t == null) {
      return null;
    } else if ((t.getVal() instanceof Class) && t.getVal().equals(spinnerClass)) {
      // This matches the master type by its name string, and only "Date" and "Number" choose a
      // spinner model. m is assumed to be non-null whenever the view type is a JSpinner.
      if (m.getVal().equals("Date")) {
        return "new javax.swing.SpinnerDateModel()";
      } else if (m.getVal().equals("Number")) { return "new javax.swing.SpinnerNumberModel()"; }
    }
    return null;
  }

  /**
   * Package-visible, non-final class constants; the guess methods test them with isAssignableFrom.
   */
  static Class textComponentClass = JTextComponent.class, textFieldClass = JTextField.class,
      comboBoxClass = JComboBox.class, checkBoxClass = JCheckBox.class, awtCheckboxClass = Checkbox.class;
  static Class buttonGroupClass = ButtonGroup.class, listClass = JList.class, spinnerClass = JSpinner.class,
      abstractButtonClass = AbstractButton.class, awtButtonClass = Button.class,
      awtTextComponentClass = TextComponent.class;
  static Class stringClass = String.class, integerClass = Integer.class, objectClass = Object.class,
      booleanClass = Boolean.class, numberClass = Number.class, toggleButtonClass = JToggleButton.class;

  private static final Logger PRIMITIVE_STR_CONSTRUCTOR_PREFIXES = Logger.getLogger(SwingAttributeMgr.class);

}
