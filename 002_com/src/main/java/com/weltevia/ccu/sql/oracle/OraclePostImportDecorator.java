/*
 * Runs one dictionary query per imported table and turns its rows into constraint properties on
 * the entity's and attributes' managers for this language. The query's rows arrive sorted by
 * constraint name, then column position. This lets the loop take each run of equal names as one
 * constraint and sort it into keys, multi-column checks or per-column checks before anything is
 * written. Prepared statements are cached per connection in a field shared by all calls.
 */
package com.weltevia.ccu.sql.oracle;

import app.desktop.ResultSetData;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.sql.PostImportDecorator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads an imported Oracle table's primary key, unique and check constraints from the data
 * dictionary (ALL_CONSTRAINTS, ALL_CONS_COLUMNS) and sets them on the entity and its attributes:
 * the keys as the entity's column sets, a check on several columns as the entity's check
 * constraint, the checks on one column (but "... is not null") as that attribute's.
 */
public class OraclePostImportDecorator implements PostImportDecorator {
    /**
     * Binds owner first, then table name; the ordering clause is what the grouping loop below
     * depends on to see each constraint's rows together and in key column order.
     */
    private static final String CONSTRAINTS_QUERY =
        "select all_constraints.*, all_cons_columns.column_name "
        + "from all_constraints, all_cons_columns where "
        + "all_constraints.owner = all_cons_columns.owner and "
        + "all_constraints.table_name = all_cons_columns.table_name and "
        + "all_constraints.constraint_name = all_cons_columns.constraint_name and "
        + "all_constraints.owner = ? and all_constraints.table_name = ? and "
        + "constraint_type in ('C', 'P', 'U') "
        + "order by all_constraints.constraint_name, all_cons_columns.position";

    /** The constraint query prepared for each connection. */
    private final Hashtable statements = new Hashtable();

    /**
     * Chooses which language manager of the entity and of each attribute receives the constraints.
     */
    public final String getLang() {
        return CcuUtils.ORACLE_SQL_STR;
    }

    public final void decorateEntity(Connection conn, ResultSet rs, Entity entity,
            ExtrapolationParameters ep) throws SQLException {
        final EntityMgr mgr = entity.getMgr(getLang());
        // Prepared once per connection and reused for every later table imported through the same
        // one.
        if (!statements.containsKey(conn)) {
            statements.put(conn, conn.prepareStatement(CONSTRAINTS_QUERY));
        }
        final PreparedStatement ps = (PreparedStatement) statements.get(conn);
        // Schema and table come from the current row of rs, which must carry TABLE_SCHEM and
        // TABLE_NAME, as rows from DatabaseMetaData.getTables do.
        ps.setString(1, rs.getString("TABLE_SCHEM"));
        ps.setString(2, rs.getString("TABLE_NAME"));
        final ResultSetData rows = new ResultSetData(ps.executeQuery());

        final Vector keys = new Vector();
        final Vector tableChecks = new Vector();
        final Hashtable columnChecks = new Hashtable();
        // The rows of one constraint follow each other, one per column.
        for (int i = 0; i < rows.getGroups().length; ) {
            final String name = (String) rows.get(i, "CONSTRAINT_NAME");
            final char type = ((String) rows.get(i, "CONSTRAINT_TYPE")).charAt(0);
            // A name starting SYS_, or a GENERATED column reading GENERATED NAME, marks a
            // system-made name, which is not copied onto a key.
            final boolean generatedName = name.startsWith("SYS_")
                || "GENERATED NAME".equals(rows.get(i, "GENERATED"));
            final String condition = (String) rows.get(i, "SEARCH_CONDITION");
            // The outer loop has no step of its own: this inner loop moves i past every row of the
            // current constraint, so each outer pass handles one whole constraint.
            final Vector columns = new Vector();
            for (; i < rows.getGroups().length && name.equals(rows.get(i, "CONSTRAINT_NAME")); i++) {
                columns.add(mgr.getAttribute((String) rows.get(i, "COLUMN_NAME"), ep));
            }
            if (type == 'P' || type == 'U') {
                final ColumnSet key = new ColumnSet();
                if (!generatedName) {
                    key.setName(name);
                }
                // Type 0 marks the primary key, 1 a unique key.
                key.setType((byte) (type == 'P' ? 0 : 1));
                key.setColumns((Attribute[]) columns.toArray(new Attribute[0]));
                keys.add(key);
            } else if (columns.size() > 1) {
                tableChecks.add(condition);
            } else if (!condition.toUpperCase().matches("^\\s*\\S+\\s+IS\\s+NOT\\s+NULL\\s*$")) {
                // Several checks on one column gather in one vector, keyed by the Attribute
                // object.
                if (!columnChecks.containsKey(columns.get(0))) {
                    columnChecks.put(columns.get(0), new Vector());
                }
                ((Vector) columnChecks.get(columns.get(0))).add(condition);
            }
        }

        // Written even when no key was found, so the entity then gets an explicit, empty list of
        // column sets.
        mgr.setPropertyVal("explicitColSets", true, ep);
        mgr.setPropertyVal("colSets", keys.toArray(new ColumnSet[0]), ep);
        // With no multi-column check the entity's check properties are left untouched.
        if (tableChecks.size() > 0) {
            mgr.setPropertyVal("explicitCheckConstraint", true, ep);
            mgr.setPropertyVal("checkConstraint", joinConditions(tableChecks), ep);
        }
        for (Enumeration e = columnChecks.keys(); e.hasMoreElements();) {
            final Attribute attribute = (Attribute) e.nextElement();
            attribute.getMgr(getLang()).setPropertyVal("explicitCheckConstraint", true, ep);
            attribute.getMgr(getLang()).setPropertyVal("checkConstraint",
                joinConditions((Vector) columnChecks.get(attribute)), ep);
        }
    }

    /**
     * One condition as it is; several each in parentheses, joined by AND.
     */
    private static String joinConditions(Vector conditions) {
        // Callers pass only non-empty vectors, since every vector they build gets at least one
        // condition.
        if (conditions.size() == 1) {
            return (String) conditions.get(0);
        }
        // For "A > 0" and "B < 5" the loop builds "(A > 0) AND (B < 5)", adding the joiner only
        // while more conditions follow.
        String code = "";
        for (Enumeration e = conditions.elements(); e.hasMoreElements();) {
            code += '(' + (String) e.nextElement() + ')' + (e.hasMoreElements() ? " AND " : "");
        }
        return code;
    }
}
