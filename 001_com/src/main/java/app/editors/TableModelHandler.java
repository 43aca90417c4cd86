/*
 * Reports every change of the table model to the owning editor's notifier, with the editor rather
 * than the model as the event source.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

class TableModelHandler implements TableModelListener {
	private final PropertyTableModelEditor		owner;

	TableModelHandler(PropertyTableModelEditor owner) {
		this.owner = owner;
	}

	public final void tableChanged(TableModelEvent event) {
		owner.getNotifier().onComponentEvent(new ComponentEventObject(owner));
	}
}
