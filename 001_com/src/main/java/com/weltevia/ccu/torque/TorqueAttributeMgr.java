/*
 * Produces Torque schema XML for one attribute: a column element, plus a foreign-key element when
 * the attribute points at an entity whose primary key has exactly one column. Types are mapped so
 * that such single-key references take the key attribute's own type, and other entity references
 * become INTEGER. guessCode renders the tags as text unless the code property has an explicit
 * value, in which case that value is returned. The constructor swaps the inherited format check
 * for FormatVerifier, which calls back through getFormatChecker for the cases it does not decide
 * itself.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.ColumnSet;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;
import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.util.Verifiable;
import com.weltevia.ccu.xml.XmlElement;

import org.apache.log4j.Logger;

/**
 * TorqueAttributeMgr.java
 */
public class TorqueAttributeMgr extends TorqueAttributeMgrStruct {
    /**
     * Caches this class for the logger category; it is resolved by name on first use, and a lookup
     * failure surfaces as NoClassDefFoundError while the class initializes.
     */
    static Class loadedClass;
    private static final Logger logger = Logger.getLogger(
            (loadedClass==null) ? (loadedClass = loadClass("com.weltevia.ccu.torque.TorqueAttributeMgr")) :
            loadedClass
    );

    /**
     * Column type written for entity references that are not simple references.
     */
    public static final String ENTITY_TYPE = "INTEGER";

    public TorqueAttributeMgr(Attribute attribute) {
        super(attribute);

        // FormatVerifier still reaches FORMAT_CHECKER through getFormatChecker, so the checker is
        // only taken off the requirement list and remains in use.
        removeValidDataRequirement(PROPERTY_FORMAT, FORMAT_CHECKER);
        appendValidDataRequirement(PROPERTY_FORMAT, new FormatVerifier(this));
    }

    /** @inheritDoc */
    public final String getLang() {
        return UiUtils.torque;
    }

    /** @inheritDoc */
    protected final boolean isDefaultUpperCaseName() {
        return true;
    }

    /** @inheritDoc */
    protected final boolean isDefaultSeparateNameWithChar() {
        return true;
    }


    /** @inheritDoc */
    public final CcuType guessType(Element[] elementPath) {
        // Starts from the inherited guess, and array-typed attributes get no Torque type at all.
        CcuType type = super.guessType(elementPath);
        if (type == null || type.getArrayDepth() > 0) { return null; }

        // Example: an attribute typed as an entity whose key is a single attribute ID of type
        // INTEGER gets INTEGER. It is found by asking ID's own manager, with ID's path minus its
        // last element as the context.
        if (isSimpleReference(elementPath)) {
            Element[][] pkPaths =
                    ((Entity) type.getVal()).getMgr(getLang()).getPkAttributePaths(elementPath);

            // Only the first key path is used, because isSimpleReference has already required
            // exactly one key column.
            Element[] pk = pkPaths[0];
            Attribute pkAttribute = (Attribute) pk[pk.length - 1];
            return pkAttribute.getMgr(getLang()).guessType(Element.discardLastElement(pk));
        }
        else {
            // Entity references with a composite or missing key fall back to ENTITY_TYPE.
            return (!(type.getVal() instanceof Entity)) ? type : new CcuType(ENTITY_TYPE);
        }
    }


    /** @inheritDoc */
    public final boolean isSimpleReference(Element[] elementPath) {
        CcuType type = super.guessType(elementPath);
        if (type == null || type.getArrayDepth() > 0) { return false; }
        if (!(type.getVal() instanceof Entity)) { return false; }

        // The referenced entity's path is found through the project at the end of this attribute's
        // project path. The key is therefore looked up in the referenced entity's context, not
        // this one.
        Element[] entityPath = getProjectPath(elementPath);
        Project project = (Project) entityPath[entityPath.length - 1];
        Element[] reffedPath = project.getEntityPath(entityPath, (Entity) type.getVal());

        ColumnSet pkSet = ((Entity) type.getVal()).getMgr(getLang()).getPrimaryKey(Element.discardLastElement(reffedPath));
        // True only for a key set with exactly one column; a null set or null columns count as not
        // simple.
        return (pkSet != null && pkSet.getColumns() != null && pkSet.getColumns().length == 1);
    }


    /** @inheritDoc */
    public final XmlElement[] getCodeAsTags(Element[] elementPath) {
        CcuType type = guessType(elementPath);
        // Returns null when guessType returns null. guessCode then generates no tags.
        if (type == null) { return null; }

        // Optional attributes are added only when they apply: primaryKey when the attribute is
        // part of the key, default when a default value is guessed, and required when the
        // attribute is not nullable.
        XmlElement columnElement = new XmlElement("column");

        if (partOfPk(elementPath)) { columnElement.getAttributes().put("primaryKey", "true"); }

        Object defaultVal = guessDefaultVal(elementPath);
        if (defaultVal != null) {
            columnElement.getAttributes().put("default", defaultVal);
        }

        String guessedName = guessName(elementPath);
        columnElement.getAttributes().put("name", guessedName);


        String torqueType;

        // An entity-valued type is written as the referenced entity's guessed name; any other
        // value is taken as the Torque type string.
        if (type.getVal() instanceof Entity) {
            Element[] entityPath = getProjectPath(elementPath);
            Project project = (Project) entityPath[entityPath.length - 1];
            Element[] reffedPath = project.getEntityPath(entityPath, (Entity) type.getVal());

            torqueType = ((Entity) type.getVal()).getMgr(getLang())
                    .guessName(Element.discardLastElement(reffedPath));
        }
        else {
            torqueType = (String) type.getVal();
        }

        columnElement.getAttributes().put("type", torqueType);
        if (!guessNullable(elementPath)) { columnElement.getAttributes().put("required", "true"); }


        // Simple references also emit a foreign-key element that names the referenced table, with
        // one reference pairing this column's name to the key attribute's name.
        if (isSimpleReference(elementPath)) {
            Entity foreign = (Entity) getMasterEquivalentType(elementPath).getVal();

            Element[] entityPath = getProjectPath(elementPath);
            Project project = (Project) entityPath[entityPath.length - 1];
            Element[] reffedPath = Element.discardLastElement(project.getEntityPath(entityPath, foreign));


            // Index 0 is the sole key path, as isSimpleReference requires.
            Element[] pkPath = foreign.getMgr(getLang()).getPkAttributePaths(reffedPath)[0];
            Attribute pkAttribute = (Attribute) pkPath[pkPath.length - 1];
            Element[] fkPath = Element.discardLastElement(pkPath);


            XmlElement foreignKeyElement = new XmlElement("foreign-key");
            String table = foreign.getMgr(getLang()).guessName(reffedPath);
            foreignKeyElement.getAttributes().put("foreign-table", table);

            XmlElement referenceElement = new XmlElement("reference");
            referenceElement.getAttributes().put("local", guessName(elementPath));
            referenceElement.getAttributes().put("foreign",
                    pkAttribute.getMgr(getLang()).guessName(fkPath));

            foreignKeyElement.getChildren().add(referenceElement);
            // The column comes first, so guessCode writes it before the foreign key.
            return new XmlElement[] {columnElement, foreignKeyElement};
        }
        return new XmlElement[] {columnElement};
    }


    /** @inheritDoc */
    public final String guessCode(Element[] elementPath) {
        // An explicit code value is returned as it is, and no tags are generated.
        if (isExplicitValAvailable(PROPERTY_CODE, elementPath)) {
            return (String) getCalculatedPropertyVal(PROPERTY_CODE, elementPath);
        }

        String lineSeparator = guessLineSeparator(elementPath);

        StringBuffer buffer = new StringBuffer();
        XmlElement[] tags = getCodeAsTags(elementPath);
        if (tags == null) { return null; }

        for (int i = 0; i < tags.length; i++) {
            // The separator goes before every tag except the first. Two tags give the column text,
            // a separator, then the foreign-key text, with no trailing separator.
            String ender = (i == 0 ) ? "" : lineSeparator;
            buffer.append(ender + tags[i].toXmlString(lineSeparator, guessIndentStr(elementPath)));

        }

        return buffer.toString();
    }

    /**
     * Wraps a missing class in a NoClassDefFoundError that keeps the original exception as its
     * cause. It is called during static initialization, so a failure there aborts class
     * initialization.
     */
    static final Class loadClass(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e)); }
    }

    /**
     * Static accessor that lets FormatVerifier reach the inherited format checker it replaced.
     */
    static final Verifiable getFormatChecker(TorqueAttributeMgr mgr) {
        return mgr.FORMAT_CHECKER;
    }
}
