package com.weltevia.ccu.sql;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.ColSetsProvider;
import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.LinePrefixer;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  An abstract class implementing entity management for SQL databases.  Generates the statements which drop
 *  and create the entity's table and its indexes.
 * <p>
 *  This class registers conditional values for the column sets, the check constraint and the explicit code.
 */
public abstract class SqlEntityMgr extends SqlEntityMgrStruct {
	
	public final byte getNameConversionOptions() {
		return 17;
	}
	/**
	 *  Uses the underscore character as a delimiter.
	 * @return the underscore character '_'
	 */
	public final char getNameConversionChar() {
		return '_';
	}
	
	public abstract String getStatementTerminator(ExtrapolationParameters params);
	
	/**
	 *  Constructs an empty manager.
	 * @param e the entity to get information from
	 */
	public SqlEntityMgr(Entity e) {
		super(e);
		
		getConditionalValues().put("explicitColSets", new ExplicitColSetsValue(this));
		getConditionalValues().put("colSets", new ColSetsValue(this));
		getConditionalValues().put("explicitCheckConstraint", new EntityExplicitCheckConstraintValue(this));
		getConditionalValues().put("checkConstraint", new EntityCheckConstraintValue(this));
		appendConditionalVal("explicitCode", new EntityExplicitCodeValue(this));

	}
	
	/**
	 *  Returns the checkConstraint for the entity, defaulting to any set for one of it's managers.
	 * @param params the extrapolation parameters
	 * @return the Entity's checkConstraint
	 */
	public final String getCheckConstraint(ExtrapolationParameters params) {
		if (isExplicitCheckConstraint())
			return getCheckConstraint();
		// The first other manager of the element with an explicit check constraint supplies its
		// constraint; managers that are not SQL managers are skipped.
		for (Enumeration e = getElement().getManagers().elements(); e.hasMoreElements();)
			try {
				SqlEntityMgr sem = (SqlEntityMgr)e.nextElement();
				if (!sem.isExplicitCheckConstraint())
					continue;
				return sem.getCheckConstraint( params);
			} catch (ClassCastException ex) { }
		return null;
	}
	
	/**
	 *  Returns the ColumnSets representing Keys and Indexes for the entity, defaulting to any set for one of it's managers.
	 * For more on uses and restrictions, see {@link com.weltevia.ccu.ColumnSet}.
	 * @param params the extrapolation parameters
	 * @return Entity's colSets
	 */
	public final ColumnSet[] getColSets(ExtrapolationParameters params) {
		if (isExplicitColSets())
			return getColSets();
		// Any manager that provides column sets can supply them, not just a SQL one; only the
		// first explicit one is used.
		for (Enumeration e = getElement().getManagers().elements(); e.hasMoreElements();)
			try {
				ColSetsProvider holder = (ColSetsProvider)e.nextElement();
				if (!holder.isExplicitColSets())
					continue;
				return holder.getColSets( params);
			} catch (ClassCastException ex) { }
		return null;
	}
	
	/**
	 *  Returns the conditional definition of the entity.
	 * @param params the extrapolation parameters
	 * @return Entity's <code>code</code>
	 */
	public String getCode( ExtrapolationParameters params) {
		if (isExplicitCode())
			return getCode();
		String appendedCode;
		String nl = getLineSeparator(params);
		String tab = getIndentStr(params);
		String st = getStatementTerminator(params);
		String check = getCheckConstraint( params);
		String[] tableConstraints = getTableConstraints( params);
		String[] indexStatements = getIndexStatements( params);
		// drop and create
		appendedCode = "drop table "+getName(params)+" cascade constraints"+st+nl+
			"create table "+getName(params)+" ("+nl;
		// include attributes
		String attributeCreationCodes = "";
		for (Enumeration e = getIncludedAttributes(params).elements(); e.hasMoreElements();) {
			Attribute aat = (Attribute)e.nextElement();
			attributeCreationCodes += aat.getMgr(getLang()).getCode( params);
			attributeCreationCodes += getInlineConstraint(aat, params);
			// Every attribute line ends in a comma except the last, which still needs one when
			// table constraints or a check constraint follow.
			attributeCreationCodes += (e.hasMoreElements() || check != null || tableConstraints.length != 0 ? ",": "")+nl;
		}
		appendedCode += LinePrefixer.prefix( attributeCreationCodes, tab, nl);
		// table constraints, followed by a comma if the check constraint comes next
		String appendedCodes = "";
		for (byte b = 0; b < tableConstraints.length; b++)
			appendedCodes += tableConstraints[b]+(b+1 < tableConstraints.length || check != null ? ",": "")+nl;
		appendedCode += LinePrefixer.prefix( appendedCodes, tab, nl);
		// append table constraint
		if (check != null) {
			// The check constraint must end in a newline so the closing ")" starts at column zero
			// after prefixing.
			if (!check.endsWith( nl))
				check += nl; // ensure end with newline so can get ")"+st at column zero
			appendedCode += LinePrefixer.prefix(
				"check "+check,
				tab, nl
			);
		}
		// The create statement is closed and terminated before the index statements, which are
		// separate statements.
		appendedCode += ')'+st+nl;
		// index creation statements
		for (byte b = 0; b < indexStatements.length; b++)
			appendedCode += indexStatements[b]+st+nl;
		return appendedCode;
	}
	
	// column set type 0 is a primary key, 2 an index, any other a unique key
	private String getInlineConstraint(Attribute aat, ExtrapolationParameters params) {
		ColumnSet[] colSets = getColSets( params);
		if (colSets == null)
			return "";
		for (int i = 0; i < colSets.length; i++)
			if (colSets[i].getColumns() != null) {
				// Only an unnamed, single-column key on this attribute is written inline; named or
				// multi-column keys become table constraints instead.
				if (
					colSets[i].getColumns().length == 1 &&
					colSets[i].getColumns()[0] == aat && 
					colSets[i].getName() == null &&
					colSets[i].getType() != 2
				)
					return ' '+(colSets[i].getType() == 0 ? "primary key" : "unique");
			}
		return "";
	}
	
	private String[] getTableConstraints(ExtrapolationParameters params) {
		ColumnSet[] colSets = getColSets( params);
		if (colSets == null)
			return new String[0];
		Vector v = new Vector();
		for (int i = 0; i < colSets.length; i++)
			if (colSets[i].getColumns() != null && colSets[i].getType() != 2) {
				// This is the counterpart of the inline test, so each key is written in exactly
				// one place.
				if (colSets[i].getColumns().length != 1 || colSets[i].getName() != null) {
					String code = "";
					if (colSets[i].getName() != null)
						code += "constraint "+colSets[i].getName()+' ';
					code += (colSets[i].getType() == 0 ? "primary key" : "unique");
					for (byte b = 0; b < colSets[i].getColumns().length; b++) {
						code += (b == 0 ? " (" : ", ");
						code += colSets[i].getColumns()[b].getMgr(getLang()).getName( params);
					}
					code += ')';
					v.add( code);
				}
			}
		return (String[])v.toArray(new String[0]);
	}
	
	private String[] getIndexStatements(ExtrapolationParameters params) {
		ColumnSet[] colSets = getColSets( params);
		if (colSets == null)
			return new String[0];
		Vector v = new Vector();
		for (int i = 0; i < colSets.length; i++)
			if (colSets[i].getColumns() != null && colSets[i].getType() == 2) {
				String code = "create index";
				if (colSets[i].getName() != null)
					code += ' '+colSets[i].getName();
				code += " on "+getName(params);
				for (byte b = 0; b < colSets[i].getColumns().length; b++) {
					code += (b == 0 ? "(" : ", ");
					code += colSets[i].getColumns()[b].getMgr(getLang()).getName(params);
				}
				code += ')';
				v.add( code);
			}
		return (String[])v.toArray(new String[0]);
	}
}
