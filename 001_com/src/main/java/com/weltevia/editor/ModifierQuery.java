package com.weltevia.editor;

/**
 * An interface to let us know if something is abstract, etc.
 */
public interface ModifierQuery {

    /**
     * The modifiers property.
     */
    public final static ElementProperty modifiersProperty =
            new ElementProperty("Modifiers",
            "Modifiers",
            ModifierQuery.class);

    /**
     * Returns <code>true</code> if this component is fully publicly accessible, meaning <code>public</code> in Java.
     *
     * @param context The path to the element.
     * @return        <code>true</code> if this component is fully publicly accessible, meaning <code>public</code> in
     *                Java.
     */
    boolean isFullyAccessible(Element[] context);

    /**
     * Returns <code>true</code> if this component is accessible at the namespace and all subclass levels, meaning
     * <code>protected</code> in Java.
     *
     * @param context The path to the element.
     * @return        <code>true</code> if this component is accessible at the namespace and all subclass levels, meaning
     *                <code>protected</code> in Java.
     */
    boolean isSubclassAccessible(Element[] context);

    /**
     * Returns <code>true</code> if this component is accessible at the namespace level only, meaning package-private
     * in Java.
     *
     * @param context The path to the element.
     * @return        <code>true</code> if this component is accessible at the namespace level only, meaning
     *                package-private in Java.
     */
    boolean isNamespaceAccessible(Element[] context);

    /**
     * Returns <code>true</code> if the component is abstract (can't be decorated to be instantiable) meaning
     * <code>abstract</code> in Java.
     *
     * @param context The path to the element.
     * @return        <code>true</code> if the component is abstract (can't be decorated to be instantiable) meaning
     *                <code>abstract</code> in Java.
     */
    boolean isAbstract(Element[] context);


    /**
     * The context is the path to the element, as in the methods above.
     */
    boolean isShared(Element[] context);

    boolean isFinal(Element[] context);
}
