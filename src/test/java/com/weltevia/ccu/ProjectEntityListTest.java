package com.weltevia.ccu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.Test;

/**
 * The older generation's project: its entity list records each change as an undoable edit, and
 * undo and redo replay it to the tree model, as the older window's Undo and Redo run them.
 */
public class ProjectEntityListTest {

	private final List<Object> events = new ArrayList<>();

	private final TreeModelListener recorder = new TreeModelListener() {
		public void treeNodesChanged(TreeModelEvent e) { events.add("changed"); }
		public void treeNodesInserted(TreeModelEvent e) { events.add("inserted"); events.add(e.getChildren()[0]); }
		public void treeNodesRemoved(TreeModelEvent e) { events.add("removed"); events.add(e.getChildren()[0]); }
		public void treeStructureChanged(TreeModelEvent e) { events.add("structure"); }
	};

	@Test
	public void addUndoRedoOfAnEntity() throws Exception {
		Project project = new Project();
		project.addTreeModelListener(recorder);
		Entity first = new Entity();
		// Elements are equal when made in the same millisecond.
		Thread.sleep(2);
		Entity second = new Entity();
		project.getEntities().add(first);
		project.getEntities().add(second);
		assertEquals(2, project.getChildCount(project.getRoot()));
		assertTrue(project.getUndoMgr().canUndo());

		project.setUndoInProgress(true);
		project.getUndoMgr().undo();
		project.setUndoInProgress(false);
		assertEquals(1, project.getChildCount(project.getRoot()));
		assertEquals(first, project.getChild(project.getRoot(), 0));
		assertTrue(project.getUndoMgr().canRedo());

		project.setRedoInProgress(true);
		project.getUndoMgr().redo();
		project.setRedoInProgress(false);
		assertArrayEquals(new Object[] {first, second}, project.getEntities().toArray());
		// Redoing the only undone step leaves nothing to redo.
		assertFalse(project.getUndoMgr().canRedo());
		// Undo tells the tree second was removed, redo that it came back; each event's first child
		// is the entity.
		assertEquals(List.of("inserted", first, "inserted", second, "removed", second, "inserted", second), events);
	}
}
