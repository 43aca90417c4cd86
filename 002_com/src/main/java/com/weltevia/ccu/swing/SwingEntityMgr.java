/*
 * Generates Java source for a Swing panel class that edits one entity. The class is named from the
 * entity name plus "Panel". It is placed in the package that the entity's Java manager reports,
 * and it holds a model of that manager's class type. getCode assembles the output in this order:
 * package, imports, class header, constructor, model accessors, per-attribute properties, then
 * updateView and updateModel methods. The constructor and the two methods come from three
 * gatherers that each ask every included attribute's Swing manager for a fragment. Each gatherer
 * returns null when no attribute contributes, and getCode then leaves that section out.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.java.JavaEntityMgr;
import com.weltevia.ccu.util.LinePrefixer;

import java.util.Enumeration;

public class SwingEntityMgr extends SwingEntityMgrStruct {
    public SwingEntityMgr(Entity pEntity) {super(pEntity);}


    public final String getLang() {return CcuUtils.SWING_STR;}


    public final byte getNameConversionOptions() {
        return 10;
    }

    public final String getNameSuffix(ExtrapolationParameters parms) {
        // We want entity names in the Swing output file to end in "Panel".
        // This helps to easily distinguish the model class from its respective
        // panel class.  For example, if our test project contained a "Snail"
        // entity, we'd expect the Swing output class to be SnailPanel,
        // while the Java output class would be .. what else..Snail.
        return "Panel";
    }

    ////////////////////////////
    //  Code Generation
    ////////////////////////////

    public final String getCode(ExtrapolationParameters parms) {
        // An entity marked explicit gets its stored code back unchanged, and no generation
        // happens.
        if (isExplicitCode())
            return getCode();
        String code = "";
        String nl = getLineSeparator(parms);
        String indStr = getIndentStr(parms);
        String clsNm = getName(parms);
        // The package and the model type name come from the Java output, so the panel sits in the
        // model class's package and can refer to it by its short name. The entity's Java manager
        // is assumed to be a JavaEntityMgr.
        JavaEntityMgr javaEntityMgr = ((JavaEntityMgr)getEntity().getMgr(CcuUtils.JAVA_STR));
        String pkg = javaEntityMgr.getNamespace(parms);
        String modelName= javaEntityMgr.getName(parms);
        // With a null package, no package statement is written and the class goes to the default
        // package.
        if (pkg != null)
            code += "package " + pkg + ';' + nl;  // todo: should import model instead?

        // The panel, its layout and its labels are named by their short names below.
        code += "import java.awt.GridBagConstraints;" +nl+ "import java.awt.GridBagLayout;" +nl
            + "import javax.swing.JLabel;" +nl+ "import javax.swing.JPanel;" +nl+nl;
        code += "public class " +clsNm+ " extends JPanel {" +nl;

        // add constructor
        String constructorBody = getConstructorBody(parms);
        // With no attribute code there is no constructor section, and the generated class keeps
        // the implicit no-argument constructor.
        if (constructorBody != null) {
            code += "// constructor ------------------------------------------" +nl;
            // The body is prefixed once here and then again with the whole constructor at the next
            // step, so it sits one level deeper than the header. The closing brace has no line
            // end; the two separators after it end the line and add a blank one.
            String constructor =
                "public " + clsNm + "() {" +nl
                        + LinePrefixer.prefix(constructorBody, indStr, nl)
                    + '}'; // todo: get translation for '}'
            constructor = LinePrefixer.prefix(constructor, indStr, nl);
            code += constructor;
            code += nl+nl;
        }

        // properties
        code += "// properties -------------------------------------------" +nl;
        {
            // The model field, getter and setter are typed with the Java class name read from the
            // Java manager.
            String modelCode =
                 "private "+modelName+" mModel;" +nl
               + "public "+modelName+" getModel() {return mModel;}" +nl
               + "public void setModel("+modelName+" pModel) {mModel = pModel;}" +nl;
            code += LinePrefixer.prefix(modelCode, indStr, nl)
                       +nl;
        }
        // Attributes whose property code is null add nothing. Each other fragment is followed by a
        // blank line and indented one level into the class.
        for (Enumeration e = getIncludedAttributes(parms).elements(); e.hasMoreElements();) {
            Attribute x = ((Attribute)e.nextElement());
            SwingAttributeMgr amgr= (SwingAttributeMgr)x.getMgr(getLang());
            String propertyCode = amgr.getPropertyCode(parms);
            if (propertyCode == null)
                continue;
            propertyCode += nl + nl;
            propertyCode = LinePrefixer.prefix(propertyCode, indStr, nl);
            code += propertyCode;
        }

        // methods
        code += "// methods ----------------------------------------------" +nl;
        // updateView is emitted only when at least one attribute contributes. Each method string
        // ends with a single line separator, so updateView and updateModel follow each other
        // without a blank line.
        String updateViewCode = getUpdateViewCode(parms);
        if (updateViewCode != null) {
            String method =
                "protected void updateView() {" +nl
                        + LinePrefixer.prefix(updateViewCode, indStr, nl)
                   + "}" +nl;
            method = LinePrefixer.prefix(method, indStr, nl);
            code += method;
        }
        String updateModelCode = getUpdateModelCode(parms);
        if (updateModelCode != null) {
            String method =
                "protected void updateModel() {" +nl
                        + LinePrefixer.prefix(updateModelCode, getIndentStr(parms), nl)
                   + "}" +nl;
            method = LinePrefixer.prefix(method, indStr, nl);
            code += method;
        }

        // end class
        code += '}';

        return code;
    }


    /**
     * Joins each included attribute's Swing code so that a blank line separates fragments. The
     * first fragment gets no leading separator; later ones get one, and each fragment ends with a
     * separator. For example, fragments A and B give "A", nl, nl, "B", nl. Null fragments are
     * skipped, and if none remain the result is null, so getCode drops the constructor.
     */
    public final String getConstructorBody(ExtrapolationParameters pParms) {
        String nl = getLineSeparator(pParms);
        String code = "";
        for (Enumeration e = getIncludedAttributes(pParms).elements(); e.hasMoreElements();) {
            String cComp = ((SwingAttributeMgr)((Attribute)e.nextElement()).getMgr(getLang())).getCode(pParms);
            code += ((cComp == null) ? "" : ((code.equals("") ? "" : nl) + cComp + nl));
        }
        if (code.equals("")) return null;
        // The setup lines declare gridbag, constraints (starting at gridy 0) and label as locals,
        // so the attribute fragments that follow in the same body can use them.
        String pre =
                "super(new java.awt.GridBagLayout());" + nl
              + "GridBagLayout gridbag = (GridBagLayout) getLayout();" + nl
              + "GridBagConstraints constraints = new GridBagConstraints();" + nl
              + "constraints.gridy = 0;" + nl
              + "JLabel label;" + nl;
        // A blank line separates the layout setup from the attribute fragments.
        code = pre + nl + code;
        return code;
    }


    /**
     * Concatenates each non-null updateModel fragment followed by one line separator, with no
     * blank lines between fragments. A fragment that is an empty string still adds a separator, so
     * the result is then non-null. Only when every fragment is null does the method return null.
     */
    public final String getUpdateModelCode(ExtrapolationParameters pParms) {
        String nl = getLineSeparator(pParms);
        String code = "";
        for (Enumeration e = getIncludedAttributes(pParms).elements(); e.hasMoreElements();) {
            Attribute x = ((Attribute)e.nextElement());
            SwingAttributeMgr amgr= (SwingAttributeMgr)x.getMgr(getLang());
            String cComp = amgr.getUpdateModelCode(pParms);
            if (cComp == null)
                continue;
            code += cComp +nl;
        }
        return (code.equals("") ? null : code);
    }


    /**
     * Uses the same pattern as getUpdateModelCode but collects updateView fragments. A null result
     * makes getCode omit the updateView method.
     */
    public final String getUpdateViewCode(ExtrapolationParameters pParms) {
        String nl = getLineSeparator(pParms);
        String code = "";
        for (Enumeration e = getIncludedAttributes(pParms).elements(); e.hasMoreElements();) {
            Attribute x = ((Attribute)e.nextElement());
            SwingAttributeMgr amgr= (SwingAttributeMgr)x.getMgr(getLang());
            String cComp = amgr.getUpdateViewCode(pParms);
            if (cComp == null)
                continue;
            code += cComp +nl;
        }
        return (code.equals("") ? null : code);
    }
}
