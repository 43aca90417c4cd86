/*
 * Base for dialog pages that edit a Persistable model. Subclasses implement build and refresh, and
 * may override validate to stop confirmation. layoutLabels arranges label and component pairs in a
 * two-column grid.
 */
package app.form;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public abstract class FormPanel extends BasePanel
{
  private static final Logger logger = Logger.getLogger(FormPanel.class);
  
  protected FormPanel(Persistable model)
  {
    super();
    setModel(model);
  }

  public abstract void build();

  public abstract void refresh();

  /**
   * Returns true without reading proxies. Subclasses override this to reject input before build
   * runs.
   */
  protected boolean validate(Map proxies)
  {
    // By default, everything is valid
    return true;
  }

  /**
   * Rows follow the map's key iteration order, and each key becomes a label's text. An empty map
   * returns an empty array.
   */
  public static final JLabel[] layoutLabels(JPanel panel, Map labels)
  {
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    JLabel[] lbls = null;
    
    panel.setLayout(gridbag);

    lbls = new JLabel[labels.size()];

    int i = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    for (Iterator iterator = labels.keySet().iterator(); iterator.hasNext(); i++)
    {
      String key = (String)iterator.next();
      Component comp = (Component)labels.get(key);
      lbls[i] = new JLabel(key);
      lbls[i].setLabelFor(comp);

      // The shared constraints object still holds the previous component's fill and weight, so
      // they are reset here.
      c.fill = GridBagConstraints.NONE;      //reset to default
      c.weightx = 0.0;                       //reset to default
      c.gridx = 1;
      // Rows start at gridy 1, with the label in column 1 and the component in column 2.
      c.gridy++;
      gridbag.setConstraints(lbls[i], c);
      panel.add(lbls[i]);

      c.gridx++;
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;
      gridbag.setConstraints(comp, c);
      panel.add(comp);
    }
    
    return lbls ;
  }
}
