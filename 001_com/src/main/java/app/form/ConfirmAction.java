package app.form;

import java.awt.event.ActionEvent;
import java.util.Map;

import javax.swing.AbstractAction;

/**
 * Action to use to confirm dialog changes.
 * <p>Its {@link javax.swing.Action#actionPerformed(java.awt.event.ActionEvent)} method calls
 * the current page's {@link FormPanel#validate(java.util.Map)} method, and if it returns <code>true</code>, calls
 * that page's {@link FormPanel#build()} method, then saves preferences, finally closing the dialog.</p>
 *
 */
class ConfirmAction extends AbstractAction
{
  private final OptionsDialog dialog;

  ConfirmAction(OptionsDialog dialog, String name)
  {
    super(name);
    this.dialog = dialog;
  }

  /**
   * Run confirmation logic.
   *
   * @param actionEvent the triggering event.
   */
  public final void actionPerformed(ActionEvent actionEvent)
  {
    FormPanel currentPanel = dialog.getCurrentPage();
    Map proxies = OptionsDialog.pagesOf(dialog);
    if (currentPanel.validate(proxies))
    {
      dialog.getCurrentPage().build();

      dialog.savePreferences();

      dialog.dispose();
    }
  }
}
