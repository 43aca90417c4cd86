/*
 * Reads one table's primary-key, unique and check constraints from ALL_CONSTRAINTS joined with
 * ALL_CONS_COLUMNS and stores them on the entity and its attributes. loadAttributes takes the
 * table and owner from the current metadata row. It reuses one prepared statement per connection,
 * cached in the table from getTable(). It walks the rows grouped by constraint name, then writes
 * column sets and multi-column checks on the entity and single-column checks on each attribute.
 * joinConditions merges several conditions into one AND expression.
 */
package com.weltevia.ccu.sql.oracle;

import app.desktop.ResultSetData;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.ColumnSetProvider;
import com.weltevia.editor.ColumnSet;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.sql.SqlAttributeMgr;
import com.weltevia.ccu.sql.SqlEntityMgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Reads Oracle primary key, unique and check constraints from the data
 * dictionary (<tt>ALL_CONSTRAINTS</tt>, <tt>ALL_CONS_COLUMNS</tt>) and applies
 * them to an entity and its attributes.
 * <p>The metadata result set must have <tt>TABLE_NAME</tt> and
 * <tt>TABLE_SCHEM</tt> fields.
 * <p>Single-column "is not null" check constraints are skipped.
 */
public class OracleSqlConstraintReader extends TableHolder {
//}}}

//===========================================================================
//{{{ STATIC DECLARATIONS
    private static final Logger logger =
        Logger.getLogger(OracleSqlConstraintReader.class);

    /**
     * Key of the cached constraint query in each connection's statement
     * table.
     */
    public static final Byte CHECK_CONSTRAINT_KEY =
        new Byte((byte)0);
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
    public OracleSqlConstraintReader() {
    }
//}}}

//===========================================================================
//{{{ METHODS
    public final String getLang() {
        return UiUtils.oracleSql;
    }


    public final void loadAttributes(Connection conn, ResultSet metaRslt,
        Entity view, Element[] parentList)
    throws SQLException {
        // The entity must carry an OracleSqlEntityMgr for this language; its getAttribute turns
        // each COLUMN_NAME into an attribute of the entity.
        OracleSqlEntityMgr mgr =
            (OracleSqlEntityMgr)view.getMgr(getLang());

        // The level test avoids building the debug message when debug output is off.
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.debug("decorating entity "+mgr.guessName(parentList));

        // metaRslt must already be positioned on the table's row; TABLE_SCHEM is bound below as
        // the constraint owner.
        String
            tableName= metaRslt.getString("TABLE_NAME"),
            schema = metaRslt.getString("TABLE_SCHEM");
        Hashtable stmts;
        // Statements are cached per connection, so the query is prepared once and reused by later
        // calls on the same connection.
        if (! getTable().containsKey(conn))
            getTable().put(conn, (stmts = new Hashtable()));
        else
            stmts = (Hashtable)getTable().get(conn);

        // The ordering by constraint name and then column position is required by the loop below.
        // Each constraint's rows must be contiguous and in column order.
        if (! stmts.containsKey(CHECK_CONSTRAINT_KEY))
            stmts.put(CHECK_CONSTRAINT_KEY, conn.prepareStatement(
                "select all_constraints.*, all_cons_columns.column_name "+
                "from all_constraints, all_cons_columns where "+
                "all_constraints.owner = all_cons_columns.owner and "+
                "all_constraints.table_name = "+
                "all_cons_columns.table_name and "+
                "all_constraints.constraint_name = "+
                "all_cons_columns.constraint_name and "+
                "all_constraints.owner = ? and "+
                "all_constraints.table_name = ? and "+
                "constraint_type in ('C', 'P', 'U') "+
                "order by all_constraints.constraint_name, "+
                "all_cons_columns.position"));
        final PreparedStatement ps;
        (ps = (PreparedStatement)stmts.get(CHECK_CONSTRAINT_KEY))
            .setString(1, schema);
        ps.setString(2, tableName);
        // Rows are read afterwards by index, up to getGroups().length.
        final ResultSetData rsd = new ResultSetData(ps.executeQuery());


        // Collects one ColumnSet per primary or unique key, in query order.
        final Vector
            pkRsts = new Vector();

        // Collects conditions of check constraints spanning more than one column; these end up on
        // the entity.
        final Vector
            singleConds = new Vector();

        // Maps each attribute to the check conditions on that column alone.
        final Hashtable
            multiConds = new Hashtable();


        //=======================================================================
        // zip through the query results, collecting metadata that needs further
        // analysis for constraints
        //=======================================================================
        for (int ii=0, jj=0; ii<rsd.getGroups().length; ii++) {
            char type =  ((String)rsd.get(ii, "CONSTRAINT_TYPE")).charAt(0);
            String name = (String)rsd.get(ii, "CONSTRAINT_NAME");
            // A name starting with SYS_, or a GENERATED value of "GENERATED NAME", counts as
            // system generated. Such a name is not copied into the ColumnSet.
            final boolean isSystemGenerated;
            if (name.startsWith("SYS_"))
                isSystemGenerated = true;
            else
                isSystemGenerated = ((String)rsd.get(ii, "GENERATED"))
                    .equals("GENERATED NAME");
            Vector thisRsts = new Vector();
            jj = 0;

            // the rows of one constraint follow each other, one per column
            for (jj=0;
                ii+jj<rsd.getGroups().length &&
                ((String)rsd.get(ii+jj,
                "CONSTRAINT_NAME")).equals(name); jj++) {
                thisRsts.add(mgr.getAttribute((String)rsd.get(ii+jj,
                    "COLUMN_NAME"), parentList));
            }
            // Leaves ii on the constraint's last row, so the outer ii++ lands on the next
            // constraint. For example, a 3-column key starting at row 4 gives jj 3 and ii 6, then
            // 7. The later rsd.get(ii, ...) calls read that last row, whose constraint-level
            // values are the same.
            ii += jj-1;

            if (type == 'P' || type == 'U') {
                ColumnSet cs = new ColumnSet();
                if (!isSystemGenerated)
                    cs.setName((String)rsd.get(ii, "CONSTRAINT_NAME"));
                // 0 for a primary key ('P'), 1 for a unique key ('U')
                cs.setType(type == 'P' ? 0 : 1);
                // Column order follows the position ordering of the query.
                cs.setColumns((Attribute[])thisRsts.toArray(new Attribute[0]));
                pkRsts.add(cs);
            } else if (type == 'C') {
                String code = (String)rsd.get(ii, "SEARCH_CONDITION");
                // jj is the number of columns in this check constraint, so 1 means a single-column
                // check.
                if (jj == 1) {

                    // ignore "is not null" constraints on single columns
                    if (!code.toUpperCase().
                        matches("^\\s*\\S+\\s+IS\\s+NOT\\s+NULL\\s*$")) {

                        Vector vv;
                        Attribute attr = mgr.getAttribute(
                            (String)rsd.get(ii, "COLUMN_NAME"), parentList);
                        // A column may have several kept checks; they accumulate in order and are
                        // joined later.
                        if (!multiConds.containsKey(attr))
                            multiConds.put(attr, (vv = new Vector()));
                        else
                            vv = (Vector)multiConds.get(attr);
                        vv.add(code);
                    }
                } else
                    singleConds.add(code);
            }
        }


        //=======================================================================
        // set restraint and constraint properties on the entity, then the
        // check constraints of each attribute through its path
        //=======================================================================

        mgr.setPropertyVal(ColumnSetProvider.COLUMN_SETS,
            pkRsts.toArray(new ColumnSet[0]), parentList);

        // When there are no multi-column checks, the entity's existing check constraint is left as
        // it is.
        if (singleConds.size() > 0) {
            mgr.setPropertyVal(SqlEntityMgr.PROPERTY_CHECK_CONSTRAINT,
                joinConditions(singleConds), parentList);
        }

        // fullPath is parentList plus one free slot. The loop overwrites that slot with each
        // target attribute.
        Element[] fullPath = new Element[parentList.length+1];
        System.arraycopy(parentList, 0, fullPath, 0, parentList.length);

        // Hashtable keys come out in no defined order, so attributes are updated in an unspecified
        // sequence.
        for (Enumeration e=multiConds.keys(); e.hasMoreElements(); ) {
            Attribute target = (Attribute)e.nextElement();
            fullPath[fullPath.length-1] = target;
            AttributeMgr targetMgr = target.getMgr(this.getLang());

            assert multiConds.containsKey(target);
            targetMgr.setPropertyVal(SqlAttributeMgr.
                PROPERTY_CHECK_CONSTRAINT,
                joinConditions((Vector)multiConds.get(target)),
                fullPath);
        }
    }


    /**
     * Empty gives null and one condition is returned unchanged. Two or more are each wrapped in
     * parentheses and joined. For example, "A>0" and "B<5" give "(A>0) AND (B<5)".
     */
    private String joinConditions(Vector conds) {
        if (conds.size() > 0) {
            if (conds.size() == 1)
                return (String)conds.get(0);
            else {
                String code = "";
                for (Enumeration e = conds.elements();
                    e.hasMoreElements(); ) {
                    code += '('+(String)e.nextElement()+')'+
                        (e.hasMoreElements() ? " AND " : "");
                }
                return code;
            }
        } else
            return null;
    }
//}}}

}
