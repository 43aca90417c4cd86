/*
 * Runs the JDBC import dialog against an in-memory HSQLDB database that createDatabase fills once
 * per class. Each test starts a fresh program with a new project and builds a new dialog. connect
 * fills in the dialog's connection panel. Buttons and lists are located by a recursive search on
 * type and text. The click helper arms Session.answer before pressing a button, so the message box
 * the button raises is dismissed and its label text returned. The last test checks only which
 * constraint reader the dialect factory hands out per SQL language.
 */
package com.weltevia.editor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.weltevia.ccu.sql.ConnectionSettingsPanel;
import com.weltevia.ccu.sql.JdbcDialectFactory;
import com.weltevia.ccu.sql.SpecifyTablesDialog;
import com.weltevia.ccu.sql.ms.MsSqlEntityDecorator;
import com.weltevia.ccu.sql.oracle.OracleSqlConstraintReader;

/** File > Import's JDBC... dialog against an HSQLDB database made here. */
public class JdbcImportTest {

	/**
	 * A mem: URL keeps the database inside this JVM, so every connection here reaches the same
	 * tables.
	 */
	private static final String URL = "jdbc:hsqldb:mem:shop";
	private WorkAreaController controller;
	private Project project;
	private SpecifyTablesDialog dialog;

	@BeforeClass
	public static void createDatabase() throws Exception {
		// SA with an empty password is HSQLDB's default administrator, and the first connection
		// creates the database.
		Connection c = DriverManager.getConnection(URL, "SA", "");
		c.createStatement().execute("create table customer (id integer primary key, name varchar(40) not null, born date, balance numeric(10,2))");
		c.createStatement().execute("create table orders (order_no integer primary key, paid bit, note varchar(80))");
		c.createStatement().execute("create table product (code varchar(8) primary key)");
		// Closing the connection leaves the in-memory tables available to later connections to the
		// same URL.
		c.close();
	}

	@Before
	public void start() throws Exception {
		controller = Session.start();
		// The project comes from the File menu's New Project action and is then read back from the
		// active frame.
		controller.getSession().getFileMenu().getNewProjectAction().actionPerformed(null);
		project = controller.getSession().getActiveFrame().getProject();
		dialog = new JdbcImportPanel(controller).getConnection();
	}

	@After
	public void stop() {
		Session.stop();
	}

	/**
	 * The driver is given as a class name string. The URL combo always gets the shared database
	 * URL, so a wrong driver or password is the only thing a test can vary.
	 */
	private void connect(String driver, String password) {
		ConnectionSettingsPanel panel = (ConnectionSettingsPanel) find(dialog, ConnectionSettingsPanel.class, null);
		panel.getDriverCombo().setSelectedItem(driver);
		panel.getUrlCombo().setSelectedItem(URL);
		panel.getUserField().setText("SA");
		panel.getPasswordField().setText(password);
	}

	/** Clicks the dialog's button and returns the labels of the message it shows. */
	private String click(String button) throws Exception {
		Session message = Session.answer("OK");
		((AbstractButton) find(dialog, AbstractButton.class, button)).doClick();
		return message.await();
	}

	/**
	 * Depth-first search returning the first match. A null text matches any component of the type.
	 * Otherwise text is compared against a label's or button's text, so other component kinds
	 * never match a given text.
	 */
	private static Component find(Container c, Class type, String text) {
		for (Component child : c.getComponents()) {
			String t = child instanceof JLabel ? ((JLabel) child).getText() : child instanceof AbstractButton ? ((AbstractButton) child).getText() : null;
			Component found = type.isInstance(child) && (text == null || text.equals(t)) ? child
					: child instanceof Container ? find((Container) child, type, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void importsTheChosenTablesAsEntitiesWithAnAttributePerColumn() throws Exception {
		connect("org.hsqldb.jdbc.JDBCDriver", "");
		// The Test... message includes the database product name when the connection works.
		assertTrue(click("Test...").contains("HSQL Database Engine"));
		((AbstractButton) find(dialog, AbstractButton.class, "Refresh Table List")).doClick();
		((AbstractButton) ((JLabel) find(dialog, JLabel.class, "Manual Selection")).getLabelFor()).doClick();
		JList tables = (JList) find(dialog, JList.class, null);
		// All three created tables are listed; selecting indexes 0 and 1 picks CUSTOMER and ORDERS
		// and leaves PRODUCT out.
		assertEquals(3, tables.getModel().getSize());
		tables.setSelectionInterval(0, 1);
		((AbstractButton) find(dialog, AbstractButton.class, "Import")).doClick();

		assertEquals(2, project.getChildCount(project));
		Element[] path = {controller.getArea(), project};
		Entity customer = (Entity) project.getChild(project, 0);
		// HSQLDB stores unquoted identifiers in upper case, so the entity name is "ORDERS".
		assertEquals("ORDERS", ((Entity) project.getChild(project, 1)).getMgr(UiUtils.ansiSql).guessName(path));
		Element[] entityPath = {controller.getArea(), project, customer};
		// Expected per column of customer: integer and numeric map to Number, varchar to String
		// and date to Date. Only id (primary key) and name (not null) are non-nullable.
		String[] names = {"ID", "NAME", "BORN", "BALANCE"}, types = {"Number", "String", "Date", "Number"};
		boolean[] nullable = {false, false, true, true};
		assertEquals(4, customer.getAttributes().length);
		for (int i = 0; i < 4; i++) {
			AttributeMgr mgr = customer.getAttributes()[i].getMgr(UiUtils.ansiSql);
			assertEquals(names[i], mgr.guessName(entityPath));
			assertEquals(types[i], mgr.getMasterEquivalentType(entityPath).getVal());
			assertEquals(nullable[i], mgr.guessNullable(entityPath));
		}
		String java = customer.getMgr(UiUtils.java).guessCode(path);
		// The generated Java class is abstract, maps the integer key to an int field and asserts a
		// non-null name parameter.
		assertTrue(java, java.contains("public abstract class Customer {") && java.contains("private int mId;")
				&& java.contains("assert(pName != null);") && java.contains("private java.util.Date mBorn;"));
		// The generated ANSI SQL column has no length and keeps not null.
		assertTrue(customer.getMgr(UiUtils.ansiSql).guessCode(path).contains("NAME varchar not null,"));
	}

	@Test
	public void aFailedConnectionIsShownAndAddsNothing() throws Exception {
		// An unknown driver class fails at Test... already.
		connect("no.such.Driver", "");
		assertTrue(click("Test...").startsWith("Failed to connect to DB"));
		// A wrong password passes the form but fails at Import with the database's error text. The
		// project stays empty.
		connect("org.hsqldb.jdbc.JDBCDriver", "wrong");
		assertTrue(click("Import").startsWith("Unhandled exception: invalid authorization specification"));
		assertEquals(0, project.getChildCount(project));
	}

	@Test
	public void oracleAndMsSqlHaveTheirOwnReaders() {
		// Only Oracle and MS SQL get their own reader; ANSI SQL gets none.
		assertTrue(JdbcDialectFactory.getDialect(UiUtils.oracleSql) instanceof OracleSqlConstraintReader);
		assertTrue(JdbcDialectFactory.getDialect(UiUtils.msSql) instanceof MsSqlEntityDecorator);
		assertNull(JdbcDialectFactory.getDialect(UiUtils.ansiSql));
	}
}
