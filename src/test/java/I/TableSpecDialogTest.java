/*
 * Drives the JDBC import dialog against an HSQLDB file database that is made in a temporary
 * folder. Before each test, two tables are created, user.home is pointed at the folder and a
 * dialog is built on a fresh project window. Each test then fills in the connection fields and
 * clicks Test. The text it reports is read through a Session that is prepared before the click and
 * awaited after it, and Session.stop runs after each test.
 */
package I;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.TypeMapper;
import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.gui.ProjectWindow;
import com.weltevia.ccu.gui.WorkAreaWindow;
import com.weltevia.editor.Session;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The older window's File > Import..., JDBC... dialog against an HSQLDB file database made here. */
public class TableSpecDialogTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	private String url;

	private TableSpecDialog dialog;

	@Before
	public void open() throws Exception {
		url = "jdbc:hsqldb:file:" + home.getRoot() + "/shop";
		try (Connection c = DriverManager.getConnection(url, "SA", "")) {
			c.createStatement().execute("create table if not exists customer (id integer primary key, name varchar(40))");
			c.createStatement().execute("create table if not exists orders (order_no integer primary key)");
		}
		// Set after the database is made and before the type database and windows are built, so
		// code run later that looks up user.home sees the temporary folder.
		System.setProperty("user.home", home.getRoot().getPath());
		TypeMapper.initDbStuff(false);
		WorkAreaWindow window = new WorkAreaWindow(new WorkArea("test"));
		dialog = new TableSpecDialog(new ProjectWindow(window, new Project(), "Project 1"));
	}

	@After
	public void close() {
		Session.stop();
	}

	/**
	 * Fills the panel with the HSQLDB driver, this test's url and user SA and the given password,
	 * then clicks Test and returns the text that the Session's await gives. An empty password
	 * connects; any other is refused.
	 */
	private String test(String password) throws Exception {
		dialog.getConnectionPanel().getDriverNameField().setSelectedItem("org.hsqldb.jdbc.JDBCDriver");
		dialog.getConnectionPanel().getConnectionStringField().setSelectedItem(url);
		dialog.getConnectionPanel().getUserNameField().setText("SA");
		dialog.getConnectionPanel().getPasswordField().setText(password);
		Session message = Session.answer("OK");
		dialog.getConnectionPanel().getTestButton().doClick();
		return message.await();
	}

	@Test
	public void testConnectionThenListTheTablesTheFilterMatches() throws Exception {
		assertTrue(test("").startsWith("Version: HSQL Database Engine"));

		dialog.getSchemaCheckBox().setSelected(true);
		dialog.getSchemaField().setText("PUBLIC");
		// With schema PUBLIC, the pattern CUST% matches customer but not orders. HSQLDB keeps
		// unquoted names in upper case, hence the single PUBLIC.PUBLIC.CUSTOMER entry.
		dialog.getTableNameField().setText("CUST%");
		dialog.getRefreshButton().doClick();
		assertEquals(1, dialog.getTableList().getModel().getSize());
		assertEquals("PUBLIC.PUBLIC.CUSTOMER", dialog.getTableList().getModel().getElementAt(0).toString());
	}

	@Test
	public void wrongPasswordShowsTheConnectionError() throws Exception {
		assertTrue(test("wrong").startsWith("Failed to connect to DB"));
	}
}
