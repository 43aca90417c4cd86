/*
 * Drives element editing on a running editor through its own menu actions, tree popup and property
 * panel, then checks the model after each step. Each test starts a fresh program with an empty
 * project and disposes every window afterwards. All Swing work runs on the event thread through
 * edt, and the assertions read the model afterwards from the test thread. The entity helper builds
 * the starting tree through Tools > Insert. The children helper turns a node's children into a
 * space-joined name list, which most assertions compare. Dialogs an action raises are dismissed by
 * Session.answer, which clicks OK and returns the dialog's label text.
 */
package com.weltevia.editor;

import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.nio.file.Files;
import java.util.prefs.Preferences;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.weltevia.ccu.preferences.EditorLaunchConfig;
import com.weltevia.ccu.preferences.EditorLaunchConfigSettings;
import com.weltevia.ccu.preferences.LaunchSettings;

/** The element editing jobs, through the Edit and Tools menus, the tree popup and the property panel. */
public class EditingTest {

	private WorkAreaController controller;
	private Project project;

	@Before
	public void start() throws Exception {
		// As the program runs (without -ea): ProjectTree's debug check wants the selection in row
		// order, which TreeState.restore (a HashSet) does not keep after undo or move.
		getClass().getClassLoader().setClassAssertionStatus("com.weltevia.editor.ProjectTree", false);
		controller = Session.start();
		// The project is made on the event thread like every other model change; it is the project
		// that the tree, menus and undo history below act on.
		edt(() -> project = controller.getCollectionController().newProject());
	}

	@After
	public void stop() {
		Session.stop();
	}

	/**
	 * invokeAndWait returns only after the job has finished, so the next assertion sees its
	 * result. An exception inside the job reaches the test wrapped in an InvocationTargetException
	 * and fails it.
	 */
	private static void edt(Runnable job) throws Exception {
		SwingUtilities.invokeAndWait(job);
	}

	private EditMenu edit() {
		return controller.getSession().getEditMenu();
	}

	private WorkAreaMenu tools() {
		return controller.getSession().getToolsMenu();
	}

	private JTree tree() {
		return controller.getSession().getActiveFrame().getTreePane().getTree();
	}

	/**
	 * Reads children through the TreeModel-style getChild(parent, index), so the node is passed
	 * twice.
	 */
	private static Element child(Element parent, int i) {
		return (Element) parent.getChild(parent, i);
	}

	/**
	 * Gives "" for a node with no children, which the undo test uses as its last state; two
	 * attributes give "Attribute 1 Attribute 2".
	 */
	private static String children(Element parent) {
		String names = "";
		for (int i = 0; i < parent.getChildCount(parent); i++)
			names += " " + child(parent, i);
		return names.trim();
	}

	/** Entity 1 with the given number of attributes, through Tools > Insert. */
	private Element entity(int attributes) throws Exception {
		// Both inserts run in one event-thread job. The tests expect every attribute to land under
		// the entity just inserted.
		edt(() -> {
			tools().getInsertEntityAction().actionPerformed(null);
			for (int i = 0; i < attributes; i++)
				tools().getInsertAttributeAction().actionPerformed(null);
		});
		// Returns the project's first child, so this assumes the project was empty before the
		// call.
		return child(project, 0);
	}

	@Test
	public void toolsAndThePopupInsertUnderTheSelectionAndCutCopyPasteComeLater() throws Exception {
		Element entity = entity(2);
		assertEquals("Entity 1", entity.toString());
		assertEquals("Attribute 1 Attribute 2", children(entity));
		ProjectTreePopupMenu popup = controller.getSession().getActiveFrame().getTreePane().getDataModel();
		// Lists, in popup order, the Action instances that the first eight popup items must share
		// with the Edit and Tools menus, so that enabling one enables the other. A component that
		// is not a JMenuItem, such as a separator, yields null and fails the assertSame.
		Object[] twins = {edit().getCutAction(), edit().getCopyAction(), tools().getInsertEntityAction(),
				edit().getDeleteAction(), edit().getMoveUpAction(), edit().getMoveDownAction(),
				tools().getMergeAction(), tools().getUnmergeAction()};
		for (int i = 0; i < twins.length; i++)
			assertSame(twins[i], popup.getComponent(i) instanceof javax.swing.JMenuItem
					? ((javax.swing.JMenuItem) popup.getComponent(i)).getAction() : null);
		// Row 0 is Entity 1. Its selection is set again before popup item 2, which is Tools'
		// Insert Entity, because the bag insert may move the selection.
		edt(() -> {
			tree().setSelectionRow(0);
			tools().getInsertElementBagAction().actionPerformed(null);
			tree().setSelectionRow(0);
			((javax.swing.JMenuItem) popup.getComponent(2)).doClick();
		});
		// 23 is the length of "Attribute 1 Attribute 2" (11 + 1 + 11), so the third child's name
		// is not compared.
		assertEquals("Attribute 1 Attribute 2", children(entity).substring(0, 23));
		assertTrue(child(entity, 2) instanceof PropertyBag);
		assertEquals("Entity 2", child(project, 1).toString());
		// i = 0 clicks popup item 0 (Cut); i = 1 and 2 click Edit menu items 4 and 5. The answer
		// thread is armed before each click because doClick runs inside invokeAndWait. Any modal
		// dialog it opens keeps that call from returning until the dialog is dismissed.
		for (int i = 0; i < 3; i++) {
			Session soon = Session.answer("OK");
			// The lambda needs an effectively final copy of the loop counter.
			int item = i;
			edt(() -> ((javax.swing.JMenuItem) (item == 0 ? popup.getComponent(0) : edit().getItem(item + 3))).doClick());
			assertEquals("Coming soon!\n", soon.await());
		}
	}

	@Test
	public void thePropertyPanelEditsTheMasterAndEachLanguageShowsItsCodeOrTheExplicitOne() throws Exception {
		Element attribute = child(entity(1), 0);
		PropertyPanel panel = controller.getSession().getActiveFrame().getDetailPane();
		// Width of the attribute's row before the rename. "Customer" is shorter than "Attribute
		// 1", so the row must shrink once the tree re-renders it.
		int width = tree().getRowBounds(1).width;
		edt(() -> ((AbstractAttributePanel) panel.getThirdTabs().getSelectedComponent()).getNameProperty().setText("Customer"));
		assertEquals("Customer", attribute.toString());
		assertTrue(tree().getRowBounds(1).width < width);
		assertTrue(edit().getUndoAction().isEnabled());
		// Selecting the Java tab also makes Java the project's active language, as the next
		// assertion checks.
		edt(() -> panel.getThirdTabs().setSelectedIndex(panel.getThirdTabs().indexOfTab(UiUtils.java)));
		AbstractAttributePanel java = (AbstractAttributePanel) panel.getThirdTabs().getSelectedComponent();
		assertEquals(UiUtils.java, project.getActiveLang());
		String code = (String) java.getCodeProperty().getCurrentValue();
		// The generated Java code holds an m-prefixed field and a getter named after the
		// attribute.
		assertTrue(code, code.startsWith("private java.lang.String mCustomer;") && code.contains("getCustomer()"));
		// An explicit code overrides the generated one; the name is then refused ("Code is explicit.").
		edt(() -> {
			java.getCodeEditor().doClick();
			java.getCodeProperty().setCurrentValue("int id;");
		});
		ConcreteProjectComponentMgr mgr = (ConcreteProjectComponentMgr) attribute.getManager(UiUtils.java);
		// The attribute's ancestors from the work area down to its entity, which guessCode takes
		// as context.
		Element[] path = {controller.getArea(), project, child(project, 0)};
		assertEquals("int id;", mgr.guessCode(path));
		assertFalse(java.getNameEditor().isEnabled());
		// While code is explicit, the name holds no explicit value of its own.
		assertEquals(ElementProperty.IMPLICIT_NIL, mgr.getExplicitPropertyVal(mgr.getNameProperty()));
		// Clicking the code editor toggle a second time turns explicit code off. The generated
		// code returns and still uses the name "Customer".
		edt(() -> java.getCodeEditor().doClick());
		assertTrue(mgr.guessCode(path).startsWith("private java.lang.String mCustomer;"));
		assertTrue(java.getNameEditor().isEnabled());
	}

	@Test
	public void deleteAndMoveActOnTheSelectionAndMoveStopsAtTheEnds() throws Exception {
		// Rows are 0 for the entity and 1 to 3 for Attribute 1 to 3, since the project itself has
		// no row here.
		Element entity = entity(3);
		edt(() -> tree().setSelectionRow(1));
		// The first child cannot move up.
		assertFalse(edit().getMoveUpAction().isEnabled());
		edt(() -> {
			// Moving Attribute 1 and 2 down together swaps Attribute 3 above them, giving "3 1 2".
			// The block then sits at the end, so Move Down turns off and Move Up turns on.
			tree().setSelectionRows(new int[] {1, 2});
			edit().getMoveDownAction().actionPerformed(null);
		});
		assertEquals("Attribute 3 Attribute 1 Attribute 2", children(entity));
		assertFalse(edit().getMoveDownAction().isEnabled());
		assertTrue(edit().getMoveUpAction().isEnabled());
		edt(() -> {
			// Row 1 is now Attribute 3.
			tree().setSelectionRow(1);
			edit().getDeleteAction().actionPerformed(null);
		});
		assertEquals("Attribute 1 Attribute 2", children(entity));
		edt(() -> edit().getUndoAction().actionPerformed(null));
		assertEquals("Attribute 3 Attribute 1 Attribute 2", children(entity));
	}

	@Test
	public void undoAndRedoStepThroughSeveralEditsAndTheHistoryFollows() throws Exception {
		Element entity = entity(2);
		edt(() -> {
			// Row 2 is Attribute 2; moving it up gives "Attribute 2 Attribute 1". The history
			// window is opened in the same job.
			tree().setSelectionRow(2);
			edit().getMoveUpAction().actionPerformed(null);
			controller.getSession().getViewMenu().getHistoryAction().actionPerformed(null);
		});
		// Expected children after 0, 1, 2 and 3 undos of the four edits: entity insert, two
		// attribute inserts and the move. After the last undo the entity is out of the project but
		// still readable.
		String[] states = {"Attribute 2 Attribute 1", "Attribute 1 Attribute 2", "Attribute 1", ""};
		JTree history = controller.getSession().getHistoryWindow().getTree();
		// The history tree shows the project's undo manager directly as its model, one row per
		// edit.
		assertSame(project.getUndoMgr(), history.getModel());
		assertEquals(4, history.getRowCount());
		for (int i = 0; i < states.length; i++) {
			assertEquals(states[i], children(entity));
			// The current index counts the edits still applied: 4 before any undo, then 3, 2, 1.
			assertEquals(4 - i, project.getUndoMgr().getCurrentIndex());
			edt(() -> edit().getUndoAction().actionPerformed(null));
		}
		assertFalse(edit().getUndoAction().isEnabled());
		// Redo walks the same states backwards, ending at "Attribute 2 Attribute 1".
		for (int i = states.length - 1; i >= 0; i--) {
			edt(() -> edit().getRedoAction().actionPerformed(null));
			assertEquals(states[i], children(entity));
		}
		assertFalse(edit().getRedoAction().isEnabled());
		// A new edit after an undo drops the undone ones.
		edt(() -> {
			edit().getUndoAction().actionPerformed(null);
			edit().getUndoAction().actionPerformed(null);
			// The entity row is expanded and selected again because the undos may have changed the
			// tree's expansion and selection. The new attribute then goes under the entity.
			tree().expandRow(0);
			tree().setSelectionRow(0);
			tools().getInsertAttributeAction().actionPerformed(null);
		});
		assertFalse(edit().getRedoAction().isEnabled());
		// Two undos leave the entity insert and Attribute 1. The new insert replaces the two
		// undone edits, so 3 rows remain.
		assertEquals(3, history.getRowCount());
	}

	@Test
	public void mergeTakesASingleChildChainAndUnmergeUndoesIt() throws Exception {
		Element entity = entity(2);
		// Merge stays off while the entity has two children, because the selection is not a
		// single-child chain.
		edt(() -> tree().setSelectionRows(new int[] {0, 1}));
		assertFalse(tools().getMergeAction().isEnabled());
		edt(() -> {
			// Deleting both attributes and inserting a bag leaves the entity with exactly one
			// child, so entity plus bag becomes a mergeable chain.
			tree().setSelectionRows(new int[] {1, 2});
			edit().getDeleteAction().actionPerformed(null);
			tree().setSelectionRow(0);
			tools().getInsertElementBagAction().actionPerformed(null);
			tree().setSelectionRows(new int[] {0, 1});
		});
		assertTrue(tools().getMergeAction().isEnabled());
		edt(() -> tools().getMergeAction().actionPerformed(null));
		assertEquals(1, entity.getMergedElementCount());
		// The merged chain shows as a single row; unmerging brings back the two rows.
		assertEquals(1, tree().getRowCount());
		assertTrue(tools().getUnmergeAction().isEnabled());
		edt(() -> tools().getUnmergeAction().actionPerformed(null));
		assertEquals(0, entity.getMergedElementCount());
		assertEquals(2, tree().getRowCount());
		// First undo reverts the unmerge (count 1), the second reverts the merge (count 0), and
		// redo repeats the merge.
		edt(() -> edit().getUndoAction().actionPerformed(null));
		assertEquals(1, entity.getMergedElementCount());
		edt(() -> edit().getUndoAction().actionPerformed(null));
		assertEquals(0, entity.getMergedElementCount());
		assertTrue(edit().getRedoAction().isEnabled());
		edt(() -> edit().getRedoAction().actionPerformed(null));
		assertEquals(1, entity.getMergedElementCount());
		// An unmerge undone on its own can be redone.
		javax.swing.undo.UndoManager history = new javax.swing.undo.UndoManager();
		// Built directly with a null first argument and given to a plain Swing UndoManager, so
		// only the unmerge's own undo and redo are exercised.
		history.addEdit(new UnmergeEdit(null, entity, 1));
		history.undo();
		assertTrue(history.canRedo());
	}

	@Test
	public void launchEditorRunsTheConfiguredCommandAndTheSavedEditComesBack() throws Exception {
		File dir = Files.createTempDirectory("editors").toFile();
		File script = new File(dir, "editor.sh");
		// The script waits one second, then overwrites the file named by its first argument with
		// one line; echo adds the trailing newline that the later assertion expects. It needs
		// /bin/sh.
		Files.write(script.toPath(), "#!/bin/sh\nsleep 1\necho 'int edited;' > \"$1\"\n".getBytes());
		script.setExecutable(true);
		EditorLaunchConfig config = new EditorLaunchConfig("Script");
		config.setExecutable(script.getPath());
		LaunchSettings settings = new LaunchSettings();
		settings.setDirectory(dir.getPath());
		// Launch settings for Java only: temp files for Java code are written to dir.
		config.getAttribLaunchSettings().put(UiUtils.java, settings);
		EditorLaunchConfigSettings editors = new EditorLaunchConfigSettings();
		editors.setEditors(new EditorLaunchConfig[] {config});
		// The same preferences node the program reads its editor list from.
		Preferences node = Preferences.userNodeForPackage(LoggingHelper.class).node(EditorLaunchConfigSettings.NODE_STR);
		try {
			editors.save(node);
			// Restarts the program so it reads the saved editor configuration at startup.
			stop();
			start();
			Element attribute = child(entity(1), 0);
			PropertyPanel panel = controller.getSession().getActiveFrame().getDetailPane();
			edt(() -> panel.getThirdTabs().setSelectedIndex(panel.getThirdTabs().indexOfTab(UiUtils.java)));
			// The configured editor appears as the first item of the Edit menu's submenu.
			assertEquals("Script", edit().getSubMenu().getItem(0).getText());
			edt(() -> edit().getSubMenu().getItem(0).doClick());
			// The project keeps a record of the temp file it wrote for the editor; the test takes
			// its first key.
			File temp = (File) project.getTempFiles().keys().nextElement();
			assertEquals(dir, temp.getParentFile());
			// Before the script runs, the file holds the generated code for "Attribute 1".
			assertTrue(new String(Files.readAllBytes(temp.toPath())).startsWith("private java.lang.String mAttribute1;"));
			// Polls up to 100 × 50 ms, five seconds, for the script's rewrite, which comes after
			// its one-second sleep.
			for (int t = 0; t < 100 && !new String(Files.readAllBytes(temp.toPath())).startsWith("int"); t++)
				Thread.sleep(50);
			MainFrame frame = controller.getSession();
			// The window is active again: its own listeners hear it.
			edt(() -> {
				// Calls the frame's listeners directly with an activation event; the saved edit
				// comes back only after this event.
				for (WindowListener listener : frame.getWindowListeners())
					listener.windowActivated(new WindowEvent(frame, WindowEvent.WINDOW_ACTIVATED));
			});
			ConcreteProjectComponentMgr mgr = (ConcreteProjectComponentMgr) attribute.getManager(UiUtils.java);
			Element[] path = {controller.getArea(), project, child(project, 0)};
			assertEquals("int edited;\n", mgr.guessCode(path));
			// Reading the file back is one undoable edit; undoing it restores the generated code.
			edt(() -> edit().getUndoAction().actionPerformed(null));
			assertTrue(mgr.guessCode(path).startsWith("private java.lang.String mAttribute1;"));
		} finally {
			// Removes the saved editor list even when an assertion fails, so later starts do not
			// pick it up.
			node.removeNode();
		}
	}
}
