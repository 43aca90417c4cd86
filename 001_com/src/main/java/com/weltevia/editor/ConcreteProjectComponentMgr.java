/*
 * Base manager for concrete project components that derives names, comments, indentation and line
 * separators from the path of elements leading to a component. Subclasses supply the code, comment
 * and name properties and the naming style guesses. guessName combines this manager's style with
 * that of the manager the name is copied from and hands both to CaseConverter. The constructor
 * ties field enablement to verifiers, and the static helpers locate the nearest Project in an
 * element path.
 */
package com.weltevia.editor;

import java.util.Arrays;

import org.apache.log4j.Logger;

import com.weltevia.ccu.util.CaseConverter;

public abstract class ConcreteProjectComponentMgr extends ConcreteProjectComponentMgrStruct {
    /**
     * Cached class objects for loadClass lookups. Each is filled on first use and reused by later
     * static initialisers.
     */
    static Class concreteMgrClass;
    private static final Logger logger = Logger.getLogger((concreteMgrClass == null) ? (concreteMgrClass = loadClass("com.weltevia.editor.ConcreteProjectComponentMgr")) : concreteMgrClass);
    static Class elementMgrClass;
    static Class stringClass;
    public static final ElementProperty PROPERTY_INDENT_STR = new ElementProperty("Indent String", "String used to indent code.", (elementMgrClass == null) ? (elementMgrClass = loadClass("com.weltevia.editor.ElementMgr")) : elementMgrClass, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
    /**
     * The description concatenates PROPERTY_INDENT_STR. This works only because static fields
     * initialise in textual order and that field is already built at this point; if the two
     * declarations were swapped, the text null would be appended.
     */
    public static final ElementProperty PROPERTY_ATTRIBUTE_INDENT_STR = new ElementProperty("Attribute Indent String", new StringBuffer().append("Character used to indent attribute code (if not overriden by '").append(PROPERTY_INDENT_STR).append("').").toString(), (elementMgrClass == null) ? (elementMgrClass = loadClass("com.weltevia.editor.ElementMgr")) : elementMgrClass, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);

    protected ConcreteProjectComponentMgr(ConcreteProjectComponent component) {
        super(component);
        // Registers enablement rules. The comment and name fields are tied to
        // CodeExplicitVerifier3, and the code field to both CommentExplicitVerifier and
        // ExplicitNameVerifier. Each verifier is given this manager.
        this.appendFieldEnablementRequirement(new ElementProperty[]{this.getCommentProperty(), this.getNameProperty()}, new CodeExplicitVerifier3(this));
        this.appendFieldEnablementRequirement(this.getCodeProperty(), new CommentExplicitVerifier(this));
        this.appendFieldEnablementRequirement(this.getCodeProperty(), new ExplicitNameVerifier(this));
    }

    private ConcreteProjectComponent getProjectComponent() {
        return (ConcreteProjectComponent) this.getElement();
    }

    abstract ElementProperty getCodeProperty();

    abstract ElementProperty getCommentProperty();

    abstract ElementProperty getNameProperty();

    /**
     * An explicit name wins outright. Otherwise the name comes from the first manager in the path
     * that holds an explicit value, or failing that from the master manager's own guess. It is
     * then restyled from that source's conventions into this manager's.
     */
    public String guessName(Element[] elements) {
        if (this.isExplicitValAvailable(this.getNameProperty(), elements)) {
            return (String) this.getCalculatedPropertyVal(this.getNameProperty(), elements);
        }
        ConcreteProjectComponentMgr sourceMgr;
        String sourceName;
        if (this.getElement().explicitCount(this.getNameProperty(), elements) > 0) {
            sourceMgr = (ConcreteProjectComponentMgr) this.getFirstExplicitManager(this.getNameProperty(), elements);
            sourceName = (String) this.getFirstExplicitVal(this.getNameProperty(), elements);
        } else {
            sourceMgr = (ConcreteProjectComponentMgr) this.getElement().getManager(UiUtils.master);
            // Stops the recursion when this manager is itself the master; with no explicit name
            // anywhere there is nothing to copy.
            if (sourceMgr == this) {
                return null;
            }
            sourceName = sourceMgr.guessName(elements);
        }
        // Each style aspect is read from both managers, because the source may follow different
        // conventions from this one.
        char sourceSeparatorChar = sourceMgr.guessNameSeparatorChar(elements);
        char separatorChar = this.guessNameSeparatorChar(elements);
        boolean sourceSeparateWithChar = sourceMgr.guessSeparateNameWithChar(elements);
        boolean separateWithChar = this.guessSeparateNameWithChar(elements);
        boolean sourceSeparateWithCase = sourceMgr.guessSeparateNameWithCase(elements);
        boolean separateWithCase = this.guessSeparateNameWithCase(elements);
        String sourcePrefix = sourceMgr.guessNamePrefix(elements);
        String prefix = this.guessNamePrefix(elements);
        String sourceSuffix = sourceMgr.guessNameSuffix(elements);
        String suffix = this.guessNameSuffix(elements);
        boolean sourceReverseCaseFirstLetter = sourceMgr.guessReverseCaseFirstLetterOfName(elements);
        boolean reverseCaseFirstLetter = this.guessReverseCaseFirstLetterOfName(elements);
        boolean sourceUpperCase = sourceMgr.guessUpperCaseName(elements);
        boolean upperCase = this.guessUpperCaseName(elements);
        boolean sourceLowerCase = sourceMgr.guessLowerCaseName(elements);
        boolean lowerCase = this.guessLowerCaseName(elements);
        // Style flags: 1 = separate with char, 2 = separate with case, 8 = lower case, 16 = upper case, 32 = reverse case of first letter
        int sourceFlags = 0;
        int flags = 0;
        // Example: a source separating with a char in upper case gives sourceFlags 1 + 16 = 17,
        // while a target separating by case with a reversed first letter gives flags 2 + 32 = 34.
        if (sourceSeparateWithChar) {
            ++sourceFlags;
        }
        if (separateWithChar) {
            ++flags;
        }
        if (sourceSeparateWithCase) {
            sourceFlags += 2;
        }
        if (separateWithCase) {
            flags += 2;
        }
        if (sourceReverseCaseFirstLetter) {
            sourceFlags += 32;
        }
        if (reverseCaseFirstLetter) {
            flags += 32;
        }
        if (sourceUpperCase) {
            sourceFlags += 16;
        }
        if (upperCase) {
            flags += 16;
        }
        if (sourceLowerCase) {
            sourceFlags += 8;
        }
        if (lowerCase) {
            flags += 8;
        }
        // Both flag sets are passed, so CaseConverter converts from the source style into this
        // manager's style rather than only applying this one.
        return CaseConverter.formatName(sourceName, sourceFlags, flags, sourceSeparatorChar, separatorChar, sourcePrefix, prefix, sourceSuffix, suffix);
    }

    abstract char guessNameSeparatorChar(Element[] p0);

    /**
     * Fallback style values for subclasses: an underscore separator, with separation, case changes
     * and affixes off or null by default. The prefix default is final and cannot be overridden.
     */
    protected char getDefaultNameSeparatorChar() {
        return '_';
    }

    abstract boolean guessSeparateNameWithChar(Element[] p0);

    protected boolean isDefaultSeparateNameWithChar() {
        return false;
    }

    abstract boolean guessSeparateNameWithCase(Element[] p0);

    protected boolean isDefaultSeparateNameWithCase() {
        return false;
    }

    abstract String guessNamePrefix(Element[] p0);

    protected final String getDefaultNamePrefix() {
        return null;
    }

    protected abstract String guessNameSuffix(Element[] p0);

    protected String getDefaultNameSuffix() {
        return null;
    }

    abstract boolean guessReverseCaseFirstLetterOfName(Element[] p0);

    protected boolean isDefaultReverseCaseFirstLetterOfName() {
        return false;
    }

    abstract boolean guessUpperCaseName(Element[] p0);

    protected boolean isDefaultUpperCaseName() {
        return false;
    }

    abstract boolean guessLowerCaseName(Element[] p0);

    protected boolean isDefaultLowerCaseName() {
        return false;
    }

    public abstract String guessCode(Element[] p0);

    /**
     * Returns the first explicit comment along the path, or null when none is set. Unlike names,
     * comments are not derived from other managers.
     */
    public String guessComment(Element[] elements) {
        if (this.getProjectComponent().explicitCount(this.getCommentProperty(), elements) > 0) {
            return (String) this.getFirstExplicitVal(this.getCommentProperty(), elements);
        }
        return null;
    }

    /**
     * Always CRLF, whatever elements are passed.
     */
    public final String guessLineSeparator(Element[] elements) {
        return "\r\n";
    }

    /**
     * An explicit indent string is returned with each two-character sequence of a backslash
     * followed by t turned into a real tab, so an entered backslash-t backslash-t yields two tabs.
     * A null explicit value stays null, and with no explicit value the result is one tab.
     */
    public final String guessIndentStr(Element[] elements) {
        if (this.isExplicitValAvailable(PROPERTY_INDENT_STR, elements)) {
            final String s = (String) this.getCalculatedPropertyVal(PROPERTY_INDENT_STR, elements);
            if (s == null) {
                return s;
            }
            return s.replaceAll("\\\\t", "\t");
        }
        return "\t";
    }

    /**
     * Scans from the end, so the Project nearest the last element is returned. Returns null when
     * the list is empty or holds no Project.
     */
    protected static final Project getProject(Element[] list) {
        for (int i = list.length - 1; i >= 0; --i) {
            if (list[i] instanceof Project) {
                return (Project) list[i];
            }
        }
        return null;
    }

    /**
     * Returns a new array holding the path prefix that ends at the last Project; for example, [A,
     * P, B] gives [A, P]. Returns null when no Project is present.
     */
    protected static final Element[] getProjectPath(Element[] list) {
        for (int i = list.length - 1; i >= 0; --i) {
            if (list[i] instanceof Project) {
                return Arrays.asList(list).subList(0, i + 1).toArray(new Element[0]);
            }
        }
        return null;
    }

    /**
     * Resolves a class by name for the static fields. A missing class surfaces as
     * NoClassDefFoundError carrying the ClassNotFoundException as its cause.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
