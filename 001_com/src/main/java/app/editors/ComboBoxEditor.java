/*
 * Binds a combo box to a property value. Edits in the text field and selections in a non-editable
 * box both reach the notifier. Reads come from the text or from the selection, and writes search
 * the model in three passes before falling back to free text.
 */
package app.editors;

import com.weltevia.editor.ElementProperty;

import app.desktop.FormatUtils;

import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class ComboBoxEditor extends ComboBoxBase {
	private static final Logger logger = Logger.getLogger(ComboBoxEditor.class);

	/**
	 * Calls the no-argument constructor first so both listeners exist before the property is set.
	 */
	protected ComboBoxEditor(ElementProperty property) {
		this();
		setProperty(property);
	}

	protected ComboBoxEditor() {
		super();

		// this ensures that the notifier gets called when the document is modified
		JTextField	field = (JTextField)this.getEditor().getEditorComponent();
		// The cast needs the combo box's editor component to be a JTextField; any other editor
		// component throws ClassCastException here.
		field.getDocument().addDocumentListener(new DocumentEditListener(this));

		// selections in a non-editable combo box notify through the action handler
		addActionListener(new ComboActionHandler(this));
	}
	
	public Object getCurrentValue() {
		Object		result;

		// Editable boxes return the typed text, which need not be any model element; non-editable
		// boxes return the selected item, which is null when nothing is selected.
		if (isEditable()) {
			Document	document;

			document = ((JTextField)this.getEditor().getEditorComponent()).getDocument();
			try {
				result = document.getText(0, document.getLength());
			} catch (BadLocationException e) {
				if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel()))
					logger.error("Problem getting combo box value", e);
				throw new RuntimeException(e);
			}
		} else
			result = this.getSelectedItem();

		return result;
	}

	public void setCurrentValue(Object value) {
		try {
			// Null clears the selection; the assertion raises an Error, which the catch below does
			// not take, so with assertions on, a non-editable box lets it propagate.
			if (value == null) {
				assert(this.isEditable());
				setSelectedItem(null);
				return;
			}

			// Try to find one using the identity comparator
			for (int i = 0; i < this.getModel().getSize(); i++) {
				if (value == this.getModel().getElementAt(i)) {
					setSelectedIndex(i);
					return;
				}
			}

			// Use regular comparator
			for (int i = 0; i < this.getModel().getSize(); i++) {
				if (value.equals(this.getModel().getElementAt(i))) {
					setSelectedIndex(i);
					return;
				}
			}

			// Use comparator on string value
			for (int i = 0; i < this.getModel().getSize(); i++) {
				// This pass matches values of other types by their text, so Integer 5 finds the
				// element "5"; a null model element throws here, and the catch only logs it.
				if (value.toString().equals(this.getModel().getElementAt(i).toString())) {
					setSelectedIndex(i);
					return;
				}
			}

			// No pass matched: the exception thrown here is caught below and only logged, so
			// callers see no error and the selection stays unchanged.
			if (!isEditable()) {
				String		message = "Can't find '" +value+ "' in combo box model: " +FormatUtils.formatListModel(this.getModel());
				if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel()))
					logger.error(message);
				throw new RuntimeException(message);
			}
			
			// An editable box takes the unmatched value as its edited item.
			setSelectedItem(value);

		} catch (Exception e) {
			// errors here are only logged
			if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel()))
				logger.error("Error setting combo box value", e);
		}
	}

	public final String toString() {
		StringBuffer		result;

		result = new StringBuffer();
		result.append(this.getClass().getName());
		result.append(" for property ");
		result.append(this.getProperty());

		return result.toString();
	}
}
