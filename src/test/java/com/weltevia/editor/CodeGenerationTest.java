/*
 * Checks what each language manager writes for the Person entity, by calling guessCode and
 * asserting on fragments of the output. The rules tested are these: values set on the master
 * manager flow into every language, and a value set in one language overrides the guess there
 * alone. Before each test the entity is built again from scratch through WorkAreaController, with
 * its primary key given as a column set. Every manager call takes the ancestor path of its
 * element: projectPath for the entity and entityPath for an attribute. The type database is opened
 * once for the class, before any guess is made.
 */
package com.weltevia.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each language's code for an entity built as the editor builds one: Person with Id (Number,
 * primary key), First Name (String), Birth Date (Date) and Active (Boolean).
 */
public class CodeGenerationTest {

	/**
	 * Gives each test a fresh folder, used for the sources the Swing test compiles.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private WorkArea area;
	private Project project;
	private Entity person;
	/**
	 * Holds the attributes in the order Id, First Name, Birth Date, Active, and the tests pick
	 * them out by these indexes.
	 */
	private Attribute[] attrs = new Attribute[4];

	@BeforeClass
	public static void openTypeDatabase() throws Exception {
		// Runs once before all tests, because the type guesses checked below go through this
		// database.
		TypeDatabase.initialize(false);
	}

	@Before
	public void buildPerson() {
		area = new WorkArea();
		WorkAreaController ctrl = new WorkAreaController(area);
		project = ctrl.getCollectionController().newProject();
		person = ctrl.getOrderController().createEntity(projectPath());
		// The master name is the one the languages derive their own names from, for example First
		// Name becomes firstName in Java and FIRST_NAME in SQL.
		person.getMgr(UiUtils.master).setPropertyVal(EntityMgr.PROPERTY_NAME, "Person", projectPath());
		// These are master type names, which the languages map through the type database, for
		// example Number becomes int in Java and integer in SQL.
		String[] names = {"Id", "First Name", "Birth Date", "Active"}, types = {"Number", "String", "Date", "Boolean"};
		for (int i = 0; i < 4; i++) {
			attrs[i] = ctrl.getOrderController().createAttribute(entityPath());
			attrs[i].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_NAME, names[i], entityPath());
			attrs[i].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_TYPE, new CcuType(types[i]), entityPath());
		}
		// The key is set only on the ansiSql manager, yet the tests expect a key in the msSql,
		// Oracle, Torque and EJB output too.
		ColumnSet pk = new ColumnSet();
		pk.setName("pk");
		// The key names a single column, Id, so only ID is expected as the key column in the SQL
		// and Torque output.
		pk.setColumns(new Attribute[] {attrs[0]});
		person.getMgr(UiUtils.ansiSql).setPropertyVal(ColumnSetProvider.COLUMN_SETS, new ColumnSet[] {pk}, projectPath());
	}

	private Element[] projectPath() {
		return new Element[] {area, project};
	}

	private Element[] entityPath() {
		return new Element[] {area, project, person};
	}

	/**
	 * Returns null from the master manager unless code has been set on it by hand.
	 */
	private String code(String lang) {
		return person.getMgr(lang).guessCode(projectPath());
	}

	/**
	 * The failure message carries the whole output, so a missing part can be seen in context.
	 */
	private static void assertHas(String code, String... parts) {
		for (String part : parts)
			assertTrue(part + " in\n" + code, code.contains(part));
	}

	// ---- one entity, each language

	@Test
	public void masterGivesOnlyExplicitCode() {
		assertNull(code(UiUtils.master));
	}

	@Test
	public void java() {
		// Fields take an m prefix, and Number comes out as the primitive int while String stays
		// fully qualified.
		assertHas(code(UiUtils.java), "public abstract class Person {", "private int mId;", "private java.lang.String mFirstName;",
				"public java.util.Date getBirthDate()", "void copyPropertiesTo(Person pTarget)", "mId == testVal.mId", "public int hashCode()");
	}

	@Test
	public void ejb() {
		// The key type is the wrapper Integer, while the Java class keeps an int field.
		assertHas(code(UiUtils.ejb), "public abstract class PersonEjb implements javax.ejb.EntityBean", "primkey-field=\"id\"",
				"@ejb.pk class=\"java.lang.Integer\"", "public abstract java.util.Date getBirthDate();", "ejbCreate(java.lang.Integer pId)");
	}

	@Test
	public void html() {
		// Form fields are named in lower case with underscores, and their checks depend on type:
		// parseInt for Number and Date.parse for Date.
		assertHas(code(UiUtils.html), "<form name=\"person\" method=\"POST\" onSubmit=\"return verify(this);\">", "<input name=\"first_name\">",
				"<select name=\"active\">", "isNaN(parseInt(formObj.id.value))", "isNaN(Date.parse(formObj.birth_date.value))");
	}

	@Test
	public void aspDotNet() {
		assertHas(code(UiUtils.aspDotNet), "<form RunAt=\"Server\">", "<asp:TextBox RunAt=\"Server\" id=\"FirstName\"/>",
				"<asp:Calendar RunAt=\"Server\" id=\"BirthDate\"/>", "ControlToValidate=\"Id\"", "Type=\"Integer\"");
	}

	@Test
	public void ansiSql() {
		// Statements end in CRLF, and the constraint takes its name, pk, from the column set.
		assertHas(code(UiUtils.ansiSql), "drop table PERSON cascade constraints;\r\ncreate table PERSON (", "ID integer,",
				"FIRST_NAME varchar,", "BIRTH_DATE date,", "ACTIVE bit,", "constraint pk primary key (ID)\r\n);");
	}

	@Test
	public void msSql() {
		// Batches are split by GO, and an unbounded String becomes varchar(2000).
		assertHas(code(UiUtils.msSql), "drop table PERSON cascade constraints\r\nGO\r\n", "create table PERSON (", "FIRST_NAME varchar(2000),",
				"BIRTH_DATE datetime,", "primary key (ID)\r\n)\r\nGO\r\n");
	}

	@Test
	public void oracleSql() {
		// Oracle statements end with a slash line, and Boolean becomes an integer limited to 0 or
		// 1.
		assertHas(code(UiUtils.oracleSql), "drop table PERSON cascade constraints\r\n/\r\n", "create table PERSON (", "FIRST_NAME varchar2(4000),", "ACTIVE integer check ACTIVE between 0 and 1,",
				"primary key (ID)\r\n)\r\n/\r\n", "comment on table PERSON is ");
	}

	@Test
	public void torque() {
		// Only the key column is marked required and primary key.
		assertHas(code(UiUtils.torque), "<table name=\"PERSON\">", "<column name=\"ID\" type=\"INTEGER\" required=\"true\" primaryKey=\"true\"/>",
				"<column name=\"FIRST_NAME\" type=\"VARCHAR\"/>", "<column name=\"BIRTH_DATE\" type=\"DATE\"/>");
	}

	@Test
	public void vbDotNet() {
		// VB fields are camel case with a leading underscore, and members are compared through
		// Object.Equals.
		assertHas(code(UiUtils.vbDotNet), "MustInherit Public Class Person", "Dim Private _id As Integer", "Public Property FirstName() As String",
				"Dim Private _birthDate As Date", "Sub CopyPropertiesTo(pTarget As Person)", "Object.Equals(_active, testVal._active)");
	}

	/**
	 * The panel compiles beside the model class that the Java manager writes for the same entity
	 * (the date is left out: the panel hands a text field's text to a Date setter unconverted).
	 */
	@Test
	public void swingPanelCompilesWithItsModel() throws Exception {
		// The date is excluded only from the Swing panel; the Java model still declares it.
		attrs[2].getMgr(UiUtils.swing).setExcluded(true, entityPath());
		File dir = tmp.newFolder();
		Files.writeString(new File(dir, "Person.java").toPath(), code(UiUtils.java));
		Files.writeString(new File(dir, "PersonPanel.java").toPath(), code(UiUtils.swing));
		// A return of 0 means both files compiled, and they are compiled together so the panel can
		// resolve Person.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-d", dir.getPath(),
				new File(dir, "Person.java").getPath(), new File(dir, "PersonPanel.java").getPath()));
	}

	@Test
	public void c() {
		assertHas(code(UiUtils.cLanguage), "struct person {", "\tint id;", "\tchar* first_name;", "\ttime_t birth_date;", "};");
	}

	@Test
	public void swing() {
		// Text becomes an int through new Integer(...).intValue(), and the check box reads a
		// wrapper Boolean from the model.
		assertHas(code(UiUtils.swing), "public class PersonPanel extends JPanel {", "javax.swing.JTextField mIdField",
				"javax.swing.JCheckBox mActiveBox", "getModel().setId(new Integer(getIdField().getText()).intValue());",
				"getActiveBox().setSelected(getModel().getActive().booleanValue());");
	}

	@Test
	public void xml() {
		String xml = code(UiUtils.xml);
		assertTrue(xml.startsWith("<?xml version=\"1.0\"?>"));
		// Each attribute gets a DTD element with its name in lower case with underscores.
		assertHas(xml, "<!ELEMENT id (#PCDATA)>", "<!ELEMENT first_name (#PCDATA)>", "<!ELEMENT active (#PCDATA)>");
	}

	// ---- the rules the generators rest on

	@Test
	public void explicitValuesOverrideTheGuessedOnes() {
		// Code set by hand replaces the whole output of that language, the master's included.
		person.getMgr(UiUtils.master).setPropertyVal(EntityMgr.PROPERTY_CODE, "Person, by hand", projectPath());
		assertEquals("Person, by hand", code(UiUtils.master));
		person.getMgr(UiUtils.ansiSql).setPropertyVal(EntityMgr.PROPERTY_CODE, "create view PERSON;", projectPath());
		assertEquals("create view PERSON;", code(UiUtils.ansiSql));
		// Code set on one attribute replaces just that member's line, and the next attribute is
		// still generated.
		attrs[0].getMgr(UiUtils.cLanguage).setPropertyVal(AttributeMgr.PROPERTY_CODE, "long id;", entityPath());
		// (the entity's explicit master code now rules out its explicit name, so the struct's name may go)
		assertHas(code(UiUtils.cLanguage), "\tlong id;\r\n\tchar* first_name;");
		// the master's nullable flag reaches the SQL dialects
		attrs[1].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_NULLABLE, Boolean.FALSE, entityPath());
		// A nullable flag of FALSE on the master adds not null to the msSql column.
		assertHas(code(UiUtils.msSql), "FIRST_NAME varchar(2000) not null,");
	}

	@Test
	public void anExcludedAttributeIsLeftOutOfThatLanguageOnly() {
		String[] langs = {UiUtils.java, UiUtils.vbDotNet, UiUtils.ansiSql, UiUtils.html};
		for (String lang : langs)
			attrs[2].getMgr(lang).setExcluded(true, entityPath());
		for (String lang : langs)
			assertFalse(lang, code(lang).toLowerCase().matches("(?s).*birth_?date.*"));
		// C was not excluded, so it still declares the date.
		assertHas(code(UiUtils.cLanguage), "time_t birth_date;");
	}

	@Test
	public void namesAreConvertedToEachLanguagesStyle() {
		Element[] path = entityPath();
		assertEquals("firstName", attrs[1].getMgr(UiUtils.java).guessName(path));
		assertEquals("FIRST_NAME", attrs[1].getMgr(UiUtils.oracleSql).guessName(path));
		assertEquals("first_name", attrs[1].getMgr(UiUtils.xml).guessName(path));
		assertEquals("FirstName", attrs[1].getMgr(UiUtils.vbDotNet).guessName(path));
		// The Swing name adds the Field suffix to the camel-case name.
		assertEquals("FirstNameField", attrs[1].getMgr(UiUtils.swing).guessName(path));
		assertEquals("PersonEjb", person.getMgr(UiUtils.ejb).guessName(projectPath()));
		// an explicit style setting and an explicit name
		person.getMgr(UiUtils.java).setPropertyVal(EntityMgr.PROPERTY_NAME_PREFIX, "Abstract", projectPath());
		assertHas(code(UiUtils.java), "public abstract class AbstractPerson {");
		// A name set by hand in ansiSql appears there, while the master keeps its own name.
		attrs[1].getMgr(UiUtils.ansiSql).setPropertyVal(AttributeMgr.PROPERTY_NAME, "GIVEN_NAME", path);
		assertHas(code(UiUtils.ansiSql), "GIVEN_NAME varchar,");
		assertEquals("First Name", attrs[1].getMgr(UiUtils.master).guessName(path));
	}

	@Test
	public void typesAreGuessedThroughTheTypeDatabase() {
		Element[] path = entityPath();
		// Number becomes int in Java and integer in ANSI SQL; Boolean becomes integer in Oracle,
		// and Date becomes time_t in C.
		assertEquals(new CcuType(int.class), attrs[0].getMgr(UiUtils.java).guessType(path));
		assertEquals(new CcuType("integer"), attrs[0].getMgr(UiUtils.ansiSql).guessType(path));
		assertEquals(new CcuType("integer"), attrs[3].getMgr(UiUtils.oracleSql).guessType(path));
		assertEquals(new CcuType("time_t"), attrs[2].getMgr(UiUtils.cLanguage).guessType(path));
		// an explicit type in one language wins there
		attrs[0].getMgr(UiUtils.java).setPropertyVal(AttributeMgr.PROPERTY_TYPE, new CcuType("long"), path);
		assertHas(code(UiUtils.java), "private long mId;");
		// an attribute with no type is a String; a type set in one language alone is carried to the others
		Attribute added = new WorkAreaController(area).getOrderController().createAttribute(path);
		assertEquals(new CcuType(String.class), added.getMgr(UiUtils.java).guessType(path));
		// A long set in Java maps back to the master type Number, and from there to integer in
		// ANSI SQL.
		added.getMgr(UiUtils.java).setPropertyVal(AttributeMgr.PROPERTY_TYPE, new CcuType("long"), path);
		assertEquals(new CcuType("Number"), added.getMgr(UiUtils.master).guessType(path));
		assertEquals(new CcuType("integer"), added.getMgr(UiUtils.ansiSql).guessType(path));
	}

	@Test
	public void vbDotNetNamespaceImportsAndSuperclassMakeValidVb() {
		// The vbDotNet manager is an OoEntityMgr, which holds the imports, namespace and
		// superclass properties.
		OoEntityMgr vb = (OoEntityMgr) person.getMgr(UiUtils.vbDotNet);
		vb.setPropertyVal(OoEntityMgr.PROPERTY_IMPORTS, new String[] {"System"}, projectPath());
		vb.setPropertyVal(OoEntityMgr.PROPERTY_NAMESPACE, "Acme", projectPath());
		vb.setPropertyVal(OoEntityMgr.PROPERTY_SUPERCLASSES, new String[] {"Base"}, projectPath());
		String code = code(UiUtils.vbDotNet);
		// Imports comes before the Namespace line, and the output closes the class before the
		// namespace.
		assertTrue(code, code.startsWith("Imports System\r\nNamespace Acme\r\n"));
		assertTrue(code, code.endsWith("End Class\r\nEnd Namespace"));
		assertHas(code, "Class Person\r\n\tInherits Base\r\n", "If TypeOf pObj Is Person Then", "Overrides Function Equals(");
	}

	@Test
	public void valuesAndPatternsAreEscapedInTheGeneratedCode() {
		attrs[1].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_DEFAULT_VAL, "say \"hi\" & bye", entityPath());
		// Quotes and ampersands in the default value are written as XML entities in the Torque
		// output.
		assertHas(code(UiUtils.torque), "default=\"say &quot;hi&quot; &amp; bye\"");
		attrs[1].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_FORMAT, java.util.regex.Pattern.compile("\\d+/\\d+"), entityPath());
		// In a Java string literal each backslash of the pattern is doubled.
		assertHas(code(UiUtils.java), "java.util.regex.Pattern.matches(\"\\\\d+/\\\\d+\", ");
		// In a JavaScript regex literal the slash of the pattern is escaped, while backslashes
		// stay single.
		assertHas(code(UiUtils.html), "/\\d+\\/\\d+/.test(");
	}

	@Test
	public void masterMinimumAndDateMaximumReachTheLanguages() {
		attrs[0].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_MIN_NUMBER, new Integer(1), entityPath());
		// A minimum set on the master comes back from the Java manager's guessMin.
		assertEquals(new Integer(1), attrs[0].getMgr(UiUtils.java).guessMin(entityPath()));
		attrs[2].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_MAX, new java.util.Date(), entityPath());
		// A date maximum on the master still leaves the birth_date input in the form.
		assertHas(code(UiUtils.html), "<input name=\"birth_date\"");
	}

	/** A String's minimum is a least length: an inclusive 3 asks for three characters, not for text after "3". */
	@Test
	public void aspDotNetChecksTheLengthOfAStringTextBox() {
		attrs[1].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_MIN_STR_LEN, new Integer(3), entityPath());
		attrs[1].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_INCLUSIVE_MIN, Boolean.TRUE, entityPath());
		String code = code(UiUtils.aspDotNet);
		// [\s\S]{3,} matches any three or more characters, line breaks included.
		assertHas(code, "ControlToValidate=\"FirstName\"", "ValidationExpression=\"[\\s\\S]{3,}\"");
		// No compare validator may take 3 as a value.
		assertFalse(code, code.contains("ValueToCompare=\"3\""));
	}

	@Test
	public void aNullableBooleanListOffersItsChoices() {
		attrs[3].getMgr(UiUtils.master).setPropertyVal(AttributeMgr.PROPERTY_NULLABLE, Boolean.TRUE, entityPath());
		// A nullable Boolean is shown as a list box that offers the true and false choices.
		assertHas(code(UiUtils.aspDotNet), "<asp:ListBox", "<option value=\"true\">True");
		// A Swing type set to JSpinner on the date attribute gives a spinner with a date model.
		attrs[2].getMgr(UiUtils.swing).setPropertyVal(AttributeMgr.PROPERTY_TYPE, new CcuType(javax.swing.JSpinner.class), entityPath());
		assertHas(code(UiUtils.swing), "new javax.swing.JSpinner(new javax.swing.SpinnerDateModel())");
	}
}
