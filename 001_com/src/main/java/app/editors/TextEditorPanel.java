/*
 * Shows a property's text in a CardLayout with two cards: a read-only highlight pane and an
 * editable text area. Property, value, notifier and converters all live in the text area, which
 * this panel only forwards to, so setting a value also refreshes the pane through TextAreaAdapter.
 * Enabling and disabling flip between the two cards.
 */
package app.editors;

import com.weltevia.editor.ElementProperty;
import com.weltevia.ccu.util.ComponentEventListener;

import app.desktop.Converter;

import java.awt.CardLayout;
import java.awt.Font;

import javax.swing.text.EditorKit;

import org.apache.log4j.Logger;

public abstract class TextEditorPanel extends EditorPanelBase {
	private static final Logger logger = Logger.getLogger(TextEditorPanel.class);

	protected TextEditorPanel() {
		super(new CardLayout());
		// The editor card is added first, so CardLayout shows it until setEnabled(true) moves to
		// the last card.
		add(getEditor(), "editor");
		add(getTextArea(), "textArea");

		getTextArea().setFont(new Font("Courier New", Font.PLAIN, 12));
		// Copies the pane's margin so the text sits at the same offset on both cards.
		getTextArea().setMargin(getEditor().getMargin());
		getTextArea().setTabSize(10);
		getEditor().setEditable(false);
	}

	public void setEnabled(boolean enabled) {
		getTextArea().setEnabled(enabled);
		// The text area is shown while enabled, the styled editor otherwise
		if (enabled)
			((CardLayout)getLayout()).last(this);
		else
			((CardLayout)getLayout()).first(this);
	}

	public final String toString() {
		StringBuffer		result;

		result = new StringBuffer();
		result.append(getClass().getName());
		result.append(" for property ");
		result.append(getProperty());

		return result.toString();
	}

	/**
	 * Replaces only the highlight pane's kit; the text area keeps its own.
	 */
	public final void setEditorKit2(final EditorKit kit) {
		getEditor().setEditorKit(kit);
	}

	public ElementProperty getProperty() {
		return getTextArea().getProperty();
	}

	public final void setProperty(final ElementProperty property) {
		getTextArea().setProperty(property);
	}

	public Object getCurrentValue() {
		return getTextArea().getCurrentValue();
	}

	public void setCurrentValue(Object value) {
		getTextArea().setCurrentValue(value);
	}

	public ComponentEventListener getNotifier() {
		return getTextArea().getNotifier();
	}

	public void setNotifier(ComponentEventListener notifier) {
		getTextArea().setNotifier(notifier);
	}

	public Converter getPrefixRenderer() {
		return getTextArea().getPrefixRenderer();
	}

	public Converter getSuffixRenderer() {
		return getTextArea().getSuffixRenderer();
	}
}
