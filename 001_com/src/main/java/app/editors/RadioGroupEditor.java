/*
 * Maps a property value onto a group of buttons. getIndex chooses the key: 0 compares each
 * button's action command, 1 its text, and any other value throws. Buttons added through add get a
 * SelectionItemListener so their selections reach the editor, and setEnabled switches every button
 * together.
 */
package app.editors;

import com.weltevia.editor.ElementProperty;

import java.util.Enumeration;

import javax.swing.AbstractButton;

import org.apache.log4j.Logger;

public abstract class RadioGroupEditor extends PropertyButtonGroup {
	private static final Logger logger = Logger.getLogger(RadioGroupEditor.class);

	protected RadioGroupEditor(ElementProperty property) {
		this();
		setProperty(property);
	}

	protected RadioGroupEditor() {
		super();
	}

	public void setEnabled(boolean enabled) {
		Enumeration		enumeration;

		enumeration = this.getElements();
		while (enumeration.hasMoreElements())
			((AbstractButton)enumeration.nextElement()).setEnabled(enabled);
	}

	public final void add(AbstractButton button) {
		super.add(button);
		button.addItemListener(new SelectionItemListener(this));
	}

	public Object getCurrentValue() {
		Object		result;

		// Both keys return null when no button is selected, so an empty selection reads as null in
		// either mode.
		switch (this.getIndex()) {
			case 0:
				// Null when no button is selected, because getSelection
				// returns null then.
				result = (this.getSelection() == null) ? null : this.getSelection().getActionCommand();
				break;
			case 1:
				// No button may be selected
				result = (this.getSelectedButton() == null) ? null : this.getSelectedButton().getText();
				break;
			default:
				throw new RuntimeException("Invalid value src: " +this.getIndex());
		}		
		return result;
	}

	public void setCurrentValue(Object value) {
		Enumeration		enumeration;
		AbstractButton	button;

		enumeration = this.getElements();
		while (enumeration.hasMoreElements()) {
			button = (AbstractButton)enumeration.nextElement();
			// An invalid index throws on the first button only, so a group with no buttons never
			// throws.
			switch(this.getIndex()) {
				case 0:
					// The first button whose key equals the value is selected and the loop stops;
					// e.g. in mode 0 with commands "yes" and "no", the value "no" selects the
					// second button.
					if ((value == null) ? (button.getActionCommand() == null) : value.equals(button.getActionCommand())) {
						button.setSelected(true);
						return;
					}
					break;
				case 1:
					if ((value == null) ? (button.getText() == null) : value.equals(button.getText())) {
						button.setSelected(true);
						return;
					}
					break;
				default:
					throw new RuntimeException("Invalid value src: " +this.getIndex());
			}
		}
	}

	/**
	 * Returns the first selected button in group order, or null when none is selected.
	 */
	private AbstractButton getSelectedButton() {
		Enumeration		enumeration;
		AbstractButton	button;
		
		enumeration = this.getElements();
		while (enumeration.hasMoreElements()) {
			button = (AbstractButton)enumeration.nextElement();
			if (button.isSelected())
				return button;
		}
		
		// With no selected button the group should report no selection either
		assert(this.getSelection() == null);
		return null;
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
