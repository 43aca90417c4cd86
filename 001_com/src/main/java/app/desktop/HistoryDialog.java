/*
 * Modal dialog titled Window that lists internal frames and lets the user pick one. selectFrame
 * clears the previous result, shows the dialog and blocks until it is hidden, then returns the
 * frame recorded through assignFrame. DoubleClickHandler and SelectionEnabler keep the OK action
 * tied to the list selection.
 */
package app.desktop;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

class HistoryDialog extends JDialog {
   private static final Logger logger = Logger.getLogger(WindowMenu.class);
   private final JList list = new JList();
   private final Action okAction = new HideAction(this, "OK");
   private JInternalFrame selectedFrame;
   private final Action cancelAction = new CancelAction(this, "Cancel");

   final JList getList() {
      return this.list;
   }

   final Action getOkAction() {
      return this.okAction;
   }

   private JInternalFrame getSelectedFrame() {
      return selectedFrame;
   }

   private void setSelectedFrame(JInternalFrame newValue) {
      selectedFrame = newValue;
   }

   private final Action getCancelAction() {
      return this.cancelAction;
   }

   HistoryDialog(Frame frame) {
      super(frame, "Window", true);
      getContentPane().setLayout(new BorderLayout());
      getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      getContentPane().add(new JScrollPane(getList()), BorderLayout.CENTER);
      // FrameListRenderer reads the list's current renderer in its constructor, so it must be
      // created here while the default is still installed.
      getList().setCellRenderer(new FrameListRenderer(this));
      final ActionButtonPanel buttonPanel = new ActionButtonPanel(new Action[]{getOkAction(), getCancelAction(),});
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);
      getRootPane().setDefaultButton(buttonPanel.getButton(getOkAction()));
      pack();
      getList().addMouseListener(new DoubleClickHandler(this));
      getList().addListSelectionListener(new SelectionEnabler(this));
      // OK starts disabled while nothing is selected; SelectionEnabler keeps it in step
      // afterwards.
      getOkAction().setEnabled(getList().getSelectedIndex() != -1);
   }

   final JInternalFrame selectFrame() {
      // Reset first so a cancelled dialog yields null rather than the last pick.
      setSelectedFrame(null);
      // Because the dialog is modal, show blocks until it is hidden, and the frame must be
      // assigned before that happens.
      show();
      getList().requestFocus();
      try {
         return getSelectedFrame();
      } finally {
         // Runs after the result is read; clearing the selection disables OK again for the next
         // showing.
         getList().clearSelection();
      }
   }

   /**
    * Static so other package classes can record the chosen frame that selectFrame returns.
    */
   static final void assignFrame(HistoryDialog dialog, JInternalFrame frame) {
      dialog.setSelectedFrame(frame);
   }
}
