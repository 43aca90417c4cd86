/*
 * Fills in an entity's attributes from the server catalog for one table row by running two
 * stored-procedure calls. Number and String column defaults are copied onto attributes matched by
 * ordinal position, and the primary key becomes a single column set matched by column name.
 * CallableStatements live in the inherited map, keyed first by connection and then by call text,
 * so later entities on the same connection reuse them. Because statements are reused, both
 * parameters are set again before each execution.
 */
package com.weltevia.ccu.sql.ms;

import app.desktop.ResultSetData;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.ColumnSetProvider;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.ColumnSet;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MsSqlEntityDecorator extends MsSqlStatementCache {
    private static final Logger logger = Logger.getLogger(MsSqlEntityDecorator.class);

    public final String getLang() {
        return UiUtils.msSql;
    }

    /**
     * Reads column defaults and the primary key for the table named in the row's TABLE_SCHEM and
     * TABLE_NAME columns and stores them on the entity's attributes.
     */
    public final void loadAttributes(Connection objConnection, ResultSet objResultSet, Entity objEntity, Element[] aobjVisibleElements) throws SQLException {
        // The cast requires the entity's manager for this language to be an MsSqlEntityMgr; any
        // other manager throws ClassCastException.
        MsSqlEntityMgr objEntityMgr = (MsSqlEntityMgr) objEntity.getMgr(getLang());
        // The level check avoids building the guessed name when debug output is off.
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) logger.debug("decorating entity " + objEntityMgr.guessName(aobjVisibleElements));
        String sTableName = objResultSet.getString("TABLE_NAME");
        String sTableSchema = objResultSet.getString("TABLE_SCHEM");
        // prepared calls are cached per connection
        if (!getStatements().containsKey(objConnection)) getStatements().put(objConnection, new Hashtable());
        Hashtable objStatements = (Hashtable) getStatements().get(objConnection);
        // Prepared only on first use for this connection; later tables reuse the same statement.
        if (!objStatements.containsKey("{call sp_columns_rowset(?, ?)}")) objStatements.put("{call sp_columns_rowset(?, ?)}", objConnection.prepareCall("{call sp_columns_rowset(?, ?)}"));
        CallableStatement objStmtTableColumns = (CallableStatement) objStatements.get("{call sp_columns_rowset(?, ?)}");
        objStmtTableColumns.setString(1, sTableName);
        objStmtTableColumns.setString(2, sTableSchema);
        // Rows of the wrapped result are read by index, from 0 up to getGroups().length.
        ResultSetData objResultSetData = new ResultSetData(objStmtTableColumns.executeQuery());
        for (int i = 0; i < objResultSetData.getGroups().length; i++) {
            // True when the column has a default; columns without one are skipped and their
            // attribute is left unchanged.
            boolean bDefaultNull = ((Boolean) objResultSetData.get(i, "COLUMN_HASDEFAULT")).booleanValue();
            if (!bDefaultNull) continue;
            int iOrdinalPosition = ((Number) objResultSetData.get(i, "ORDINAL_POSITION")).intValue();
            // ORDINAL_POSITION counts from 1, so position 3 maps to getAttributes()[2]; the
            // attribute array must follow the table's column order.
            Attribute objAttribute = objEntityMgr.getEntity().getAttributes()[iOrdinalPosition - 1];
            AttributeMgr objAttributeMgr = objAttribute.getMgr(getLang());
            // Only Number and String master types get a default; any other type is skipped at the
            // String check.
            CcuType objType = objAttributeMgr.getMasterEquivalentType(aobjVisibleElements);
            Object Default = objResultSetData.get(i, "COLUMN_DEFAULT");
            assert Default != null;
            // strip the enclosing parentheses or quotes the server puts around default values
            if (objType.getVal().equals("Number")) {
                // One layer of parentheses is removed and the value stays a String: "(0)" becomes
                // "0", and "((0))" becomes "(0)".
                if (Default.getClass().equals(String.class) && Default.toString().startsWith("(") && Default.toString().endsWith(")")) Default = ((String) Default).substring(1, ((String) Default).length() - 1);
                else if (!(Default instanceof Number)) try {
                    Default = new Double(Default.toString());
                } catch (NumberFormatException x) {
                    if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) logger.warn(Default + " not a valid number.");
                    continue;
                }
            } else {
                if (!objType.getVal().equals("String")) continue;
                // One pair of single quotes is removed, so 'abc' becomes abc; non-String values
                // are turned into text with toString.
                if (Default.getClass().equals(String.class) && Default.toString().startsWith("'") && Default.toString().endsWith("'")) Default = ((String) Default).substring(1, ((String) Default).length() - 1);
                else if (!(Default instanceof String)) Default = Default.toString();
            }
            objAttributeMgr.setPropertyVal(AttributeMgr.PROPERTY_DEFAULT_VAL, Default, aobjVisibleElements);
        }
        if (!objStatements.containsKey("{call sp_primary_keys_rowset(?, ?)}")) objStatements.put("{call sp_primary_keys_rowset(?, ?)}", objConnection.prepareCall("{call sp_primary_keys_rowset(?, ?)}"));
        CallableStatement objStmtPKey = (CallableStatement) objStatements.get("{call sp_primary_keys_rowset(?, ?)}");
        objStmtPKey.setString(1, sTableName);
        objStmtPKey.setString(2, sTableSchema);
        objResultSetData = new ResultSetData(objStmtPKey.executeQuery());
        // When the table has no primary key, COLUMN_SETS is not set and the entity keeps what it
        // had.
        if (objResultSetData.getGroups().length > 0) {
            ColumnSet objColumnSet = new ColumnSet();
            objColumnSet.setType(0);
            // The key name comes from the first row; every row is taken to belong to the same key.
            objColumnSet.setName((String) objResultSetData.get(0, "PK_NAME"));
            objColumnSet.setColumns(new Attribute[objResultSetData.getGroups().length]);
            for (int i = 0; i < objColumnSet.getColumns().length; i++) {
                String sAttributeName = (String) objResultSetData.get(i, "COLUMN_NAME");
                // Columns are found by name here, not by ordinal, and keep the order of the result
                // rows.
                Attribute objColumn = objEntityMgr.getAttribute(sAttributeName, aobjVisibleElements);
                objColumnSet.getColumns()[i] = objColumn;
            }
            // Replaces COLUMN_SETS with a one-element array holding only this primary key.
            objEntityMgr.setPropertyVal(ColumnSetProvider.COLUMN_SETS, new ColumnSet[]{objColumnSet}, aobjVisibleElements);
        }
    }
}
