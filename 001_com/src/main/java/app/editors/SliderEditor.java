/*
 * Property editor built on PropertySpinner whose current value is read and written directly
 * through getValue and setValue. The change handler added in the constructor reports each value
 * change to the notifier.
 */
package app.editors;

import com.weltevia.editor.ElementProperty;

import org.apache.log4j.Logger;

public abstract class SliderEditor extends PropertySpinner {
	private static final Logger logger = Logger.getLogger(SliderEditor.class);

	protected SliderEditor(ElementProperty property) {
		this();
		setProperty(property);
	}

	protected SliderEditor() {
		super();
		addChangeListener(new SliderChangeHandler(this));
	}

	public Object getCurrentValue() {
		return getValue();
	}

	public void setCurrentValue(Object value) {
		setValue(value);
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
