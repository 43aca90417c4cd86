/*
 * Supplies the labels and keyboard mnemonics for the property panels as a key/value table returned
 * by getContents. At class initialization the public constants are read from the loaded bundle,
 * strings through getString and mnemonics, stored as Integer key codes, through getInt. Labels
 * elsewhere use these constants instead of looking up keys themselves.
 */
package com.weltevia.ccu.gui;

import com.weltevia.editor.ResourceBundleBase;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

public class ProjectWindowPropertiesBoxBundle extends ResourceBundleBase {

   /**
    * The bundle is loaded while this class is still initializing; the constants read from it are
    * declared after both BUNDLE and contents, so both fields are already set when those reads run,
    * and they must stay below.
    */
   private static final ProjectWindowPropertiesBoxBundle
      BUNDLE = (ProjectWindowPropertiesBoxBundle) ResourceBundle.
      getBundle("com.weltevia.ccu.gui.ProjectWindowPropertiesBoxBundle");

   /**
    * Each key here must exactly match a key read below; a missing key makes getString throw
    * MissingResourceException, which fails initialization of this class.
    */
   private static final Object[][] contents = {
      { "advancedAttributesStr", "Advanced Attributes..." },
      { "advancedAttributesMnemonic", new Integer(KeyEvent.VK_PERIOD) },

      { "attributeStr", "Attribute" },
      { "attributeMnemonic", new Integer(KeyEvent.VK_B) },

      { "codeStr", "Code" },
      { "codeMnemonic", new Integer(KeyEvent.VK_C) },

      { "commentStr", "Comment" },
      { "commentMnemonic", new Integer(KeyEvent.VK_O) },

      { "defaultStr", "Default" },
      { "defaultMnemonic", new Integer(KeyEvent.VK_D) },

      { "entityStr", "Entity" },
      { "entityMnemonic", new Integer(KeyEvent.VK_Y) },
      { "entityAttribTypeMnemonic", new Integer(KeyEvent.VK_N) },

      { "excludeBeanStr", "Exclude Bean" },
      { "excludePropertyStr", "Exclude Attribute" },
      { "excludeMnemonic", new Integer(KeyEvent.VK_X) },

      { "explicitStr", "Explicit" },
      { "explicitMnemonic", new Integer(KeyEvent.VK_L) },

      { "inclusiveStr", "inc." },

      { "maxStr", "Max" },
      { "maxLengthStr", "Max Len." },
      { "maxMnemonic", new Integer(KeyEvent.VK_A) },

      { "minStr", "Min" },
      { "minLengthStr", "Min Len." },
      { "minMnemonic", new Integer(KeyEvent.VK_I) },

      { "nameStr", "Name" },
      { "nameMnemonic", new Integer(KeyEvent.VK_M) },

      { "nullableStr", "Nullable" },
      { "nullableMnemonic", new Integer(KeyEvent.VK_U) },

      { "formatStr", "Format" },
      { "regexStr", "RegEx" },
      { "precisionStr", "Precision" },
      { "formatMnemonic", new Integer(KeyEvent.VK_R) },

      { "standardAttribTypeStr", "Standard" },
      { "standardAttribTypeMnemonic", new Integer(KeyEvent.VK_S) },

   };

   /**
    * Returns the shared static array itself, not a copy.
    */
   public final Object[][] getContents() { return contents; }


   /**
    * Read once at class initialization, so a change to the table only takes effect when the class
    * is loaded again.
    */
   public static final String ADVANCED_ATTRIBUTES_STR = BUNDLE.getString("advancedAttributesStr");
   public static final int ADVANCED_ATTRIBUTES_MNEMONIC = BUNDLE.getInt("advancedAttributesMnemonic");

   public static final String ATTRIBUTE_STR = BUNDLE.getString("attributeStr");
   public static final int ATTRIBUTE_MNEMONIC = BUNDLE.getInt("attributeMnemonic");

   public static final String CODE_STR = BUNDLE.getString("codeStr");
   public static final int CODE_MNEMONIC = BUNDLE.getInt("codeMnemonic");

   public static final String COMMENT_STR = BUNDLE.getString("commentStr");
   public static final int COMMENT_MNEMONIC = BUNDLE.getInt("commentMnemonic");

   public static final String DEFAULT_STR = BUNDLE.getString("defaultStr");
   public static final int DEFAULT_MNEMONIC = BUNDLE.getInt("defaultMnemonic");

   public static final String ENTITY_STR = BUNDLE.getString("entityStr");
   public static final int ENTITY_MNEMONIC = BUNDLE.getInt("entityMnemonic");
   /**
    * A mnemonic with no paired string constant.
    */
   public static final int ENTITY_ATTRIB_TYPE_MNEMONIC = BUNDLE.getInt("entityAttribTypeMnemonic");

   public static final String EXCLUDE_BEAN_STR = BUNDLE.getString("excludeBeanStr");
   public static final String EXCLUDE_PROPERTY_STR = BUNDLE.getString("excludePropertyStr");
   /**
    * One mnemonic shared by both exclude strings; PropertyPanel.addExcludeRow applies it to
    * whichever exclude label it is given.
    */
   public static final int EXCLUDE_MNEMONIC = BUNDLE.getInt("excludeMnemonic");

   public static final String EXPLICIT_STR = BUNDLE.getString("explicitStr");
   public static final int EXPLICIT_MNEMONIC = BUNDLE.getInt("explicitMnemonic");

   /**
    * Only string constant here with no mnemonic.
    */
   public static final String INCLUSIVE_STR = BUNDLE.getString("inclusiveStr");

   public static final String MAX_STR = BUNDLE.getString("maxStr");
   public static final String MAX_LENGTH_STR = BUNDLE.getString("maxLengthStr");
   public static final int MAX_MNEMONIC = BUNDLE.getInt("maxMnemonic");

   public static final String MIN_STR = BUNDLE.getString("minStr");
   public static final String MIN_LENGTH_STR = BUNDLE.getString("minLengthStr");
   public static final int MIN_MNEMONIC = BUNDLE.getInt("minMnemonic");

   public static final String NAME_STR = BUNDLE.getString("nameStr");
   public static final int NAME_MNEMONIC = BUNDLE.getInt("nameMnemonic");

   public static final String NULLABLE_STR = BUNDLE.getString("nullableStr");
   public static final int NULLABLE_MNEMONIC = BUNDLE.getInt("nullableMnemonic");

   public static final String FORMAT_STR = BUNDLE.getString("formatStr");
   public static final String PRECISION_STR = BUNDLE.getString("precisionStr");
   public static final String REGEX_STR = BUNDLE.getString("regexStr");
   /**
    * Covers FORMAT_STR, PRECISION_STR and REGEX_STR alike.
    */
   public static final int FORMAT_MNEMONIC = BUNDLE.getInt("formatMnemonic");

   public static final String STANDARD_ATTRIB_TYPE_STR = BUNDLE.getString("standardAttribTypeStr");
   public static final int STANDARD_ATTRIB_TYPE_MNEMONIC = BUNDLE.getInt("standardAttribTypeMnemonic");

}
