/*
 * Produces Torque schema XML for an entity: a table element holding each included attribute's
 * column tags, followed by unique and index elements built from the entity's explicit column sets.
 * Explicit code on the entity replaces the whole generated table. The constructor links the code
 * and column-set fields so that each can be edited only while the other has no explicit value, and
 * it requires column sets to name existing attributes. Column sets are only ever read from
 * explicit values and are never inferred.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.ColumnSet;
import com.weltevia.editor.ColumnSetProvider;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.xml.XmlElement;

import org.apache.log4j.Logger;

/**
 * TorqueEntityMgr.java
 */
public class TorqueEntityMgr extends TorqueEntityMgrStruct {
    /**
     * Caches this class for the logger category, resolved by name on first use.
     */
    static Class loadedClass;
    private static final Logger logger =
            Logger.getLogger(  (loadedClass==null) ? (loadedClass = loadClass("com.weltevia.ccu.torque.TorqueEntityMgr")) : loadedClass );

    static Class loadedSqlClass;
    static {
        // Runs once when the class initializes and registers COLUMN_SETS as an extra property for
        // the SQL entity manager class, which is loaded by name. If that class cannot be found,
        // initialization fails with NoClassDefFoundError.
        ElementProperty.registerAddedProperty(
                loadedSqlClass == null ? (loadedSqlClass = loadClass("com.weltevia.ccu.sql.SqlEntityMgr")) :
                loadedSqlClass,
                ColumnSetProvider.COLUMN_SETS
        );
    }

    public TorqueEntityMgr(Entity entity) {
        super(entity);

        // The two enablement rules point at each other: column sets stay editable only while code
        // is not explicit, and code only while column sets are not.
        appendFieldEnablementRequirement(COLUMN_SETS, new CodeExplicitVerifier(this));
        appendFieldEnablementRequirement(PROPERTY_CODE, new ColSetsExplicitVerifier(this));
        // Column-set data is valid only when every listed column is an attribute of this entity.
        appendValidDataRequirement(COLUMN_SETS, new AttributesExistVerifier(this));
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
    public final ColumnSet[] getColSets(Element[] elementPath) {
        // Only an explicit value counts, and with none the result is null rather than an empty
        // array.
        boolean modified = getEntity().explicitCount(COLUMN_SETS, elementPath) > 0;
        return (modified) ? (ColumnSet[]) getFirstExplicitVal(COLUMN_SETS, elementPath) : null;
    }


    /** @inheritDoc */
    public final String guessCode(Element[] elementPath) {
        if (isExplicitValAvailable(EntityMgr.PROPERTY_CODE, elementPath)) {
            return (String) getCalculatedPropertyVal(EntityMgr.PROPERTY_CODE, elementPath);
        }

        String lineSeparator = guessLineSeparator(elementPath);
        String indentStr = guessIndentStr(elementPath);

        XmlElement tableTag = new XmlElement("table");
        String tableName = guessName(elementPath);
        tableTag.getAttributes().put("name", tableName);


        Element[][] includedPaths = getIncludedAttributePaths(elementPath);
        for (int i = 0; i < includedPaths.length; i++) {
            TorqueAttributeMgr mgr = (TorqueAttributeMgr) includedPaths[i][
                    includedPaths[i].length - 1].getManager(getLang());

            Element[] fieldPath = Element.discardLastElement(includedPaths[i]);

            // An attribute with explicit code contributes its code string as a child in place of
            // generated tags.
            if (mgr.isExplicitValAvailable(TorqueAttributeMgr.PROPERTY_CODE, fieldPath)) {
                tableTag.getChildren().add(mgr.guessCode(fieldPath));
            }
            else {
                XmlElement[] tags = mgr.getCodeAsTags(fieldPath);
                // A null tag array, as returned for array-typed attributes, adds no children.
                for (int j = 0; tags != null && j < tags.length; j++) {
                    tableTag.getChildren().add(tags[j]);
                }
            }
        }

        // column sets of type 1 become unique tags, the others index tags; type 0 is skipped
        ColumnSet[] colSets = guessColSets(elementPath);
        if (colSets != null) {
            for (int i = 0; i < colSets.length; i++) {
                if (colSets[i].getType() == 0) { continue; }
                // Sets with null columns are skipped, so no empty element is emitted.
                if (colSets[i].getColumns() == null) { continue; }

                // Example: a type 2 set over columns A and B becomes an index element with two
                // index-column children, each named by that column's guessed name.
                String whichTag  = (colSets[i].getType() == 1) ? "unique" : "index";
                XmlElement setTag = new XmlElement(whichTag);

                for (int j = 0; j < colSets[i].getColumns().length; j++) {
                    // The child tag name is derived from the parent, giving unique-column or
                    // index-column.
                    XmlElement colTag = new XmlElement(setTag.getName() + "-column");
                    // Each column is named in the context of its own attribute path, which is
                    // found from the entity path.
                    Element[] fieldPath = getEntity().getAttributePath(elementPath, colSets[i].getColumns()[j]);

                    String fieldName = colSets[i].getColumns()[j].getMgr(getLang())
                            .guessName(Element.discardLastElement(fieldPath));
                    colTag.getAttributes().put("name", fieldName);
                    setTag.getChildren().add(colTag);
                }

                tableTag.getChildren().add(setTag);
            }
        }

        // The whole table is rendered once at the end with the entity's line separator and indent.
        return tableTag.toXmlString(lineSeparator, indentStr);
    }


    /**
     * Performs the same lookup as getColSets; AttributesExistVerifier and guessCode both call this
     * one.
     */
    public final ColumnSet[] guessColSets(Element[] entityPath) {
        Entity entity = getEntity();
        boolean modified = entity.explicitCount(COLUMN_SETS, entityPath) > 0;
        return (modified) ? (ColumnSet[]) getFirstExplicitVal(COLUMN_SETS, entityPath) : null;
    }


    static final Class loadClass(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e)); }
    }

}
