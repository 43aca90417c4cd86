/*
 * Selection listener that refreshes the launch editor's preview and then mirrors the chosen row
 * between its entity and attribute tables.
 */
package com.weltevia.ccu.preferences;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TableSelectionSyncListener implements ListSelectionListener {
  private final LaunchConfigEditorPanel editor;
  
  TableSelectionSyncListener(LaunchConfigEditorPanel e) {
    editor = e;
  }
  
  public final void valueChanged(ListSelectionEvent e) {
    // Adjusting events are skipped, so a drag refreshes and syncs once, on the final event.
    if (e.getValueIsAdjusting()) return;
    LaunchConfigEditorPanel.updatePreview(editor);
    if (LaunchConfigEditorPanel.getSelectedConfig(editor) == null) return;
    ListSelectionModel smodel = (ListSelectionModel) e.getSource();
    int row = smodel.getMinSelectionIndex();
    if (row == -1) {
      editor.getEntityTable().clearSelection();
      editor.getAttribTable().clearSelection();
    } else if (editor.getEntityTable().getSelectedRow() != row) {
      editor.getEntityTable().setRowSelectionInterval(row,row);
    } else if (editor.getAttribTable().getSelectedRow() != row) {
      editor.getAttribTable().setRowSelectionInterval(row,row);
    }
  }
}
