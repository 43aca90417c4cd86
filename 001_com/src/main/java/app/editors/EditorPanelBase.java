/*
 * Gives text editor panels a paired text area and highlight pane, each built with a reference back
 * to this panel. Field initializers run before any subclass constructor body, so both exist when
 * subclasses lay them out.
 */
package app.editors;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.text.StyledEditorKit;

import app.highlight.HighlightPane;

abstract class EditorPanelBase extends JPanel implements ValueEditor {
	/**
	 * Declared before the pane, so it already exists when the pane is created and later asks it
	 * for a size.
	 */
	private final PropertyTextAreaEditor	textArea = new TextAreaAdapter(this);
	private final HighlightPane	editor = new PaddedHighlightPane(this, new StyledEditorKit());

	protected EditorPanelBase(LayoutManager manager) {
		super(manager);
	}

	protected EditorPanelBase() {
		super();
	}

	final PropertyTextAreaEditor getTextArea() {
		return this.textArea;
	}

	final HighlightPane getEditor() {
		return this.editor;
	}

	public final boolean equals(Object obj) {
		if (this == obj)
			return true;

		EditorPanelBase		test;
		try {
			test = (EditorPanelBase)obj;
		} catch (ClassCastException e) {
			return false;
		}
		return super.equals(obj);
	}
	
	public final int hashCode() {
		int		value;
		
		// The inherited hash is multiplied by 29 twice with nothing added, so h becomes h × 841.
		value = super.hashCode();
		value *= 29;
		value += 0;
		value *= 29;
		value += 0;
		return value;
	}	
}
