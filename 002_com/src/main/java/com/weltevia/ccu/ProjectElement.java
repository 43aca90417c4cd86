package com.weltevia.ccu;

import java.awt.datatransfer.DataFlavor;
import java.util.Arrays;

/**
 * Placeholder for code that is common to Preferences, Entities and Attributes.
 *
 */
public abstract class ProjectElement extends ProjectElementStruct
{
  /**
   * One array per element, handed out as is by getTransferDataFlavors, so changing the returned
   * array changes this element's flavors.
   */
  private DataFlavor[] DATA_FLAVORS= new DataFlavor[]{DataFlavor.getTextPlainUnicodeFlavor()};



  /**
   * Default constructor.
   */
  public ProjectElement()
  {
    super();
  }



  /**
   * Create a ProjectElement setting the manager name.
   *
   * @param aName The name of the element
   */
  public ProjectElement(String aName)
  {
    // Marking the name explicit makes toString return it as given instead of deriving it from
    // another manager.
    this();

    ((ProjectElementMgr)getElementMgr(CcuUtils.MASTER_STR)).setName(aName);
    ((ProjectElementMgr)getElementMgr(CcuUtils.MASTER_STR)).setExplicitName(true);
  }



  // Object Overrides:



  /**
   * This may be an explicit or derived value of the master manager's name.
   *
   * @return This objects toString representation
   */
  public final String toString()
  {
    // Null when no manager of this element has an explicit name.
    return ((ProjectElementMgr)getElementMgr(CcuUtils.MASTER_STR)).getName(new ExtrapolationParameters());
  }



  // Implementation of the Transferable interface:



  /**
   * Returns a list of data flavors understood by this transferable.
   *
   * @return A list of supported data flavors
   */
  public final DataFlavor[] getTransferDataFlavors()
  {
    return DATA_FLAVORS;
  }



  /**
   * Indicates whether this transferable supports the given flavor.
   *
   * @param aFlavor The proposed flavor
   *
   * @return if the flavor is one of the supported data flavors
   */
  public final boolean isDataFlavorSupported(DataFlavor aFlavor)
  {
    return Arrays.asList(getTransferDataFlavors()).contains(aFlavor);
  }



  /**
   * Returns a fixed placeholder text for any flavor.
   *
   * @param aFlavor The requested data flavor
   *
   * @return the representation for this data flavor
   */
  public final Object getTransferData(DataFlavor aFlavor)
  {
    // The same text is returned for every flavor, supported or not, and no
    // UnsupportedFlavorException is thrown.
    return "Code will go here.  Need static reference to stuff (same as for setName).";
  }
}
