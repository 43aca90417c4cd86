/*
 * Adds two rows to the inherited GridBag layout. Row 4 holds the explicit-namespace checkbox, a
 * "Package" label and the namespace field, and row 5 does the same for the superclass. In each row
 * the checkbox sits in column 0, the label in column 1 anchored west, and the field in column 2,
 * stretched horizontally with weight 0.5. All four controls join the extrapolatable fields. The
 * superclass field gets mappers that convert between typed text and Class objects.
 */
package com.weltevia.ccu.ejb.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>GUI component used to edit properties of EJB entities.</p>

*/

public class EjbEntityPanel extends EjbEntityPanelBase
{
  public EjbEntityPanel(ProjectWindowPropertiesBox pProjWinPropsBox)
  {
    // Must run first, since EjbEntityPanelBase creates the four controls there, and the cast below
    // expects the layout it set.
    super(pProjWinPropsBox);

    //
    // Layout manager setup
    //

    GridBagLayout gbl = (GridBagLayout)getLayout();

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 4;

    JLabel l;

    //
    // Putting namespace contraints on the next row
    //

    gbl.setConstraints(getExplicitNamespaceField(), gbc);
    add(getExplicitNamespaceField());

    l = new JLabel("Package");
    l.setDisplayedMnemonic(KeyEvent.VK_K);
    l.setLabelFor(getNamespaceField());

    gbc.gridx++;
    gbc.anchor = gbc.WEST;
    gbl.setConstraints(l, gbc);
    // GridBagLayout copies constraints when they are set, so one object is reused for every cell.
    // The anchor is restored at once so the field placed next is not anchored west as well.
    gbc.anchor = gbc.CENTER;
    add(l);

    gbc.gridx++;
    gbc.weightx = 0.5;
    gbc.fill = gbc.HORIZONTAL;
    gbl.setConstraints(getNamespaceField(), gbc);
    add(getNamespaceField());

    // Weight and fill are cleared so the next row's checkbox starts neither stretched nor
    // weighted.
    gbc.weightx = 0;
    gbc.fill = gbc.NONE;

    //
    // Making namespace fields editable for extrapolation
    //

    getExtrapolatableFields().add(getExplicitNamespaceField());
    getExtrapolatableFields().add(getNamespaceField());

    //
    // Putting superclass constraints on the next row
    //

    gbc.gridx = 0;
    gbc.gridy++;

    gbl.setConstraints(getExplicitSuperclassField(), gbc);
    add(getExplicitSuperclassField());

    l = new JLabel("Superclass");
    l.setDisplayedMnemonic(KeyEvent.VK_U);
    l.setLabelFor(getSuperclassField());

    gbc.gridx++;
    gbc.anchor = gbc.WEST;
    gbl.setConstraints(l, gbc);
    gbc.anchor = gbc.CENTER;
    add(l);

    gbc.gridx++;
    gbc.weightx = 0.5;
    gbc.fill = gbc.HORIZONTAL;

    // Typed text is resolved with Class.forName and shown again with Class.getName. A name that
    // cannot be loaded stays as plain text.
    getSuperclassField().setTextToValMapper(new TextToClassMapper(this));
    getSuperclassField().setValToTextMapper(new ClassToTextMapper(this));

    gbl.setConstraints(getSuperclassField(), gbc);
    add(getSuperclassField());

    gbc.gridx = 0;

    gbc.weightx = 0;
    gbc.fill = gbc.NONE;

    getExtrapolatableFields().add(getExplicitSuperclassField());
    getExtrapolatableFields().add(getSuperclassField());
  }

  //========
  // Begin EJB-customized interface methods
  //********
  public final String getLang()
  {
    return CcuUtils.EJB_STR;
  }

  //********
  // End EJB-customized interface methods
  //========
}
