/*
 * Binds a multi-selection list to a property value. Reads return the selected values; writes map
 * each wanted value to its model index and replace the whole selection. The selection handler
 * added in the constructor passes settled changes to the notifier.
 */
package app.editors;

import com.weltevia.editor.ElementProperty;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class ListEditor extends ListBase {
	private static final Logger logger = Logger.getLogger(ListEditor.class);

	protected ListEditor(ElementProperty property) {
		this();
		setProperty(property);
	}
	
	protected ListEditor() {
		super();	
		addListSelectionListener(new ListSelectionHandler(this));
	}

	public Object getCurrentValue() {
		// Returns the selected values as an array in ascending index order, empty when nothing is
		// selected.
		return this.getSelectedValues();
	}

	public void setCurrentValue(Object value) {
		Collection				list;
		Vector					current;
		int[]					indicies;
		int						n;
		
		// Only a Collection or an Object[] is accepted; any other type throws ClassCastException.
		list = (value instanceof Collection) ? (Collection)value : Arrays.asList((Object[])value);
		
		current = new Vector();
		// Copy the model's elements to look up their indices
		for (int i = 0; i < this.getModel().getSize(); i++)
			current.add(this.getModel().getElementAt(i));
		
		indicies = new int[list.size()];
		n = 0;
		for (Iterator i = list.iterator(); i.hasNext(); )
			indicies[n++] = current.indexOf(i.next());
		
		clearSelection();
		setSelectedIndices(indicies);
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
