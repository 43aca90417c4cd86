/*
 * Renders combo box entries with the default look, but replaces the text of Entity values with a
 * name looked up through the combo box's bound model.
 */
package app.editors;

import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

class ComboBoxCellRenderer extends BasicComboBoxRenderer {
  private final PropertyComboBox comboBox;

  ComboBoxCellRenderer(PropertyComboBox comboBox) {
    super();
    this.comboBox = comboBox;
  }

  public final Component getListCellRendererComponent(JList list, Object value,
      int index, boolean isSelected, boolean cellHasFocus) {
    super.getListCellRendererComponent(list, value, index, isSelected,
        cellHasFocus);

    if (value instanceof Entity) {
      Entity element = (Entity) value;
      // The entity's manager for the model's active language guesses the name from the entity's
      // unmerged path in the work area, with the path's last element dropped.
      setText(element.getMgr(comboBox.getBoundModel().getActiveLang()).guessName(Element
          .discardLastElement(comboBox.getBoundModel().getWorkArea().getUnmergedPathToNode(element))));
    }
    return this;
  }
}
