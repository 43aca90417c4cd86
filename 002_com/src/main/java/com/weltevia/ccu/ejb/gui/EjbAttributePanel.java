package com.weltevia.ccu.ejb.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>
  GUI panel allowing inspection and modification of attribute
  source code parameters.
  </p>

*/

public class EjbAttributePanel extends EjbAttributePanelBase
{
  /**
   * Only the language name differs from the base panel.
   */
  public EjbAttributePanel(ProjectWindowPropertiesBox pProjWinPropsBox)
  {
    super(pProjWinPropsBox);
  }

  //========
  // Begin EJB-customized interface methods
  //********
  public final String getLang()
  {
    // Ties this panel to the EJB language settings.
    return CcuUtils.EJB_STR;
  }

  //********
  // End EJB-customized interface methods
  //========
}
