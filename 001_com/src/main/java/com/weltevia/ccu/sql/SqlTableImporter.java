/*
 * Reads JDBC table and column metadata and turns it into editor objects. getTables2 lists matching
 * tables as TableInfo records. importEntities builds one Entity per matching table, sets its name
 * and remarks, attaches the Attributes from getAttributes and lets an optional dialect loader add
 * more. Throughout the import, conditional-value testing and undo recording are off on the Project
 * at elements[1], and both are restored afterwards.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;
import com.weltevia.editor.Project;
import com.weltevia.editor.WorkAreaController;

import app.desktop.Converter;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.undo.UndoableEdit;

import org.apache.log4j.Logger;

public class SqlTableImporter extends SqlComponentBase {

	private final static Logger logger = Logger.getLogger(SqlTableImporter.class);

	/**
	 * Tables go in slot 0 and views in the last slot, so (true, true) gives {TABLE, VIEW} and
	 * (false, true) gives {VIEW}; with assertions disabled, (false, false) gives a one-element
	 * array holding null.
	 */
	private static String [] tableTypes(boolean includeTables, boolean includeViews) {
		assert includeTables || includeViews;
		String[] tableTypes = new String[ includeTables && includeViews? 2: 1];
		if (includeTables)
			tableTypes[0] = "TABLE";
		if (includeViews)
			tableTypes[tableTypes.length - 1] = "VIEW";
		return tableTypes;
	}

	/**
	 * The filter's fields act as query parameters: name is the catalog, url the schema pattern,
	 * user the table-name pattern, and isActive and isReadOnly select tables and views. Each row
	 * comes back with catalog, schema and table name in those same three fields, both flags true
	 * and the filter's password copied over.
	 */
	public final static TableInfo[] getTables2(Connection jdbcConnection, TableInfo filter) throws SQLException {
		DatabaseMetaData meta = jdbcConnection.getMetaData();

		String[] tableTypes = tableTypes(filter.isActive(), filter.isReadOnly());
		ResultSet tables = meta.getTables(filter.getName(), filter.getUrl(),
										  filter.getUser(), tableTypes);

		Vector tableInfo = new Vector();
		while (tables.next()) {
			TableInfo ti = new TableInfo();
			ti.setName(tables.getString("TABLE_CAT"));
			ti.setUrl(tables.getString("TABLE_SCHEM"));
			ti.setUser(tables.getString("TABLE_NAME"));
			ti.setActive(true);
			ti.setReadOnly(true);
			ti.setPassword(filter.getPassword());
			tableInfo.add(ti);
		}

		TableInfo [] tables_ = new TableInfo [ 0 ];
		return (TableInfo[]) tableInfo.toArray(tables_);
	}

	public final static Entity[] importEntities(WorkAreaController wac, Connection jdbcConnection, TableInfo tableSpec, Element[] elements) throws SQLException {
		DatabaseMetaData meta = jdbcConnection.getMetaData();

		Vector entities = new Vector();

		// Requires elements[1] to be a Project. The redo edit is captured so the assertion after
		// the import can check that it is unchanged.
		final UndoableEdit lastEdit = ((Project)elements[1]).getUndoMgr().editToBeRedone();
		final boolean oldTestConditionsModeVal = ((Project)elements[1]).isTestingConditionalValues();
		((Project)elements[1]).setTestingConditionalValues(false);
		final boolean oldRecordUndoModeVal = ((Project)elements[1]).isRecordingUndoableEdits();
		((Project)elements[1]).setTestingConditionalValues(false);
		((Project)elements[1]).setRecordingUndoableEdits(false);
		try {

		// A non-null column vector is read as a list of TableInfo specs, each imported recursively
		// and concatenated; nested calls save and restore flags that are already off, so the
		// outermost call restores the original modes.
		if (tableSpec.getColumns() != null) {
			Enumeration en = tableSpec.getColumns().elements();
			while (en.hasMoreElements())
				entities.addAll(Arrays.asList(importEntities(wac, jdbcConnection, (TableInfo)en.nextElement(), elements)));
		} else {
			String[] tableTypes = tableTypes(tableSpec.isActive(), tableSpec.isReadOnly());
			ResultSet tables = meta.getTables(tableSpec.getName(), tableSpec.getUrl(), tableSpec.getUser(), tableTypes);
			// The getPassword() value selects the dialect loader, which may be null, and also keys
			// the managers used for entities and attributes.
			final AttributeLoader attributeLoader = JdbcDialectFactory.getDialect(tableSpec.getPassword());

			while (tables.next()) {
				Entity entity = new Entity();
				String table_name = tables.getString("TABLE_NAME");
				entity.getMgr(tableSpec.getPassword()).setPropertyVal(EntityMgr.PROPERTY_NAME, table_name, elements);

				// Remarks are optional - tolerate SQLExceptions
				try {
					final String remarks = tables.getString("REMARKS");
					if (remarks != null && !remarks.equals(""))
						entity.getMgr(tableSpec.getPassword()).setPropertyVal(EntityMgr.PROPERTY_COMMENT,
																	  remarks, elements);
				} catch (SQLException e) {
					//ignore
				}

				String tableCatalog = null, tableSchema = null;
				try {
					tableCatalog = tables.getString("TABLE_CAT");
				} catch (SQLException sqle) {}
				try {
					tableSchema = tables.getString("TABLE_SCHEM");
				} catch (SQLException sqle) {}

				Attribute[] attributes = new Attribute[0];
				// The context is the caller's elements with the new entity appended, e.g. three
				// elements give four slots with the entity at index 3.
				Element[] testAttrQuery = new Element[elements.length + 1];
				System.arraycopy(elements, 0, testAttrQuery, 0, elements.length);
				testAttrQuery[elements.length] = entity;
				// A failed column lookup is swallowed, which leaves the entity with the empty
				// attribute array.
				try {
					attributes = getAttributes(jdbcConnection, meta, tableCatalog, tableSchema, table_name, null, tableSpec.getPassword(),
											   testAttrQuery);
				} catch (SQLException sqle) {
					//ignore
				}
				wac.getOrderController().insertComponents(testAttrQuery, attributes, 0);

				if (attributeLoader != null)
					attributeLoader.loadAttributes(jdbcConnection, tables, entity, elements);

				entities.add(entity);
			}
		}

		} finally {
			((Project)elements[1]).setTestingConditionalValues(oldTestConditionsModeVal);
			((Project)elements[1]).setRecordingUndoableEdits(oldRecordUndoModeVal);
		}
		assert lastEdit == ((Project)elements[1]).getUndoMgr().editToBeRedone();

		Entity [] entities_ = new Entity [ 0 ];
		return (Entity[]) entities.toArray(entities_);

	}

	/**
	 * Builds one Attribute per column matching attrSpec, with the column name, optional non-empty
	 * remarks, the lower-cased type name and a nullable value parsed from the NULLABLE string; the
	 * result set is closed even when reading fails.
	 */
	public final static Attribute[] getAttributes(Connection jdbcConnection, DatabaseMetaData meta, String tableCatalog, String tableSchema, String table_name, String attrSpec, String forSqlLang, Element[] elements) throws SQLException {
		ResultSet columns = meta.getColumns(tableCatalog, tableSchema, table_name, attrSpec);
		Vector attrs = new Vector();
		try {
		while (columns.next()) {
			Attribute attribute = new Attribute();
			attribute.getMgr(forSqlLang).setPropertyVal(AttributeMgr.PROPERTY_NAME,
														   columns.getString("COLUMN_NAME"), elements);
			try {
				final String remarks = columns.getString("REMARKS");
				if (remarks != null && !remarks.equals(""))
					attribute.getMgr(forSqlLang).setPropertyVal(AttributeMgr.PROPERTY_COMMENT,
																  columns.getString("REMARKS"), elements);
			} catch (SQLException e) { } //remarks are optional
			attribute.getMgr(forSqlLang).setPropertyVal(AttributeMgr.PROPERTY_TYPE,
					new CcuType(columns.getString("TYPE_NAME").toLowerCase()), elements);
			attribute.getMgr(forSqlLang).setPropertyVal(AttributeMgr.PROPERTY_NULLABLE,
					Converter.nullableParser.convert(columns.getString("NULLABLE")), elements);
			attrs.add(attribute);
		}
		} finally { columns.close(); }

		Attribute[] attributes = new Attribute [ 0 ];
		return (Attribute[])attrs.toArray(attributes);

	}

}
