/*
 * Exercises three helpers: MoveableListModel moving blocks of items, UndoableListModel recording
 * edits that undo and redo, and TreeUndoManager showing groups of edits as a tree. The Events
 * listener writes each ListDataEvent as its type and index range, so a whole sequence of events
 * compares as a list of strings.
 */
package app.desktop;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

import org.junit.Test;

public class ListModelsTest {

	/** Records each event as "type index0-index1". */
	static class Events implements ListDataListener {
		final List<String> seen = new ArrayList<String>();
		public void intervalAdded(ListDataEvent e) { add(e); }
		public void intervalRemoved(ListDataEvent e) { add(e); }
		public void contentsChanged(ListDataEvent e) { add(e); }
		/**
		 * The types are ListDataEvent's constants: 0 is contents changed, 1 is interval added and
		 * 2 is interval removed.
		 */
		private void add(ListDataEvent e) { seen.add(e.getType() + " " + e.getIndex0() + "-" + e.getIndex1()); }
	}

	@Test
	public void moveableModelMovesBlocksWithOneEvent() {
		MoveableListModel m = new MoveableListModel(new Object[] {"a", "b", "c", "d", "e"});
		Events ev = new Events();
		m.addListDataListener(ev);
		// Indices 3 and 2 (d and c), given out of order, move one place toward the front past b,
		// giving one event 0 1-3. Then the block a and c moves one place toward the end past d,
		// giving 0 0-2.
		m.moveIndices(new int[] {3, 2}, true);
		assertEquals("[a, c, d, b, e]", Arrays.toString(m.toArray()));
		m.moveItems(Arrays.asList("a", "c"), false);
		assertEquals("[d, a, c, b, e]", Arrays.toString(m.toArray()));
		assertEquals(Arrays.asList("0 1-3", "0 0-2"), ev.seen);
	}

	@Test
	public void undoableModelUndoesAndRedoesEachEdit() {
		UndoableListModel m = new UndoableListModel(Arrays.asList("a", "b", "c"));
		m.addItems(new Object[] {"d", "e"});
		UndoableEdit add = m.createUndoableEdit();
		// Here false moves c from index 2 to 1, giving a, c, b, d, e; removing a then leaves c, b,
		// d, e.
		m.moveItems(new Object[] {"c"}, false);
		UndoableEdit move = m.createUndoableEdit();
		m.removeItem("a");
		UndoableEdit remove = m.createUndoableEdit();
		assertEquals("Add Elements", add.getPresentationName());
		assertEquals("Move Element", move.getPresentationName());
		assertEquals("Remove Element", remove.getPresentationName());
		assertEquals("[c, b, d, e]", Arrays.toString(m.toArray()));

		Events ev = new Events();
		m.addListDataListener(ev);
		remove.undo();
		move.undo();
		add.undo();
		assertEquals("[a, b, c]", Arrays.toString(m.toArray()));
		add.redo();
		move.redo();
		assertEquals("[a, c, b, d, e]", Arrays.toString(m.toArray()));
		assertEquals("[b, c]", Arrays.toString(m.getRedoItems()));
		// Undoing remove re-adds a at 0 (1 0-0), undoing move changes 1-2, and undoing add removes
		// d and e at 3-4. The redos add 3-4 back and change 1-2 again.
		assertEquals(Arrays.asList("1 0-0", "0 1-2", "2 3-4", "1 3-4", "0 1-2"), ev.seen);

		// A new edit drops the states that could still be redone.
		m.addItem("f");
		// The index was 2 after redoing add and move. The new add replaces the undone remove, so
		// the index becomes 3.
		assertEquals(3, m.getIndex());
		assertEquals("[a, c, b, d, e, f]", Arrays.toString(m.toArray()));
		// A single item gives Add Element, against Add Elements for the two-item add above.
		assertEquals("Add Element", m.createUndoableEdit().getPresentationName());
	}

	@Test
	public void undoableModelKeepsAnEdgeBlockAndRemovesOnlyTheGivenIndex() {
		UndoableListModel m = new UndoableListModel(Arrays.asList("a", "b", "c"));
		// a and b already sit at the front, so moving them toward it changes nothing.
		// removeItemAt(3) then takes the second a and keeps the first, even though they are equal.
		m.moveItems(new Object[] {"a", "b"}, false);
		assertEquals("[a, b, c]", Arrays.toString(m.toArray()));
		m.addItem("a");
		assertEquals("a", m.removeItemAt(3));
		assertEquals("[a, b, c]", Arrays.toString(m.toArray()));
	}

	@Test
	public void undoTreeDescendsThroughAGroupWithOneChild() {
		UndoableEdit first = new AbstractUndoableEdit(), second = new AbstractUndoableEdit();
		EditGroup inner = new EditGroup(), outer = new EditGroup();
		inner.addEdit(first);
		inner.addEdit(second);
		inner.end();
		outer.addEdit(inner);
		outer.end();
		TreeUndoManager m = new TreeUndoManager();
		m.addEdit(outer);
		m.refreshTreeMap();
		// outer holds only inner, and the manager shows inner's two edits directly under outer.
		// refreshTreeMap is called first, before the tree is queried.
		assertEquals(2, m.getChildCount(outer));
		assertSame(second, m.getChild(outer, 1));
	}
}
