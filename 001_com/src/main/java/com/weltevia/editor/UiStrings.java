package com.weltevia.editor;

import java.util.ResourceBundle;

/**
 * Resource bundle holding the labels and mnemonics used by the ui.
 */
public final class UiStrings extends ResourceBundleBase {
    
    /**
     * The static {@link java.util.ResourceBundle ResourceBundle} class instance.
     * 
     */
    private static final UiStrings BUNDLE = (UiStrings) java.util.ResourceBundle.getBundle(UiStrings.class.getName());
    
    /**
     * Contents array used by the {@link java.util.ResourceBundle ResourceBundle}.
     * 
     */
    private static final Object[][] contents = new Object[][] {
        {"attributeStr", "Attribute"}, {"attributeMnemonic", new Integer(66)}, {"codeStr", "Code"},
        {"codeMnemonic", new Integer(67)}, {"commentStr", "Comment"}, {"commentMnemonic", new Integer(79)},
        {"defaultStr", "Default"}, {"defaultMnemonic", new Integer(68)}, {"entityStr", "Entity"},
        {"entityMnemonic", new Integer(89)}, {"entityAttribTypeMnemonic", new Integer(78)},
        {"excludeBeanStr", "Exclude Bean"}, {"excludePropertyStr", "Exclude Attribute"},
        {"excludeMnemonic", new Integer(88)}, {"explicitStr", "Explicit"}, {"explicitMnemonic", new Integer(76)},
        {"inclusiveStr", "inc."}, {"maxStr", "Max"},
        {"maxLengthStr", "Max Len."}, {"maxMnemonic", new Integer(65)}, {"minStr", "Min"},
        {"minLengthStr", "Min Len."}, {"minMnemonic", new Integer(73)}, {"nameStr", "Name"},
        {"nameMnemonic", new Integer(77)}, {"nullableStr", "Nullable"},
        {"nullableMnemonic", new Integer(85)}, {"formatStr", "Format"}, {"regexStr", "RegEx"},
        {"precisionStr", "Precision"}, {"formatMnemonic", new Integer(82)},
        {"standardAttribTypeStr", "Standard"}, {"standardAttribTypeMnemonic", new Integer(83)}
    };

    /**
     * <p/>Attribute label.
     * 
     */
    public static final String ATTRIBUTE_LABEL = BUNDLE.getString("attributeStr");
    
    /**
     * <p/>Mnemonic for attribute.
     * 
     */
    public static final int ATTRIBUTE_MNEMONIC = BUNDLE.getInt("attributeMnemonic");
    
    /**
     * <p/>Label for the element code.
     * 
     */
    public static final String CODE_LABEL = BUNDLE.getString("codeStr");
    
    /**
     * <p/>Mnemonic for code label.
     * 
     */
    public static final int CODE_MNEMONIC = BUNDLE.getInt("codeMnemonic");
    
    /**
     * <p/>Label for the comment.
     * 
     */
    public static final String COMMENT_LABEL = BUNDLE.getString("commentStr");

    /**
     * <p/>Mnemonic value for the comment label.
     * 
     */
    public static final int COMMENT_MNEMONIC = BUNDLE.getInt("commentMnemonic");
   
    /**
     * <p/>Label for the default option.
     * 
     */
    public static final String DEFAULT_LABEL = BUNDLE.getString("defaultStr");
    
    /**
     * <p/>Mnemonic for the default option.
     * 
     */
    public static final int DEFAULT_MNEMONIC = BUNDLE.getInt("defaultMnemonic");
    
    /**
     * 
     * <p/>Label for the entity option.
     */
    public static final String ENTITY_LABEL = BUNDLE.getString("entityStr");

    /**
     * <p/>Mnemonic to use with entity.
     */
    public static final int ENTITY_MNEMONIC = BUNDLE.getInt("entityMnemonic");

    /**
     * 
     * <p/>Mnemonic for the entity attribute type.
     */
    public static final int ENTITY_ATTRIB_TYPE_MNEMONIC = BUNDLE.getInt("entityAttribTypeMnemonic");

    /**
     * 
     * <p/>Label for the exclude bean option.
     * 
     */
    public static final String EXCLUDE_BEAN_LABEL = BUNDLE.getString("excludeBeanStr");

    /**
     * 
     * <p/>Label for the exclude attribute option.
     */
    public static final String EXCLUDE_PROPERTY_LABEL = BUNDLE.getString("excludePropertyStr");
  
    /**
     * <p/>Mnemonic for the exclude options.
     * 
     */
    public static final int EXCLUDE_MNEMONIC = BUNDLE.getInt("excludeMnemonic");
    
    /**
     * 
     * <p/>Explicit label.
     */
    public static final String EXPLICIT_LABEL = BUNDLE.getString("explicitStr");

    /**
     * <p/>Mnemonic for the explicit option.
     */
    public static final int EXPLICIT_MNEMONIC = BUNDLE.getInt("explicitMnemonic");

    /**
     * <p/>Label for the inclusive text.
     */
    public static final String INCLUSIVE_LABEL = BUNDLE.getString("inclusiveStr");
    
    /**
     * 
     * <p/>Max label.
     */
    public static final String MAX_LABEL = BUNDLE.getString("maxStr");

    /**
     * 
     * <p/>Max length label.
     */
   public static final String MAX_LENGTH_LABEL = BUNDLE.getString("maxLengthStr");

   /**
    * 
    * <p/>Max mnemonic.
    */
    public static final int MAX_MNEMONIC = BUNDLE.getInt("maxMnemonic");
  
    /**
     * 
     * <p/>Min value label.
     */
    public static final String MIN_LABEL = BUNDLE.getString("minStr");

    /**
     *  
     * <p/>Min length label.
     */
     public static final String MIN_LENGTH_LABEL = BUNDLE.getString("minLengthStr");

    /**
     * <p/>Min mnemonic.
     */
     public static final int MIN_MNEMONIC = BUNDLE.getInt("minMnemonic");

     /**
      * <p/> Name label.
      */
    public static final String NAME_LABEL = BUNDLE.getString("nameStr");

    /**
     * <p/>Name mnemonic
     */    
    public static final int NAME_MNEMONIC = BUNDLE.getInt("nameMnemonic");

    /**
     * <p/>Nullable label
     */
    public static final String NULLABLE_LABEL = BUNDLE.getString("nullableStr");

    /**
     * <p/>Nullable mnemonic
     */
    public static final int NULLABLE_MNEMONIC = BUNDLE.getInt("nullableMnemonic");

    /**
     * <p/>Format label
     */
    public static final String FORMAT_LABEL = BUNDLE.getString("formatStr");

    /**
     * <p/>Precision label
     */
    public static final String PRECISION_LABEL = BUNDLE.getString("precisionStr");

    /**
     * <p/>Regex label
     */
    public static final String REGEX_LABEL = BUNDLE.getString("regexStr");
    
    /**
     * <p/>Format mnemonic.
     */
    public static final int FORMAT_MNEMONIC = BUNDLE.getInt("formatMnemonic");

    /**
     * <p/>Label for the standard attribute.
     */
    public static final String STANDARD_ATTRIB_TYPE_LABEL = BUNDLE.getString("standardAttribTypeStr");
  
    /**
     * <p/>Mnemonic for the standard attribute.
     */
    public static final int STANDARD_ATTRIB_TYPE_MNEMONIC = BUNDLE.getInt("standardAttribTypeMnemonic");
    
    /**
     * <p/>Method to get the contents of the messages.
     * 
     * @return The contents of the contents array.
     */
    public final Object[][] getContents() {
        // The shared static array goes out as is, so a caller changing it alters every later
        // lookup.
        return contents;
    }

}
