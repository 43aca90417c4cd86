/*
 * Generates the source of a Swing JPanel subclass for an entity, unless explicit code is set.
 * guessCode builds the class text in a fixed order: package, imports, constructor, model field and
 * accessors, per-attribute property blocks, then updateView and updateModel. Each section's text
 * comes from the SwingAttributeMgr of each included attribute. The three helper methods return
 * null when no attribute contributes, so that section is left out.
 */
package com.weltevia.ccu.swing;

import app.desktop.TextIndenter;

import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.java.JavaEntityMgr;

import org.apache.log4j.Logger;

public class SwingEntityMgr extends SwingEntityMgrStruct {
	private final static Logger logger = Logger.getLogger(SwingEntityMgr.class);


	public SwingEntityMgr(Entity pEntity) {
		super(pEntity);
	}
	public final java.lang.String getLang() {
		return UiUtils.swing;
	}
	protected final boolean isDefaultSeparateNameWithCase() {
		return true;
	}
	protected final java.lang.String getDefaultNameSuffix() {
		return "Panel";
	}
	/**
	 * An explicit code value wins outright; otherwise the class is assembled from the entity's
	 * guessed name, the Java manager's namespace and model name, and the attributes' snippets.
	 */
	public final java.lang.String guessCode(Element[] pElementPath) {
		if(isExplicitValAvailable(PROPERTY_CODE, pElementPath)) {
			return (String)getCalculatedPropertyVal(PROPERTY_CODE, pElementPath);
		}
		String mnCode = guessLineSeparator(pElementPath);
		String indentStr = guessIndentStr(pElementPath);

		String cl = guessName(pElementPath);
		String code = "";
		// The entity's manager for the Java language must be a JavaEntityMgr or this cast throws;
		// its guessed name types the generated mModel field.
		JavaEntityMgr entityMgr = (JavaEntityMgr)getEntity().getMgr(UiUtils.java);
		String ns = entityMgr.guessNamespace(pElementPath);
		String modelClassName = entityMgr.guessName(pElementPath);
		// With a null namespace no package line is written, so the class lands in the default
		// package.
		if(ns!=null) {
			code += "package "+ns+';'+mnCode;
		}
		// The panel, its layout and its labels are named by their short names below.
		code += "import java.awt.GridBagConstraints;"+mnCode+"import java.awt.GridBagLayout;"+mnCode+
			"import javax.swing.JLabel;"+mnCode+"import javax.swing.JPanel;"+mnCode+mnCode;
		code += "public class "+cl+" extends JPanel {"+mnCode;

		// Called here rather than inlined so the constructor section can be dropped entirely when
		// no attribute supplies setup code.
		String constructorBody = getConstructorBody(pElementPath);
		if(constructorBody!=null) {
			code += "// constructor ------------------------------------------"+mnCode;
			// The body is indented inside the constructor, then the whole constructor inside the
			// class, so body lines end up two indent levels deep.
			code += TextIndenter.indent(
				"public "+cl+"() {"+mnCode+
				TextIndenter.indent(constructorBody, indentStr, mnCode)
				+"}", indentStr,mnCode
			)+mnCode+mnCode;
		}
		code += "// properties -------------------------------------------"+mnCode;
		code += TextIndenter.indent(
			"private "+modelClassName+" mModel;"+mnCode+
			"public "+modelClassName+" getModel() {return mModel;}"+mnCode+
			"public void setModel("+modelClassName+" pModel) {mModel = pModel;}"+mnCode
		, indentStr, mnCode)+mnCode;

		Element[][] attrPaths = getIncludedAttributePaths(pElementPath);
		String propertyCode;
		for(int i=0; i<attrPaths.length; i++) {
			// The last element of each path is the attribute; its Swing manager must be a
			// SwingAttributeMgr and receives the path from Element.discardLastElement.
			propertyCode = ((SwingAttributeMgr)attrPaths[i][attrPaths[i].length-1].getManager(getLang())).guessPropertyCode(Element.discardLastElement(attrPaths[i]));
			// The separator is appended after this test, so an attribute without property code
			// adds no block.
			if(propertyCode!=null) {
				code += TextIndenter.indent(propertyCode+mnCode+mnCode, indentStr,mnCode);
			}
		}

		code += "// methods ----------------------------------------------"+mnCode;

		String methodsCode = getUpdateViewCode(pElementPath);
		if(methodsCode!=null) {
			// Like the constructor, the snippets sit two indent levels deep: once inside the
			// method, once inside the class.
			code += TextIndenter.indent("protected void updateView() {"+mnCode+TextIndenter.indent(methodsCode, indentStr, mnCode)+'}'+mnCode, indentStr,mnCode);
		}
		methodsCode = getUpdateModelCode(pElementPath);
		if(methodsCode!=null) {
			code += TextIndenter.indent("protected void updateModel() {"+mnCode+TextIndenter.indent(methodsCode, indentStr, mnCode)+'}'+mnCode, indentStr,mnCode);
		}
		// The closing brace ends the text with no trailing separator.
		return code+ '}';
	}

	/**
	 * Returns the constructor body: layout setup lines, a blank line, then every non-null
	 * attribute setup snippet; null when there are none.
	 */
	public final String getConstructorBody(Element[] pElementPath) {
		String lineSeparator = guessLineSeparator(pElementPath);
		String constructorSetupCode="";
		Element[][] attrPaths = getIncludedAttributePaths(pElementPath);
		String setupCode;
		for(int i=0; i<attrPaths.length; i++) {
			setupCode = ((SwingAttributeMgr)attrPaths[i][attrPaths[i].length-1].getManager(getLang())).guessCode(Element.discardLastElement(attrPaths[i]));
			if(setupCode!=null) {
				// Each snippet ends with two separators and each later one is preceded by a third,
				// e.g. snippets A and B give "A" + 2 separators + 1 separator + "B" + 2
				// separators.
				constructorSetupCode += (constructorSetupCode.equals("")?"":lineSeparator)+setupCode+lineSeparator+lineSeparator;
			}
		}
		// Null tells guessCode to emit no constructor at all, not one containing only layout
		// setup.
		if(constructorSetupCode.equals("")) {
			return null;
		}
		// The attribute snippets are appended after these declarations, so they can use gridbag,
		// constraints (starting at gridy 0) and label.
		String code = "super(new java.awt.GridBagLayout());"+lineSeparator+
														"GridBagLayout gridbag = (GridBagLayout) getLayout();"+lineSeparator+
														"GridBagConstraints constraints = new GridBagConstraints();"+lineSeparator+
														"constraints.gridy = 0;"+lineSeparator+
														"JLabel label;"+lineSeparator;
		code += lineSeparator+constructorSetupCode;
		return code;
	}


	/**
	 * Concatenates each attribute's update-model snippet followed by two separators; null when no
	 * attribute returns one, so guessCode omits updateModel.
	 */
	public final String getUpdateModelCode(Element[] pElementPath) {
		String lineSeparator = guessLineSeparator(pElementPath);
		String updateFieldCode="";
		Element[][] attrPaths = getIncludedAttributePaths(pElementPath);
		String code;
		for(int i=0; i<attrPaths.length; i++) {
			code = ((SwingAttributeMgr)attrPaths[i][attrPaths[i].length-1].getManager(getLang())).guessUpdateModelCode(Element.discardLastElement(attrPaths[i]));
			if(code!=null) {
				updateFieldCode += code+lineSeparator+lineSeparator;
			}
		}
		if(updateFieldCode.equals("")) {
			return null;
		}
		return updateFieldCode;
	}

	/**
	 * Same pattern as getUpdateModelCode, using each attribute's update-view snippet; null makes
	 * guessCode omit updateView.
	 */
	public final String getUpdateViewCode(Element[] pElementPath) {
		String lineSeparator = guessLineSeparator(pElementPath);
		String updateFieldCode="";
		Element[][] attrPaths = getIncludedAttributePaths(pElementPath);
		String code;
		for(int i=0; i<attrPaths.length; i++) {
			code = ((SwingAttributeMgr)attrPaths[i][attrPaths[i].length-1].getManager(getLang())).guessUpdateViewCode(Element.discardLastElement(attrPaths[i]));
			if(code!=null) {
				updateFieldCode += code+lineSeparator+lineSeparator;
			}
		}
		if(updateFieldCode.equals("")) {
			return null;
		}
		return updateFieldCode;
	}

}
