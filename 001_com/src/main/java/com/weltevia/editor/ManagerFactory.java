/*
 * Builds the language-specific manager for an element by reflection. The static block indexes each
 * ProgrammingLanguage from SystemLanguageSettings by id. createManager then takes from that entry
 * the manager class for the element's kind and calls its one-argument constructor.
 */
package com.weltevia.editor;

import com.weltevia.ccu.preferences.ProgrammingLanguage;
import com.weltevia.ccu.preferences.SystemLanguageSettings;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public final class ManagerFactory {

    private static final Logger log = Logger.getLogger(ManagerFactory.class);

    /**
     * Filled once at class load; a later language with the same id replaces an earlier one.
     */
    public static final Map languageMap = new HashMap();

    static {
        final ProgrammingLanguage[] array = new SystemLanguageSettings().getLanguages();
        for (int i = 0; i < array.length; ++i) {
            languageMap.put(array[i].getId(), array[i]);
        }
    }

    public static final ElementMgr createManager(final Element element, final String languageId) {
        // Any failure inside the try is rethrown as a RuntimeException naming the language and
        // element. This covers an unknown languageId (the null lookup throws
        // NullPointerException), a missing constructor, or an exception thrown by the constructor.
        try {
            // The constructor is looked up by the exact element class, e.g. WorkArea.class, so the
            // manager class must declare a constructor taking that type.
            if (element instanceof WorkArea) {
                return (WorkAreaMgr) ((ProgrammingLanguage) languageMap.get(languageId)).getWorkAreaMgrClass().
                        getConstructor(new Class[]{WorkArea.class}).
                        newInstance(new Object[]{(WorkArea) element});
            } else if (element instanceof Project) {
                return (ProjectMgr) ((ProgrammingLanguage) languageMap.get(languageId)).getProjectMgrClass().
                        getConstructor(new Class[]{Project.class}).
                        newInstance(new Object[]{(Project) element});
            } else if (element instanceof PropertyBag) {
                return (PropertyBagMgr) ((ProgrammingLanguage) languageMap.get(languageId)).getPropertyBagMgrClass().
                        getConstructor(new Class[]{PropertyBag.class}).
                        newInstance(new Object[]{(PropertyBag) element});
            } else if (element instanceof Entity) {
                return (EntityMgr) ((ProgrammingLanguage) languageMap.get(languageId)).getEntityMgrClass().
                        getConstructor(new Class[]{Entity.class}).
                        newInstance(new Object[]{(Entity) element});
            } else if (element instanceof Attribute) {
                return (AttributeMgr) ((ProgrammingLanguage) languageMap.get(languageId)).getAttributeMgrClass().
                        getConstructor(new Class[]{Attribute.class}).
                        newInstance(new Object[]{(Attribute) element});
            }
        } catch (Exception e) {
            throw new RuntimeException("Error creating " + languageId + " manager for " + element, e);
        }
        // Reached for null or an element of any other kind; it sits outside the try, so it is not
        // rewrapped.
        throw new RuntimeException("Invalid element: " + element);
    }

    private ManagerFactory() {
        super();
    }
}
