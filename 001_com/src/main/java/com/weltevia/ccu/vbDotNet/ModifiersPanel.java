/*
 * Lays out the inherited attribute rows and sets converters on the min-max handler that turn its
 * type value into display text. It then places the explicit modifiers panel from
 * BaseComponentPanel in a large grid block to the right.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import app.highlight.JavaEditorKit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;

import org.apache.log4j.Logger;

public class ModifiersPanel extends BaseComponentPanel
{
  private static final Logger LOGGER = Logger.getLogger(ModifiersPanel.class);

  public ModifiersPanel(final PropertyPanel propertyPanel)
  {
    super(propertyPanel);
    this.getCodeProperty().setEditorKit2(new JavaEditorKit());

    this.layoutFieldRows();
    this.layoutRowA();
    this.layoutRowB();
    this.layoutRowC();
    this.layoutTypeRow();
    this.getMinMaxHandler().setPrefixRenderer(new TypeNameConverter(this));
    this.getMinMaxHandler().setSuffixRenderer(new CcuTypeResolver(this));

    
    // here begins modifierspanel
    final GridBagLayout layoutManager = (GridBagLayout) this.getLayout();
    final GridBagConstraints layoutConstraints = new GridBagConstraints();

    this.getModifiersPanel().setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Modifiers"));
    layoutConstraints.gridx = 4;
    layoutConstraints.gridy = 3;
    layoutConstraints.fill = GridBagConstraints.BOTH;
    // Worked numbers: gridx 4 gives a gridwidth of 100 - 4 = 96, so with gridheight 96 the panel
    // covers columns 4 to 99 and rows 3 to 98.
    layoutConstraints.gridwidth = (100 - layoutConstraints.gridx);
    layoutConstraints.gridheight = 96;
    layoutManager.setConstraints(this.getModifiersPanel(), layoutConstraints);
    // Setting the minimum to the preferred size stops GridBagLayout from shrinking the panel below
    // it when space is short.
    this.getModifiersPanel().setMinimumSize(this.getModifiersPanel().getPreferredSize());
    this.add(this.getModifiersPanel());
  }

  public final String getTitle()
  {
    return UiUtils.vbDotNet;
  }
}
