/*
 * Builds the built-in list of programming languages and reads language settings from the system
 * preferences store. Each language in the list gets eight class names: its work area, project,
 * property bag, entity and attribute managers, and its property bag, entity and attribute panels.
 * When the class loads, it first creates its logger, then runs TypeDatabase.initialize(false),
 * then fills DEFAULT_LANGUAGES by calling defaultLanguages(). That method finds each class through
 * classForName and keeps the found Class in a static cache field. getFromDefaultNode() makes a new
 * settings object and, when the store holds a langSettings node, passes that node to the inherited
 * load method. getIds() lists the ids of whatever the inherited getLanguages() returns, in the
 * same order.
 */
package com.weltevia.ccu.preferences;

import com.weltevia.editor.TypeDatabase;
import com.weltevia.editor.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Relies on SystemLanguageSettingsStruct for getLanguages() and load(...). getFromDefaultNode()
 * builds instances through the implicit no-argument constructor.
 */
public class SystemLanguageSettings extends SystemLanguageSettingsStruct {
	/**
	 * These static fields cache the Class objects that classForName finds. Each one is null until
	 * its first lookup and is then reused, so only the first call of defaultLanguages() pays for
	 * Class.forName on each name. From masterWorkAreaMgrClass to xmlAttributePanelClass they come
	 * in groups of eight, one group per block in defaultLanguages() and in the same order.
	 */
	static Class systemLanguageSettingsClass;
	static Class masterWorkAreaMgrClass;
	static Class masterProjectMgrClass;
	static Class masterPropertyBagMgrClass;
	static Class masterEntityMgrClass;
	static Class masterAttributeMgrClass;
	static Class masterPropertyBagPanelClass;
	static Class masterEntityPanelClass;
	static Class masterAttributePanelClass;
	static Class javaWorkAreaMgrClass;
	static Class javaProjectMgrClass;
	static Class javaPropertyBagMgrClass;
	static Class javaEntityMgrClass;
	static Class javaAttributeMgrClass;
	static Class javaPropertyBagPanelClass;
	static Class javaEntityPanelClass;
	static Class javaAttributePanelClass;
	static Class htmlWorkAreaMgrClass;
	static Class htmlProjectMgrClass;
	static Class htmlPropertyBagMgrClass;
	static Class htmlEntityMgrClass;
	static Class htmlAttributeMgrClass;
	static Class htmlPropertyBagPanelClass;
	static Class htmlEntityPanelClass;
	static Class htmlAttributePanelClass;
	static Class aspDotNetWorkAreaMgrClass;
	static Class aspDotNetProjectMgrClass;
	static Class aspDotNetPropertyBagMgrClass;
	static Class aspDotNetEntityMgrClass;
	static Class aspDotNetAttributeMgrClass;
	static Class aspDotNetPropertyBagPanelClass;
	static Class aspDotNetEntityPanelClass;
	static Class aspDotNetAttributePanelClass;
	static Class ejbWorkAreaMgrClass;
	static Class ejbProjectMgrClass;
	static Class ejbPropertyBagMgrClass;
	static Class ejbEntityMgrClass;
	static Class ejbAttributeMgrClass;
	static Class ejbPropertyBagPanelClass;
	static Class ejbEntityPanelClass;
	static Class ejbAttributePanelClass;
	static Class ansiSqlWorkAreaMgrClass;
	static Class ansiSqlProjectMgrClass;
	static Class ansiSqlPropertyBagMgrClass;
	static Class ansiSqlEntityMgrClass;
	static Class ansiSqlAttributeMgrClass;
	static Class ansiSqlPropertyBagPanelClass;
	static Class ansiSqlEntityPanelClass;
	static Class ansiSqlAttributePanelClass;
	static Class msSqlWorkAreaMgrClass;
	static Class msSqlProjectMgrClass;
	static Class msSqlPropertyBagMgrClass;
	static Class msSqlEntityMgrClass;
	static Class msSqlAttributeMgrClass;
	static Class msSqlPropertyBagPanelClass;
	static Class msSqlEntityPanelClass;
	static Class msSqlAttributePanelClass;
	static Class oracleSqlWorkAreaMgrClass;
	static Class oracleSqlProjectMgrClass;
	static Class oracleSqlPropertyBagMgrClass;
	static Class oracleSqlEntityMgrClass;
	static Class oracleSqlAttributeMgrClass;
	static Class oracleSqlPropertyBagPanelClass;
	static Class oracleSqlEntityPanelClass;
	static Class oracleSqlAttributePanelClass;
	static Class torqueWorkAreaMgrClass;
	static Class torqueProjectMgrClass;
	static Class torquePropertyBagMgrClass;
	static Class torqueEntityMgrClass;
	static Class torqueAttributeMgrClass;
	static Class torquePropertyBagPanelClass;
	static Class torqueEntityPanelClass;
	static Class torqueAttributePanelClass;
	static Class vbDotNetWorkAreaMgrClass;
	static Class vbDotNetProjectMgrClass;
	static Class vbDotNetPropertyBagMgrClass;
	static Class vbDotNetEntityMgrClass;
	static Class vbDotNetAttributeMgrClass;
	static Class vbDotNetPropertyBagPanelClass;
	static Class vbDotNetEntityPanelClass;
	static Class vbDotNetAttributePanelClass;
	static Class cWorkAreaMgrClass;
	static Class cProjectMgrClass;
	static Class cPropertyBagMgrClass;
	static Class cEntityMgrClass;
	static Class cAttributeMgrClass;
	static Class cPropertyBagPanelClass;
	static Class cEntityPanelClass;
	static Class cAttributePanelClass;
	static Class swingWorkAreaMgrClass;
	static Class swingProjectMgrClass;
	static Class swingPropertyBagMgrClass;
	static Class swingEntityMgrClass;
	static Class swingAttributeMgrClass;
	static Class swingPropertyBagPanelClass;
	static Class swingEntityPanelClass;
	static Class swingAttributePanelClass;
	static Class xmlWorkAreaMgrClass;
	static Class xmlProjectMgrClass;
	static Class xmlPropertyBagMgrClass;
	static Class xmlEntityMgrClass;
	static Class xmlAttributeMgrClass;
	static Class xmlPropertyBagPanelClass;
	static Class xmlEntityPanelClass;
	static Class xmlAttributePanelClass;
	/**
	 * Read only by getFromDefaultNode(), where its package chooses the preferences node.
	 */
	static Class loggingHelperClass;

	/**
	 * Must be declared ahead of the static block because that block logs through it, and Java
	 * rejects reading a static field by its simple name before its declaration. The cache field is
	 * still null at this point, so the lookup by name runs here and stores this class for later
	 * reads.
	 */
	private static final Logger LOGGER = Logger.getLogger(systemLanguageSettingsClass == null ? (systemLanguageSettingsClass = classForName("com.weltevia.ccu.preferences.SystemLanguageSettings")) : systemLanguageSettingsClass);

	static {
		// Runs while the class loads, after LOGGER exists and before DEFAULT_LANGUAGES is built.
		// Any Exception from TypeDatabase.initialize is logged and dropped, so loading goes on. An
		// Error is not caught and would fail initialization of this class.
		try {
			TypeDatabase.initialize(false);
		} catch(Exception e) {
			// isGreaterOrEqual is true when ERROR ranks at or above the logger's effective level,
			// that is, when error output is enabled. With the level set to FATAL or OFF, the log
			// call is skipped.
			if(Level.ERROR.isGreaterOrEqual(LOGGER.getEffectiveLevel())) {
				LOGGER.error("Failed to initialize type mapper", e);
			}
		}
	}

	/**
	 * Name of the child node under the package node that getFromDefaultNode() reads. As a
	 * compile-time constant, it holds its value regardless of where it sits in the initialization
	 * order.
	 */
	public static final String NODE_STR = "langSettings";
	/**
	 * Set exactly once, from defaultLanguages(). It is never null once the class has
	 * loaded. Its order is the order of the blocks below, with master first and xml last.
	 */
	static final ProgrammingLanguage[] DEFAULT_LANGUAGES = defaultLanguages();

	/**
	 * Returns a new array whose i-th entry is the id of the i-th element of getLanguages(). The
	 * length comes from the first call, and getLanguages() is called again on every pass, so the
	 * loop needs each call to return an array of the same length. An empty array gives an empty
	 * result, and a null element throws NullPointerException.
	 */
	public final String[] getIds() {
		String[] retval = new String[getLanguages().length];

		for(int i = 0; i < getLanguages().length; i++) {
			retval[i] = getLanguages()[i].getId();
		}

		return retval;
	}

	/**
	 * Builds a settings object and fills it from the "langSettings" child of the system
	 * preferences node for the package of LoggingHelper. That package is where the node lives,
	 * not this class's own package, so moving or renaming LoggingHelper moves where settings are read from.
	 * If the node does not exist, or the store cannot be read, the settings are returned without
	 * calling load, and the store error is only logged. Callers therefore always get a non-null
	 * object.
	 */
	public static final SystemLanguageSettings getFromDefaultNode() {
		// Created before the store is touched, so it is returned as constructed when nothing gets
		// loaded.
		SystemLanguageSettings retval = new SystemLanguageSettings();
		// The node is found through the package of LoggingHelper. If that class cannot be
		// loaded, classForName throws NoClassDefFoundError.
		Preferences pref = Preferences.systemNodeForPackage(loggingHelperClass == null ? (loggingHelperClass = classForName("com.weltevia.editor.LoggingHelper")) : loggingHelperClass);

		// Checking nodeExists first keeps a plain read from adding anything, because
		// Preferences.node creates the child node when it is missing. When the node is absent,
		// load is never called.
		try {
			if(pref.nodeExists(NODE_STR)) {
				retval.load(pref.node(NODE_STR));
			}
		} catch(BackingStoreException e) {
			if(Level.ERROR.isGreaterOrEqual(LOGGER.getEffectiveLevel())) {
				LOGGER.error("Unable to initialize settings", e);
			}
		}

		// May be an object that was never loaded, so callers cannot tell from the result whether
		// the store held settings.
		return retval;
	}

	/** Builds new default languages on each call, so a settings object edits its own. */
	static ProgrammingLanguage[] defaultLanguages() {
		// Collects the languages in a list and turns it into an array at the end. Each braced
		// block below builds one language, and its own scope lets every block reuse the name tmp.
		List<ProgrammingLanguage> tmpLanguages = new ArrayList<ProgrammingLanguage>();
		{
			// Each block looks up eight classes by name and keeps only Class.getName(), which
			// returns the same fully qualified name that was passed in. The lookup still has
			// effects: a class missing from the classpath fails here, and Class.forName also
			// initializes each class, running its static initializers.
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.master);
			// Example: on the first call masterWorkAreaMgrClass is null, so
			// classForName("com.weltevia.ccu.master.MasterWorkAreaMgr") loads the class and stores
			// it, and getName() returns that same string. On later calls the field is non-null, so
			// the stored Class is used directly with no lookup.
			tmp.setWorkAreaMgrClassName(((masterWorkAreaMgrClass == null ? (masterWorkAreaMgrClass = classForName("com.weltevia.ccu.master.MasterWorkAreaMgr")) : masterWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((masterProjectMgrClass == null ? (masterProjectMgrClass = classForName("com.weltevia.ccu.master.MasterProjectMgr")) : masterProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((masterPropertyBagMgrClass == null ? (masterPropertyBagMgrClass = classForName("com.weltevia.ccu.master.MasterPropertyBagMgr")) : masterPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((masterEntityMgrClass == null ? (masterEntityMgrClass = classForName("com.weltevia.ccu.master.MasterEntityMgr")) : masterEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((masterAttributeMgrClass == null ? (masterAttributeMgrClass = classForName("com.weltevia.ccu.master.MasterAttributeMgr")) : masterAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((masterPropertyBagPanelClass == null ? (masterPropertyBagPanelClass = classForName("com.weltevia.ccu.master.MasterSubPanel")) : masterPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((masterEntityPanelClass == null ? (masterEntityPanelClass = classForName("com.weltevia.ccu.master.MasterTypePanel")) : masterEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((masterAttributePanelClass == null ? (masterAttributePanelClass = classForName("com.weltevia.ccu.master.MasterAttributePanel")) : masterAttributePanelClass)).getName());
			// The language is added only after all eight setters run. If a lookup throws, no
			// half-filled entry is left in the list, and the Error leaves defaultLanguages() at
			// once.
			tmpLanguages.add(tmp);
		}

		{
			// Second entry, so the java language sits at index 1 of the result.
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.java);
			tmp.setWorkAreaMgrClassName(((javaWorkAreaMgrClass == null ? (javaWorkAreaMgrClass = classForName("com.weltevia.ccu.java.JavaWorkAreaMgr")) : javaWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((javaProjectMgrClass == null ? (javaProjectMgrClass = classForName("com.weltevia.ccu.java.JavaProjectMgr")) : javaProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((javaPropertyBagMgrClass == null ? (javaPropertyBagMgrClass = classForName("com.weltevia.ccu.java.JavaPropertyBagMgr")) : javaPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((javaEntityMgrClass == null ? (javaEntityMgrClass = classForName("com.weltevia.ccu.java.JavaEntityMgr")) : javaEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((javaAttributeMgrClass == null ? (javaAttributeMgrClass = classForName("com.weltevia.ccu.java.JavaAttributeMgr")) : javaAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((javaPropertyBagPanelClass == null ? (javaPropertyBagPanelClass = classForName("com.weltevia.ccu.java.JavaLanguageEditor")) : javaPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((javaEntityPanelClass == null ? (javaEntityPanelClass = classForName("com.weltevia.ccu.java.EntityEditorPanel")) : javaEntityPanelClass)).getName());
			// Its attribute panel shares the simple name ModifiersPanel with the vbDotNet block
			// below. The packages differ, so the two stored names are distinct.
			tmp.setAttributePanelClassName(((javaAttributePanelClass == null ? (javaAttributePanelClass = classForName("com.weltevia.ccu.java.ModifiersPanel")) : javaAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.html);
			tmp.setWorkAreaMgrClassName(((htmlWorkAreaMgrClass == null ? (htmlWorkAreaMgrClass = classForName("com.weltevia.ccu.html.HtmlWorkAreaMgr")) : htmlWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((htmlProjectMgrClass == null ? (htmlProjectMgrClass = classForName("com.weltevia.ccu.html.HtmlProjectMgr")) : htmlProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((htmlPropertyBagMgrClass == null ? (htmlPropertyBagMgrClass = classForName("com.weltevia.ccu.html.HtmlPropertyBagMgr")) : htmlPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((htmlEntityMgrClass == null ? (htmlEntityMgrClass = classForName("com.weltevia.ccu.html.HtmlEntityMgr")) : htmlEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((htmlAttributeMgrClass == null ? (htmlAttributeMgrClass = classForName("com.weltevia.ccu.html.HtmlAttributeMgr")) : htmlAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((htmlPropertyBagPanelClass == null ? (htmlPropertyBagPanelClass = classForName("com.weltevia.ccu.html.HtmlWidget")) : htmlPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((htmlEntityPanelClass == null ? (htmlEntityPanelClass = classForName("com.weltevia.ccu.html.FormEditor")) : htmlEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((htmlAttributePanelClass == null ? (htmlAttributePanelClass = classForName("com.weltevia.ccu.html.FieldAttributesPanel")) : htmlAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.aspDotNet);
			tmp.setWorkAreaMgrClassName(((aspDotNetWorkAreaMgrClass == null ? (aspDotNetWorkAreaMgrClass = classForName("com.weltevia.ccu.aspDotNet.AspDotNetWorkAreaMgr")) : aspDotNetWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((aspDotNetProjectMgrClass == null ? (aspDotNetProjectMgrClass = classForName("com.weltevia.ccu.aspDotNet.AspDotNetProjectMgr")) : aspDotNetProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((aspDotNetPropertyBagMgrClass == null ? (aspDotNetPropertyBagMgrClass = classForName("com.weltevia.ccu.aspDotNet.AspDotNetPropertyBagMgr")) : aspDotNetPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((aspDotNetEntityMgrClass == null ? (aspDotNetEntityMgrClass = classForName("com.weltevia.ccu.aspDotNet.AspDotNetEntityMgr")) : aspDotNetEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((aspDotNetAttributeMgrClass == null ? (aspDotNetAttributeMgrClass = classForName("com.weltevia.ccu.aspDotNet.AspDotNetAttributeMgr")) : aspDotNetAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((aspDotNetPropertyBagPanelClass == null ? (aspDotNetPropertyBagPanelClass = classForName("com.weltevia.ccu.aspDotNet.AspDotNetDialogComponent")) : aspDotNetPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((aspDotNetEntityPanelClass == null ? (aspDotNetEntityPanelClass = classForName("com.weltevia.ccu.aspDotNet.AspDotNetOptionsComponent")) : aspDotNetEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((aspDotNetAttributePanelClass == null ? (aspDotNetAttributePanelClass = classForName("com.weltevia.ccu.aspDotNet.AspDotNetFieldAttributesPanel")) : aspDotNetAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			// Fifth entry, at index 4, between aspDotNet and the SQL variants.
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.ejb);
			tmp.setWorkAreaMgrClassName(((ejbWorkAreaMgrClass == null ? (ejbWorkAreaMgrClass = classForName("com.weltevia.ccu.ejb.EjbWorkAreaMgr")) : ejbWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((ejbProjectMgrClass == null ? (ejbProjectMgrClass = classForName("com.weltevia.ccu.ejb.EjbProjectMgr")) : ejbProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((ejbPropertyBagMgrClass == null ? (ejbPropertyBagMgrClass = classForName("com.weltevia.ccu.ejb.EjbPropertyBagMgr")) : ejbPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((ejbEntityMgrClass == null ? (ejbEntityMgrClass = classForName("com.weltevia.ccu.ejb.EjbEntityMgr")) : ejbEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((ejbAttributeMgrClass == null ? (ejbAttributeMgrClass = classForName("com.weltevia.ccu.ejb.EjbAttributeMgr")) : ejbAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((ejbPropertyBagPanelClass == null ? (ejbPropertyBagPanelClass = classForName("com.weltevia.ccu.ejb.A")) : ejbPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((ejbEntityPanelClass == null ? (ejbEntityPanelClass = classForName("com.weltevia.ccu.ejb.PackageSuperclassPanel")) : ejbEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((ejbAttributePanelClass == null ? (ejbAttributePanelClass = classForName("com.weltevia.ccu.ejb.EjbEntityEditor")) : ejbAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			// The three SQL variants live under com.weltevia.ccu.sql, each in its own subpackage,
			// while the other languages each have a top-level package under com.weltevia.ccu.
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.ansiSql);
			// ansiSql sits at index 5, followed by msSql at 6 and oracleSql at 7, so the three SQL
			// variants stay next to each other in the result.
			tmp.setWorkAreaMgrClassName(((ansiSqlWorkAreaMgrClass == null ? (ansiSqlWorkAreaMgrClass = classForName("com.weltevia.ccu.sql.ansi.AnsiSqlWorkAreaMgr")) : ansiSqlWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((ansiSqlProjectMgrClass == null ? (ansiSqlProjectMgrClass = classForName("com.weltevia.ccu.sql.ansi.AnsiSqlProjectMgr")) : ansiSqlProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((ansiSqlPropertyBagMgrClass == null ? (ansiSqlPropertyBagMgrClass = classForName("com.weltevia.ccu.sql.ansi.AnsiSqlPropertyBagMgr")) : ansiSqlPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((ansiSqlEntityMgrClass == null ? (ansiSqlEntityMgrClass = classForName("com.weltevia.ccu.sql.ansi.AnsiSqlEntityMgr")) : ansiSqlEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((ansiSqlAttributeMgrClass == null ? (ansiSqlAttributeMgrClass = classForName("com.weltevia.ccu.sql.ansi.AnsiSqlAttributeMgr")) : ansiSqlAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((ansiSqlPropertyBagPanelClass == null ? (ansiSqlPropertyBagPanelClass = classForName("com.weltevia.ccu.sql.ansi.AnsiSqlLoggedComponent")) : ansiSqlPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((ansiSqlEntityPanelClass == null ? (ansiSqlEntityPanelClass = classForName("com.weltevia.ccu.sql.ansi.AnsiSqlCheckConstraintPanel2")) : ansiSqlEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((ansiSqlAttributePanelClass == null ? (ansiSqlAttributePanelClass = classForName("com.weltevia.ccu.sql.ansi.AnsiSqlCheckConstraintPanel")) : ansiSqlAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			// The three panel slots here hold names ending in Mgr. Only the name strings are
			// stored, and this method does no check on what kind of class each one is.
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.msSql);
			tmp.setWorkAreaMgrClassName(((msSqlWorkAreaMgrClass == null ? (msSqlWorkAreaMgrClass = classForName("com.weltevia.ccu.sql.ms.MsSqlWorkAreaMgr")) : msSqlWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((msSqlProjectMgrClass == null ? (msSqlProjectMgrClass = classForName("com.weltevia.ccu.sql.ms.MsSqlProjectMgr")) : msSqlProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((msSqlPropertyBagMgrClass == null ? (msSqlPropertyBagMgrClass = classForName("com.weltevia.ccu.sql.ms.MsSqlPropertyBagMgr")) : msSqlPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((msSqlEntityMgrClass == null ? (msSqlEntityMgrClass = classForName("com.weltevia.ccu.sql.ms.MsSqlEntityMgr")) : msSqlEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((msSqlAttributeMgrClass == null ? (msSqlAttributeMgrClass = classForName("com.weltevia.ccu.sql.ms.MsSqlAttributeMgr")) : msSqlAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((msSqlPropertyBagPanelClass == null ? (msSqlPropertyBagPanelClass = classForName("com.weltevia.ccu.sql.ms.MsSqlRelationMgr")) : msSqlPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((msSqlEntityPanelClass == null ? (msSqlEntityPanelClass = classForName("com.weltevia.ccu.sql.ms.MsSqlIndexMgr")) : msSqlEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((msSqlAttributePanelClass == null ? (msSqlAttributePanelClass = classForName("com.weltevia.ccu.sql.ms.MsSqlSchemaMgr")) : msSqlAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.oracleSql);
			tmp.setWorkAreaMgrClassName(((oracleSqlWorkAreaMgrClass == null ? (oracleSqlWorkAreaMgrClass = classForName("com.weltevia.ccu.sql.oracle.OracleSqlWorkAreaMgr")) : oracleSqlWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((oracleSqlProjectMgrClass == null ? (oracleSqlProjectMgrClass = classForName("com.weltevia.ccu.sql.oracle.OracleSqlProjectMgr")) : oracleSqlProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((oracleSqlPropertyBagMgrClass == null ? (oracleSqlPropertyBagMgrClass = classForName("com.weltevia.ccu.sql.oracle.OracleSqlPropertyBagMgr")) : oracleSqlPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((oracleSqlEntityMgrClass == null ? (oracleSqlEntityMgrClass = classForName("com.weltevia.ccu.sql.oracle.OracleSqlEntityMgr")) : oracleSqlEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((oracleSqlAttributeMgrClass == null ? (oracleSqlAttributeMgrClass = classForName("com.weltevia.ccu.sql.oracle.OracleSqlAttributeMgr")) : oracleSqlAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((oracleSqlPropertyBagPanelClass == null ? (oracleSqlPropertyBagPanelClass = classForName("com.weltevia.ccu.sql.oracle.OracleSqlIndexMgr")) : oracleSqlPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((oracleSqlEntityPanelClass == null ? (oracleSqlEntityPanelClass = classForName("com.weltevia.ccu.sql.oracle.OracleSqlViewMgr")) : oracleSqlEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((oracleSqlAttributePanelClass == null ? (oracleSqlAttributePanelClass = classForName("com.weltevia.ccu.sql.oracle.OracleSqlTableMgr")) : oracleSqlAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.torque);
			tmp.setWorkAreaMgrClassName(((torqueWorkAreaMgrClass == null ? (torqueWorkAreaMgrClass = classForName("com.weltevia.ccu.torque.TorqueWorkAreaMgr")) : torqueWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((torqueProjectMgrClass == null ? (torqueProjectMgrClass = classForName("com.weltevia.ccu.torque.TorqueProjectMgr")) : torqueProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((torquePropertyBagMgrClass == null ? (torquePropertyBagMgrClass = classForName("com.weltevia.ccu.torque.TorquePropertyBagMgr")) : torquePropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((torqueEntityMgrClass == null ? (torqueEntityMgrClass = classForName("com.weltevia.ccu.torque.TorqueEntityMgr")) : torqueEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((torqueAttributeMgrClass == null ? (torqueAttributeMgrClass = classForName("com.weltevia.ccu.torque.TorqueAttributeMgr")) : torqueAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((torquePropertyBagPanelClass == null ? (torquePropertyBagPanelClass = classForName("com.weltevia.ccu.torque.TorqueViewPanel")) : torquePropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((torqueEntityPanelClass == null ? (torqueEntityPanelClass = classForName("com.weltevia.ccu.torque.TorqueLayoutPanel")) : torqueEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((torqueAttributePanelClass == null ? (torqueAttributePanelClass = classForName("com.weltevia.ccu.torque.TorqueLikeExprPanel")) : torqueAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			// Tenth entry, at index 9. Its ModifiersPanel is the one in the vbDotNet package, not
			// the java one.
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.vbDotNet);
			tmp.setWorkAreaMgrClassName(((vbDotNetWorkAreaMgrClass == null ? (vbDotNetWorkAreaMgrClass = classForName("com.weltevia.ccu.vbDotNet.VbDotNetWorkAreaMgr")) : vbDotNetWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((vbDotNetProjectMgrClass == null ? (vbDotNetProjectMgrClass = classForName("com.weltevia.ccu.vbDotNet.VbDotNetProjectMgr")) : vbDotNetProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((vbDotNetPropertyBagMgrClass == null ? (vbDotNetPropertyBagMgrClass = classForName("com.weltevia.ccu.vbDotNet.VbDotNetPropertyBagMgr")) : vbDotNetPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((vbDotNetEntityMgrClass == null ? (vbDotNetEntityMgrClass = classForName("com.weltevia.ccu.vbDotNet.VbDotNetEntityMgr")) : vbDotNetEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((vbDotNetAttributeMgrClass == null ? (vbDotNetAttributeMgrClass = classForName("com.weltevia.ccu.vbDotNet.VbDotNetAttributeMgr")) : vbDotNetAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((vbDotNetPropertyBagPanelClass == null ? (vbDotNetPropertyBagPanelClass = classForName("com.weltevia.ccu.vbDotNet.VbDotNetPanel")) : vbDotNetPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((vbDotNetEntityPanelClass == null ? (vbDotNetEntityPanelClass = classForName("com.weltevia.ccu.vbDotNet.ClassPropertiesPanel")) : vbDotNetEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((vbDotNetAttributePanelClass == null ? (vbDotNetAttributePanelClass = classForName("com.weltevia.ccu.vbDotNet.ModifiersPanel")) : vbDotNetAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			// The language comes from UiUtils.cLanguage, while this block's cache fields and
			// package use the plain c prefix.
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.cLanguage);
			tmp.setWorkAreaMgrClassName(((cWorkAreaMgrClass == null ? (cWorkAreaMgrClass = classForName("com.weltevia.ccu.c.CWorkAreaMgr")) : cWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((cProjectMgrClass == null ? (cProjectMgrClass = classForName("com.weltevia.ccu.c.CProjectMgr")) : cProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((cPropertyBagMgrClass == null ? (cPropertyBagMgrClass = classForName("com.weltevia.ccu.c.CPropertyBagMgr")) : cPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((cEntityMgrClass == null ? (cEntityMgrClass = classForName("com.weltevia.ccu.c.CEntityMgr")) : cEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((cAttributeMgrClass == null ? (cAttributeMgrClass = classForName("com.weltevia.ccu.c.CAttributeMgr")) : cAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((cPropertyBagPanelClass == null ? (cPropertyBagPanelClass = classForName("com.weltevia.ccu.c.D")) : cPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((cEntityPanelClass == null ? (cEntityPanelClass = classForName("com.weltevia.ccu.c.C")) : cEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((cAttributePanelClass == null ? (cAttributePanelClass = classForName("com.weltevia.ccu.c.I")) : cAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.swing);
			tmp.setWorkAreaMgrClassName(((swingWorkAreaMgrClass == null ? (swingWorkAreaMgrClass = classForName("com.weltevia.ccu.swing.SwingWorkAreaMgr")) : swingWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((swingProjectMgrClass == null ? (swingProjectMgrClass = classForName("com.weltevia.ccu.swing.SwingProjectMgr")) : swingProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((swingPropertyBagMgrClass == null ? (swingPropertyBagMgrClass = classForName("com.weltevia.ccu.swing.SwingPropertyBagMgr")) : swingPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((swingEntityMgrClass == null ? (swingEntityMgrClass = classForName("com.weltevia.ccu.swing.SwingEntityMgr")) : swingEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((swingAttributeMgrClass == null ? (swingAttributeMgrClass = classForName("com.weltevia.ccu.swing.SwingAttributeMgr")) : swingAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((swingPropertyBagPanelClass == null ? (swingPropertyBagPanelClass = classForName("com.weltevia.ccu.swing.L")) : swingPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((swingEntityPanelClass == null ? (swingEntityPanelClass = classForName("com.weltevia.ccu.swing.H")) : swingEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((swingAttributePanelClass == null ? (swingAttributePanelClass = classForName("com.weltevia.ccu.swing.J")) : swingAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		{
			// Last block, so xml ends up at index 12 of the 13-element result, matching the order
			// in the DEFAULT_LANGUAGES comment.
			ProgrammingLanguage tmp = new ProgrammingLanguage(UiUtils.xml);
			tmp.setWorkAreaMgrClassName(((xmlWorkAreaMgrClass == null ? (xmlWorkAreaMgrClass = classForName("com.weltevia.ccu.xml.XmlWorkAreaMgr")) : xmlWorkAreaMgrClass)).getName());
			tmp.setProjectMgrClassName(((xmlProjectMgrClass == null ? (xmlProjectMgrClass = classForName("com.weltevia.ccu.xml.XmlProjectMgr")) : xmlProjectMgrClass)).getName());
			tmp.setPropertyBagMgrClassName(((xmlPropertyBagMgrClass == null ? (xmlPropertyBagMgrClass = classForName("com.weltevia.ccu.xml.XmlPropertyBagMgr")) : xmlPropertyBagMgrClass)).getName());
			tmp.setEntityMgrClassName(((xmlEntityMgrClass == null ? (xmlEntityMgrClass = classForName("com.weltevia.ccu.xml.XmlEntityMgr")) : xmlEntityMgrClass)).getName());
			tmp.setAttributeMgrClassName(((xmlAttributeMgrClass == null ? (xmlAttributeMgrClass = classForName("com.weltevia.ccu.xml.XmlAttributeMgr")) : xmlAttributeMgrClass)).getName());
			tmp.setPropertyBagPanelClassName(((xmlPropertyBagPanelClass == null ? (xmlPropertyBagPanelClass = classForName("com.weltevia.ccu.xml.XmlPropertyTableModel")) : xmlPropertyBagPanelClass)).getName());
			tmp.setEntityPanelClassName(((xmlEntityPanelClass == null ? (xmlEntityPanelClass = classForName("com.weltevia.ccu.xml.XmlEntityPropertiesPanel")) : xmlEntityPanelClass)).getName());
			tmp.setAttributePanelClassName(((xmlAttributePanelClass == null ? (xmlAttributePanelClass = classForName("com.weltevia.ccu.xml.XmlAttributePanel")) : xmlAttributePanelClass)).getName());
			tmpLanguages.add(tmp);
		}

		// Passing a zero-length array lets toArray allocate one of the exact size, which is 13
		// here, typed as ProgrammingLanguage[].
		return tmpLanguages.toArray(new ProgrammingLanguage[0]);
	}

	// Loads a class by name, turning a missing class into a NoClassDefFoundError
	static final Class classForName(String name) {
		// Class.forName(String) uses the class loader that loaded this class and initializes the
		// named class. Its result is never null, because a missing class throws instead.
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException ex) {
			// NoClassDefFoundError has no constructor that takes a cause, so initCause attaches
			// the ClassNotFoundException. initCause returns Throwable, which is why the cast is
			// needed. Being an Error, it passes through code that catches only Exception. If it is
			// raised while DEFAULT_LANGUAGES is built, it fails initialization of this class, and
			// later uses of the class throw NoClassDefFoundError.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
