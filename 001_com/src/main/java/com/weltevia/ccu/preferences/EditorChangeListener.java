/*
 * On every change event it receives, has LaunchConfigEditorPanel refresh the preview of the panel
 * given at construction.
 */
package com.weltevia.ccu.preferences;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class EditorChangeListener implements ChangeListener {
  private final LaunchConfigEditorPanel owner;
  
  EditorChangeListener(LaunchConfigEditorPanel e) {owner = e;}

  public final void stateChanged(ChangeEvent e) {
    LaunchConfigEditorPanel.updatePreview(owner);
  }
  
}
