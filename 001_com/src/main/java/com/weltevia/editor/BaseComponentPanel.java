package com.weltevia.editor;

/**
 * Base panel holding the name, code and comment editors with their check boxes.
 */
abstract class BaseComponentPanel extends PropertyPanelBase {

  /**
   * Each text editor is paired with a check box group editor that is bound to the same editor and
   * created as a field.
   */
  private final Editors.PropertyTextFieldEditor nameHandler = new GuessNameAdapter(this);
  private final Editors.PropertyCheckBoxGroupEditor nameEditor = new Editors.PropertyCheckBoxGroupEditor(
      (EditorHost) this, getNameProperty());
  private final Editors.TextEditorPanel codeHandler = new GuessCodeFunction(this);
  private final Editors.PropertyCheckBoxGroupEditor codeEditor = new Editors.PropertyCheckBoxGroupEditor(
      (EditorHost) this, getCodeProperty());
  private final Editors.PropertyTextAreaEditor commentHandler = new GuessCommentFunction(this);
  private final Editors.PropertyCheckBoxGroupEditor commentEditor = new Editors.PropertyCheckBoxGroupEditor(
      (EditorHost) this, getCommentProperty());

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
  public final Editors.PropertyTextFieldEditor getNameProperty() {
    return nameHandler;
  }

  /**
   * Returns the name check box.
   */
  public final Editors.PropertyCheckBoxGroupEditor getNameEditor() {
    return nameEditor;
  }

  /**
   * Returns the code editor.
   */
  public final Editors.TextEditorPanel getCodeProperty() {
    return codeHandler;
  }

  /**
   * Returns the code check box.
   */
  public final Editors.PropertyCheckBoxGroupEditor getCodeEditor() {
    return codeEditor;
  }

  /**
   * Returns the comment editor.
   */
  public final Editors.PropertyTextAreaEditor getCommentProperty() {
    return commentHandler;
  }

  /**
   * Returns the comment check box.
   */
  public final Editors.PropertyCheckBoxGroupEditor getCommentEditor() {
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
