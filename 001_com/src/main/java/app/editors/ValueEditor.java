/*
 * Contract for property editors: each reads and writes a current value, reports changes through a
 * notifier set from outside, resolves a value from a manager and elements, and exposes prefix and
 * suffix converters.
 */
package app.editors;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;
import com.weltevia.ccu.util.ComponentEventListener;

import app.desktop.Converter;

public interface ValueEditor extends PropertyMarker {
	public void setEnabled(boolean enabled);
	
	public void setNotifier(ComponentEventListener notifier);

	public ComponentEventListener getNotifier();

	public ElementProperty getProperty();

	public Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] elements);

	public Object getCurrentValue();

	public void setCurrentValue(Object value);

	public Converter getPrefixRenderer();

	public Converter getSuffixRenderer();
}
