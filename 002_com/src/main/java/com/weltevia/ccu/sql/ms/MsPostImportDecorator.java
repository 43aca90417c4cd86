/*
 * Adds the column defaults and primary key of an imported MS SQL table to its entity. For the
 * table row in rs, decorateEntity calls the server procedures sp_columns_rowset and
 * sp_primary_keys_rowset with the table name and owner. It then writes the results into the
 * entity's manager as explicit properties. Prepared calls are cached per Connection in the map
 * inherited from MsSqlConnectionBase, so later decorations on the same connection reuse them.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import app.desktop.ResultSetData;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

public class MsPostImportDecorator extends MsSqlConnectionBase {
	public MsPostImportDecorator() {
		super();
	}

	public final String getLang() {
		return CcuUtils.MS_SQL_STR;
	}

	/**
	 * rs must already be positioned on one table row; only that row is read, and rs is never
	 * advanced here.
	 */
	public final void decorateEntity(Connection c, ResultSet rs, Entity e, ExtrapolationParameters ep) throws SQLException {
		final EntityMgr mgr = e.getMgr(getLang());
		
		if (com.weltevia.ccu.util.Log.isLogging()) {
			com.weltevia.ccu.util.Log.log(this, (byte) 0, "decorating entity " + mgr.getName(ep));
		}
		
		String entityName = rs.getString("TABLE_NAME"); 
		String entityQual = rs.getString("TABLE_CAT"); 
		String entityOwner = rs.getString("TABLE_SCHEM"); 

		// prepare the statements if necessary
		if (!getPreparedStatements().containsKey(c)) {
			// Each Connection gets its own inner table, keyed by call text, because a prepared
			// call belongs to the connection that created it.
			getPreparedStatements().put(c, new Hashtable());	
		}
		
		// get attribute information
		Hashtable h = (Hashtable) getPreparedStatements().get(c);
		final String COLUMN_ROWSET = "{call sp_columns_rowset(?, ?)}";
		if (!h.containsKey(COLUMN_ROWSET)) {
			h.put(COLUMN_ROWSET, c.prepareCall(COLUMN_ROWSET));
		}
		CallableStatement clbs = (CallableStatement) h.get(COLUMN_ROWSET);
		// Parameters are set again on every call because the cached statement is shared by all
		// tables decorated on this connection.
		clbs.setString(1, entityName);
		clbs.setString(2, entityOwner);
		ResultSetData rowSet = new ResultSetData(clbs.executeQuery());

		// process attribute information
		for (int i = 0; i < rowSet.getGroups().length; i++){
			Boolean hasDefault = (Boolean) rowSet.get(i, "COLUMN_HASDEFAULT");
			// ORDINAL_POSITION is 1-based, so a column at position 3 maps to index 2 of the
			// entity's attribute list; the lookup relies on that list following the table's column
			// order.
			if (hasDefault.booleanValue()) {
				
				// attribute exists and has a default
				AttributeMgr attMgr = ((Attribute) mgr.getEntity().getAttributes().getData().get(((Number) rowSet.get(i, "ORDINAL_POSITION")).intValue()-1)).getMgr(getLang());
				CcuType dataType = attMgr.getMasterEquivalentType(ep);
				
				// default is explicit -- we already know the attribute exists and hasDefault is true
				Object defaultVal = rowSet.get(i, "COLUMN_DEFAULT");
				assert (defaultVal != null);
				
				// adjust default value
				if ( dataType.getVal().equals("Number") ) {
					// A Number default loses one pair of surrounding parentheses, so "(0)" becomes
					// the String "0". Any other value that is not already a Number is parsed as a
					// Double, and if parsing fails the value is logged and its column is skipped.
					if ( defaultVal.getClass().equals(String.class) 
					   && defaultVal.toString().startsWith("(") 
					   && defaultVal.toString().endsWith(")") )
					{
						String tempVal = (String) defaultVal;
						defaultVal = tempVal.substring(1, tempVal.length()-1);
					} else if (! (defaultVal instanceof Number) ) {
						// attempt to convert to Number
						try {
							defaultVal = new Double(defaultVal.toString());
						} catch (NumberFormatException e2) {
							if (com.weltevia.ccu.util.Log.isLogging()) {
								com.weltevia.ccu.util.Log.log(this, (byte) 2, defaultVal + " not a valid number.");
							}
							continue;
						}
					}
				} else if ( dataType.getVal().equals("String") ) {
					// A String default loses one pair of surrounding single quotes, so "'abc'"
					// becomes "abc"; a value that is not a String is replaced by its text.
					if ( defaultVal.getClass().equals(String.class) 
					   && defaultVal.toString().startsWith("'") 
					   && defaultVal.toString().endsWith("'") ) 
					{
						String tempVal = (String) defaultVal;
						defaultVal = tempVal.substring(1, tempVal.length()-1);
					} else if (! (defaultVal instanceof String)) {
						defaultVal = defaultVal.toString();
					}
				} else {
					// not a number or a string so we don't attempt to decorate
					continue;
				}
				
				// update the attribute with default values
				attMgr.setPropertyVal("explicitDefaultVal", true, ep);
				// This is reached only for Number or String attributes whose default survived the
				// adjustment above.
				attMgr.setPropertyVal("defaultVal", defaultVal, ep);
			}
		}
		
		//get constraint information
		final String PRIMARY_KEY_ROWSET = "{call sp_primary_keys_rowset(?, ?)}";
		// This call is cached the same way as the column call; the table name and owner are set
		// again below for this table.
		if (!h.containsKey(PRIMARY_KEY_ROWSET)) {
			h.put(PRIMARY_KEY_ROWSET, c.prepareCall(PRIMARY_KEY_ROWSET));
		}
		CallableStatement clbs2 = (CallableStatement) h.get(PRIMARY_KEY_ROWSET);
		clbs2.setString(1, entityName);
		clbs2.setString(2, entityOwner);
		ResultSetData rowSet2 = new ResultSetData(clbs2.executeQuery());

		// When the procedure returns no rows, the entity's existing column sets are left
		// untouched.
		if (rowSet2.getGroups().length > 0) {
			// define the primary key column set
			ColumnSet newColSet = new ColumnSet();
			newColSet.setType((byte) 0);
			// The key name is taken from the first row only.
			newColSet.setName((String) rowSet2.get(0, "PK_NAME"));
			newColSet.setColumns(new Attribute[rowSet2.getGroups().length]);
			for (int i = 0; i < newColSet.getColumns().length; i++) {
				// The set holds one column per returned row, in the order the procedure returns
				// them, and each column is resolved by name through the entity manager.
				newColSet.getColumns()[i] = mgr.getAttribute((String) rowSet2.get(i, "COLUMN_NAME"), ep);
			}
			
			// replace the entity's column sets with this one
			mgr.setPropertyVal("explicitColSets", true, ep);
			// A single-element array holding only the new key set is stored as the entity's column
			// sets.
			mgr.setPropertyVal("colSets", new ColumnSet[] {newColSet}, ep);
		}

	}
}
