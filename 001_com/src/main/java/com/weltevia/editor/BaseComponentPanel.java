package com.weltevia.editor;

/**
 * Base panel holding the name, code and comment editors with their check boxes.
 */
abstract class BaseComponentPanel extends PropertyPanelBase {

  /**
   * Each text editor is paired with a check box group editor that is bound to the same editor and
   * created as a field.
   */
  private final app.editors.PropertyTextFieldEditor nameHandler = new GuessNameAdapter(this);
  private final app.editors.PropertyCheckBoxGroupEditor nameEditor = new app.editors.PropertyCheckBoxGroupEditor(
      (AbstractFieldPanel) this, getNameProperty());
  private final app.editors.TextEditorPanel codeHandler = new GuessCodeFunction(this);
  private final app.editors.PropertyCheckBoxGroupEditor codeEditor = new app.editors.PropertyCheckBoxGroupEditor(
      (AbstractFieldPanel) this, getCodeProperty());
  private final app.editors.PropertyTextAreaEditor commentHandler = new GuessCommentFunction(this);
  private final app.editors.PropertyCheckBoxGroupEditor commentEditor = new app.editors.PropertyCheckBoxGroupEditor(
      (AbstractFieldPanel) this, getCommentProperty());

  /**
   * The field initializers run after super(p) returns, so the editors do not exist while the
   * superclass constructor runs.
   */
  protected BaseComponentPanel(PropertyPanel p) {
    super(p);
  }

  /**
   * Returns the name editor.
   */
  public final app.editors.PropertyTextFieldEditor getNameProperty() {
    return nameHandler;
  }

  /**
   * Returns the name check box.
   */
  public final app.editors.PropertyCheckBoxGroupEditor getNameEditor() {
    return nameEditor;
  }

  /**
   * Returns the code editor.
   */
  public final app.editors.TextEditorPanel getCodeProperty() {
    return codeHandler;
  }

  /**
   * Returns the code check box.
   */
  public final app.editors.PropertyCheckBoxGroupEditor getCodeEditor() {
    return codeEditor;
  }

  /**
   * Returns the comment editor.
   */
  public final app.editors.PropertyTextAreaEditor getCommentProperty() {
    return commentHandler;
  }

  /**
   * Returns the comment check box.
   */
  public final app.editors.PropertyCheckBoxGroupEditor getCommentEditor() {
    return commentEditor;
  }

  @Override
  public boolean equals(Object o) {
    // Two references to the same instance are equal without any further check.
    if (this == o) return true;

    BaseComponentPanel that;
    // A non-BaseComponentPanel argument gives false through the failed cast. Any other argument
    // falls through to the superclass equality.
    try {
      that = (BaseComponentPanel) o;
    } catch (ClassCastException e) {
      return false;
    }

    return super.equals(o);

  }

  public int hashCode() {
    // Only the superclass hash counts. The repeated multiply by 29 keeps the hash a function of
    // super.hashCode() alone, consistent with equals.
    int result = super.hashCode();
    // The editors add nothing to the hash.
    result = 29 * result;
    result = 29 * result;
    result = 29 * result;
    result = 29 * result;
    result = 29 * result;
    result = 29 * result;
    return result;
  }
}
