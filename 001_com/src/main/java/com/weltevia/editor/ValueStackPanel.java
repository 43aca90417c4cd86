package com.weltevia.editor;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

/**
 * Shows the history of actions and messages in the status bar.
 */
public class ValueStackPanel extends AbstractPanelBox {
	
	/**
	 * Unused in the code shown here.
	 */
	private static final Logger logger = Logger.getLogger(ValueStackPanel.class);
	
	/**
	 * Creates a new {@link ValueStackPanel} object.
	 */
	public ValueStackPanel() {
		// The history is pushed before the label is added, so the label already reads "Ready" when
		// it appears.
		super(BoxLayout.X_AXIS);
		
		//
		// Push the initial value on the stack.
		//
		push2("Ready");
		
		//
		// Add the label.
		//
		add(getLabel());
	}
	
	//------------------------------------------------------------------------------------------------------------------
	//  History stack
	//------------------------------------------------------------------------------------------------------------------

	/** Updates the current label based on the top value in the history. */
	private void refreshLabel() {
		// Needs a non-empty history, since peek on an empty stack throws.
		getLabel().setText(getHistory().peek().toString());
	}
	
	/**
	 * Pushes the specified value to the history list. This method will cause
	 * the label to update based on the new history index.
	 *
	 * @param value  the value to push.
	 */
	public final void push2(Object value) {
		// The label always shows the top of the stack after a push.
		getHistory().push(value);
		
		//
		// Update the value of the label.
		//
		refreshLabel();
	}
	
	/**
	 * Pops the top value off the history stack.
	 *
	 * @return  the top value off the history stack.
	 */
	public final Object pop2() {
		// The finally block refreshes the label even after a pop. Popping the base "Ready" entry
		// leaves the stack empty, so the refresh then throws.
		try {
			return (getHistory().pop());
		}
		finally {
			//
			// Update the value of the label.
			//
			refreshLabel();
		}
	}
	
	//------------------------------------------------------------------------------------------------------------------
	//  "Observers" for the status bar.
	//------------------------------------------------------------------------------------------------------------------
	
	/**
	 * Binds the <code>JLabel</code> held by this view to the specified
	 * {@link JMenuItem}. Data is provided by a {@link ConstantValueProvider}
	 * initialized with the given string value.
	 *
	 * @param item  the item to bind with the variable item panel.
	 * @param value the string to show.
	 */
	public final ChangeListener bindLabel(JMenuItem item, String value) {
		// The label shows a fixed string while the item's state changes.
		return bindListener(item, new ConstantValueProvider(this, value));
	}
	
	/**
	 * Binds the {@link javax.swing.JLabel} held by this panel to the specified
	 * {@link JMenuItem}.
	 *
	 * @param item  the item to bind with the variable item panel.
	 * @return      the item's listener.
	 */
	public final ChangeListener bindItem(JMenuItem item) {
		// The label shows text taken from the item itself.
		return bindListener(item, new MenuItemTooltipValue(this, item));
	}
	
	public final ChangeListener bindListener(JMenuItem item, app.desktop.Converter provider) {
		MenuItemChangeListener changeListener = new MenuItemChangeListener(this, item, provider);
		
		// The listener is attached to the item's button model, so it hears armed, pressed and
		// selected changes. The returned listener can be used to detach it.
		item.getModel().addChangeListener(changeListener);
		
		return changeListener;
	}

	/**
	 * Does nothing.
	 *
	 * @param button  the button.
	 */
	public final void noop(JButton button) {
	}
}
