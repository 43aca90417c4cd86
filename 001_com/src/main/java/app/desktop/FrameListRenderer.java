/*
 * Renders list rows that hold internal frames by calling the list's original renderer and then
 * replacing the label text with the frame's title.
 */
package app.desktop;

import java.awt.Component;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class FrameListRenderer implements ListCellRenderer {
   private final HistoryDialog dialog;
   private final ListCellRenderer cellRenderer;

   FrameListRenderer(HistoryDialog dialog) {
      this.dialog = dialog;
      // Captured at construction, before this renderer is installed, so it wraps the list's
      // previous renderer and not itself.
      cellRenderer = this.dialog.getList().getCellRenderer();
   }

   public final Component getListCellRendererComponent(JList list,
                                                       Object value,
                                                       int index,
                                                       boolean isSelected,
                                                       boolean cellHasFocus) {
      // The cast assumes the wrapped renderer returns a JLabel, as the default list renderer does.
      JLabel dflt = (JLabel) cellRenderer.getListCellRendererComponent(list,
                                                                       value,
                                                                       index,
                                                                       isSelected,
                                                                       cellHasFocus);
      // Every list value must be a JInternalFrame; anything else fails this cast.
      JInternalFrame frame = (JInternalFrame) value;
      dflt.setText(frame.getTitle());
      return dflt;
   }
}
