package com.weltevia.editor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Provides logic that applies to Entity Managers.
 */

public abstract class EntityMgr extends EntityMgrStruct {

    //////////////////////////////
    // Static Data
    //////////////////////////////
    private static final Logger logger = Logger.getLogger(EntityMgr.class);

    ///////////////////////
    // Public Constants
    ///////////////////////

    public static final ElementProperty PROPERTY_NAME = new ElementProperty(
        "Entity Name",
        "Name used for an entity.",
        EntityMgr.class
    );
    public static final ElementProperty PROPERTY_COMMENT = new ElementProperty(
        "Entity Comment",
        "Comment for entity.",
        EntityMgr.class
    );
    public static final ElementProperty PROPERTY_CODE = new ElementProperty(
        "Entity Code",
        "Code for entity.",
        EntityMgr.class
    );
    public static final ElementProperty PROPERTY_PAGE_WIDTH = new ElementProperty(
        "Page Width",
        "Characters per line",
        PropertyBagMgr.class,
        Integer.class,
        false
    );
    public static final ElementProperty PROPERTY_NAME_SEPARATOR_CHAR = new ElementProperty(
        "Entity Name Separator",
        "Character used to separate words in an attribute or entity name.",
        ElementMgr.class,
        Character.class,
        false
    );
    public static final ElementProperty PROPERTY_SEPARATE_NAME_WITH_CHAR = new ElementProperty(
        "Entity Separate Name With Char",
        "Separate words in name with a character.",
        ElementMgr.class,
        Boolean.class,
        false
    );
    public static final ElementProperty PROPERTY_SEPARATE_NAME_WITH_CASE = new ElementProperty(
        "Entity Separate Name With Case",
        "Separate words in name with a change in case.",
        ElementMgr.class,
        Boolean.class,
        false
    );
    public static final ElementProperty PROPERTY_NAME_PREFIX = new ElementProperty(
        "Entity Name Prefix",
        "Prefix for an attribute or entity name.",
        ElementMgr.class,
        String.class,
        false
    );
    public static final ElementProperty PROPERTY_NAME_SUFFIX = new ElementProperty(
        "Entity Name Suffix",
        "Suffix for an attribute or entity name.",
        ElementMgr.class,
        String.class,
        false
    );
    public static final ElementProperty PROPERTY_REVERSE_CASE_FIRST_LETTER_OF_NAME = new ElementProperty(
        "Entity Reverse Case First Letter of Name",
        "First letter of name should be in opposite case.",
        ElementMgr.class,
        Boolean.class,
        false
    );
    public static final ElementProperty PROPERTY_UPPER_CASE_NAME = new ElementProperty(
        "Entity Upper Case Name",
        "Name should be in upper case.",
        ElementMgr.class,
        Boolean.class,
        false
    );
    public static final ElementProperty PROPERTY_LOWER_CASE_NAME = new ElementProperty(
        "Entity Lower Case Name",
        "Name should be in lower case.",
        ElementMgr.class,
        Boolean.class,
        false
    );

    /**
     * Constructor available to subclasses.
     *
     * @param entity an Entity
     */

    protected EntityMgr(Entity entity) {
        super(entity);
    }

    /**
     * Get the entity that this Manager manages.
     *
     * @return the Entity
     */

    public final Entity getEntity() {
        return (Entity) getElement();
    }

    /**
     * Return the Managers of all of the Element's siblings.
     *
     * @return Manager[] the list of mgrs
     */

    public final EntityMgr[] getSiblingMgrs() {
        // Sibling managers are copied into a new EntityMgr array; the copy throws
        // ArrayStoreException if any sibling manager is not an EntityMgr.
        ElementMgr[] tmpSiblingMgrs = getSiblingManagers();
        EntityMgr[] siblingMgrs = new EntityMgr[tmpSiblingMgrs.length];
        System.arraycopy(tmpSiblingMgrs, 0, siblingMgrs, 0, tmpSiblingMgrs.length);
        return siblingMgrs;
    }

    /**
     * Return PROPERTY_CODE.
     *
     * @return PROPERTY_CODE
     */

    final ElementProperty getCodeProperty() {
        return PROPERTY_CODE;
    }
    /**
     * Return PROPERTY_COMMENT.
     *
     * @return PROPERTY_COMMENT
     */

    final ElementProperty getCommentProperty() {
        return PROPERTY_COMMENT;
    }
    /**
     * Return PROPERTY_NAME.
     *
     * @return PROPERTY_NAME
     */

    protected final ElementProperty getNameProperty() {
        return PROPERTY_NAME;
    }

    //--------------------------------------------------------------------------
    // Guesser Convenience Methods
    //--------------------------------------------------------------------------

    /**
     * Guess the comment for an element. This is almost the same as the implementation in super,
     * except that a notice about generated code is appended when no comment is explicitly set.
     *
     * @param controller the elements to guess the comment with
     * @return the comment
     */

    public String guessComment(Element[] controller) {
        // The inherited comment is kept as is when any controller element sets PROPERTY_COMMENT
        // explicitly; otherwise a fixed notice is appended.
        String DDLComment = super.guessComment(controller);
        if (getEntity().explicitCount(PROPERTY_COMMENT, controller) > 0) {
            return DDLComment;
        } else {
            String lineSeparator = guessLineSeparator(controller);
            // With a null inherited comment the result starts directly with the notice; otherwise
            // two line separators leave one blank line before it. The modify date line is added
            // only when a modify date exists.
            return
            (DDLComment == null ? "" : (DDLComment + lineSeparator + lineSeparator))
            + "Code generated by the Examplesoft Component Conversion Utility."
            + lineSeparator
            + "Download the app from www.examplesoft.example."
            + lineSeparator
            + "Create Date: " + getCreateDate()
            + (getModifyDate() == null ? "" : (lineSeparator + "Modify Date: " + getModifyDate()));
        }

    }

    /**
     * Depending on the given controller, guess the separating character for words in a name.
     *
     * @param controller the controller to guess the value with
     * @return the separating character
     */

    protected final char guessNameSeparatorChar(Element[] controller) {
        // Each guess method below follows the same rule: an explicit value found through the
        // controller wins, otherwise the subclass default is returned.
        if (isExplicitValAvailable(PROPERTY_NAME_SEPARATOR_CHAR, controller)) {
            // The stored value must be a Character, or the cast throws ClassCastException.
            return ((Character) getCalculatedPropertyVal(
                PROPERTY_NAME_SEPARATOR_CHAR,
                controller
            )).charValue();
        } else
            return getDefaultNameSeparatorChar();
    }

    /**
     * Whether or not to separate words in a name by a character.
     *
     * @param controller the controller used to guess the value
     * @return boolean true if words are separated by a character
     */

    protected final boolean guessSeparateNameWithChar(Element[] controller) {
        if (isExplicitValAvailable(PROPERTY_SEPARATE_NAME_WITH_CHAR, controller)) {
            // The stored value must be a Boolean, or the cast throws ClassCastException.
            return ((Boolean) getCalculatedPropertyVal(
                PROPERTY_SEPARATE_NAME_WITH_CHAR,
                controller
            )).booleanValue();
        } else
            return isDefaultSeparateNameWithChar();
    }

    /**
     * Whether or not to separate words in a name by a case change.
     *
     * @param controller the controller used to guess the value
     * @return boolean true if words are separated by a case change
     */

    protected final boolean guessSeparateNameWithCase(Element[] controller) {
        if (isExplicitValAvailable(PROPERTY_SEPARATE_NAME_WITH_CASE, controller)) {
            return ((Boolean) getCalculatedPropertyVal(
                PROPERTY_SEPARATE_NAME_WITH_CASE,
                controller
            )).booleanValue();
        } else
            return isDefaultSeparateNameWithCase();
    }

    /**
     * Guess the prefix for an element's name.
     *
     * @param controller the controller to guess the value with
     * @return the prefix to use
     */

    protected final String guessNamePrefix(Element[] controller) {
        if (isExplicitValAvailable(PROPERTY_NAME_PREFIX, controller)) {
            return (String) getCalculatedPropertyVal(
                PROPERTY_NAME_PREFIX,
                controller
            );
        } else
            return getDefaultNamePrefix();
    }

    /**
     * Guess the suffix for an element's name.
     *
     * @param controller the controller to guess the value with
     * @return the suffix to use
     */

    protected final String guessNameSuffix(Element[] controller) {
        if (isExplicitValAvailable(PROPERTY_NAME_SUFFIX, controller)) {
            return (String) getCalculatedPropertyVal(
                PROPERTY_NAME_SUFFIX,
                controller
            );
        } else
            return getDefaultNameSuffix();
    }

    /**
     * Whether or not to change the case of the first letter of a name.
     *
     * @param controller the controller used to guess the value
     * @return boolean true if first letter of the name should be in opposite case
     */

    protected final boolean guessReverseCaseFirstLetterOfName(Element[] controller) {
        if (isExplicitValAvailable(PROPERTY_REVERSE_CASE_FIRST_LETTER_OF_NAME, controller)) {
            return ((Boolean) getCalculatedPropertyVal(
                PROPERTY_REVERSE_CASE_FIRST_LETTER_OF_NAME,
                controller
            )).booleanValue();
        } else
            return isDefaultReverseCaseFirstLetterOfName();
    }

    /**
     * Whether or not to set a name in upper case.
     *
     * @param controller the controller used to guess the value
     * @return boolean true if name should be upper case
     */

    protected final boolean guessUpperCaseName(Element[] controller) {
        if (isExplicitValAvailable(PROPERTY_UPPER_CASE_NAME, controller)) {
            return ((Boolean) getCalculatedPropertyVal(
                PROPERTY_UPPER_CASE_NAME,
                controller
            )).booleanValue();
        } else
            return isDefaultUpperCaseName();
    }
    /**
     * Whether or not to set a name in lower case.
     *
     * @param controller the controller used to guess the value
     * @return boolean true if name should be lower case
     */

    protected final boolean guessLowerCaseName(Element[] controller) {
        if (isExplicitValAvailable(PROPERTY_LOWER_CASE_NAME, controller)) {
            return ((Boolean) getCalculatedPropertyVal(
                PROPERTY_LOWER_CASE_NAME,
                controller
            )).booleanValue();
        } else
            return isDefaultLowerCaseName();
    }

    //--------------------------------------------------------------------------
    // Public Utility Methods
    //--------------------------------------------------------------------------

    /**
     * Get the attributes in the entity, exclusive of other associative or classifying Entities.
     *
     * @return the attributes
     */

    public final Attribute[] getIncludedAttributes() {
        // Paths are taken with an empty controller, and only the last element of each path is
        // kept, cast to Attribute.
        return
        (Attribute[])
        Arrays.asList(
            Element.lastElements(getIncludedAttributePaths(new Element[0]))
        ).toArray(
            new Attribute[0]
        );
    }

    /**
     * Return the Element paths to the attributes in the entity, exclusive of other associative or
     * classifying Entities.
     *
     * @param controller the controller to get the values with
     * @return the attribute paths
     */

    public final Element[][] getIncludedAttributePaths(Element[] controller) {
        // Every path is assumed to contain this entity at the same position as the first path, so
        // that index is computed once and reused for all paths.
        Element[][] tmpAttributePaths = getEntity().getAttributePaths(controller);
        Vector attributePaths = new Vector(tmpAttributePaths.length);
        if (tmpAttributePaths.length > 0) {
            // indexOf returns -1 if the entity is absent, in which case the check below starts at
            // index 0 and covers the whole path.
            int indexOfEntity = Arrays.asList(tmpAttributePaths[0]).indexOf(getEntity());
            for (int i = 0; i < tmpAttributePaths.length; i++) {
                boolean asPartOfOuterEntity = true;
                // A path is dropped as soon as any element below this entity is excluded
                for (int e = (indexOfEntity + 1); e < tmpAttributePaths[i].length; e++) {
                    // Each element must have a ProjectComponentMgr for the current language, or
                    // the cast throws ClassCastException.
                    if (((ProjectComponentMgr) tmpAttributePaths[i][e].getManager(getLang())) .
                        isExcluded()) {
                        asPartOfOuterEntity = false;
                        break;
                    }
                }
                if (asPartOfOuterEntity) {
                    attributePaths.add(tmpAttributePaths[i]);
                }
            }
            return (Element[][]) attributePaths.toArray(new Element[0][]);
        } else {
            // An entity with no attribute paths yields an empty array, never null.
            return new Element[0][];
        }
    }

    /**
     * Return an attribute in this entity with a specific name. If more than one exists, return the
     * first found.
     *
     * @param name the name to search for
     * @param controller the controller to get the values with
     * @return the found attribute or null
     */

    public Attribute getAttribute(String name, Element[] controller) {
        // Only the first match is used; its last element is the matched attribute. No match gives
        // null.
        Element[][] islands =
            getEntity().depthFirstSearch(new ElementNameMatcher(this, name), controller);
        return islands.length == 0 ? null : (Attribute) islands[0][islands[0].length - 1];
    }

    /**
     * Return the column set that's the primary key guessed for this entity, or null if there is no
     * primary key.
     *
     * @param controller the controller to get the values with
     * @return the primary key
     */

    public ColumnSet getPrimaryKey(Element[] controller) {

        ColumnSetProvider provider;

        // A manager that provides column sets itself is always used first; otherwise the first
        // sibling with explicit column sets is used, in sibling order.
        if (this instanceof ColumnSetProvider) {
            provider = (ColumnSetProvider) this;
        } else {
            provider = null;
            EntityMgr[] otherMgrs = getSiblingMgrs();
            for (int i = 0; i < otherMgrs.length; i++) {
                if ((otherMgrs[i] instanceof ColumnSetProvider) &&
                    otherMgrs[i].isExplicitValAvailable(ColumnSetProvider.COLUMN_SETS, controller)) {
                    provider = (ColumnSetProvider) otherMgrs[i];
                    break;
                }
            }
        }

        // No provider means no primary key.
        if (provider == null) {
            return null;
        }

        ColumnSet[] sets = provider.guessColSets(controller);
        if (sets == null) {
            return null;
        }

        // The first set of type 0 wins; later sets of type 0 are ignored.
        for (int i = 0; i < sets.length; i++) {
            // type 0 marks the primary key
            if (sets[i].getType() == 0) {
                return sets[i];
            }
        }
        return null;
    }

    /**
     * Return the Element paths to the attributes that make up the primary key, or null if there is
     * no primary key.
     *
     * @param controller the controller to get the values with
     * @return the primary key attribute paths
     */

    public final Element[][] getPkAttributePaths(Element[] controller) {

        ColumnSet pk = getPrimaryKey(controller);
        if (pk == null) {
            return null;
        }

        // Columns are matched by HashSet membership, so equals and hashCode of the last path
        // element decide which paths belong to the key.
        HashSet identities = new HashSet(Arrays.asList(pk.getColumns()));

        Element[][] attributePaths = getEntity().getAttributePaths(controller);
        Vector pkAttributePaths = new Vector(attributePaths.length);

        // Paths keep the order returned by getAttributePaths, not the column order of the key.
        for (int i = 0; i < attributePaths.length; i++) {
            if (identities.contains(attributePaths[i][attributePaths[i].length - 1])) {
                pkAttributePaths.add(attributePaths[i]);
            }
        }
        // A key whose columns match no path gives an empty array, while no key at all gives null.
        return (Element[][]) pkAttributePaths.toArray(new Element[0][]);

    }

}
