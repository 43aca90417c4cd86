/*
 * Generates the DDL for one table. It drops the table with cascade constraints, then creates it
 * from the column code of each included attribute. A single-column, unnamed key is written inline
 * on its column; other keys become table-level clauses. An optional table check follows, and then
 * one "create index" statement for each index-type column set. Column sets and the check
 * constraint come only from explicit values, and subclasses supply the statement terminator.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.ColumnSet;
import com.weltevia.editor.ColumnSetProvider;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

import app.desktop.TextIndenter;

import java.util.Arrays;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class SqlEntityMgr
	extends SqlEntityMgrStruct
{
	
  private static final Logger logger = Logger.getLogger(SqlEntityMgr.class);
	public static final ElementProperty PROPERTY_CHECK_CONSTRAINT
		= new ElementProperty(
			"Table Check Constraint", 
			"Check constraint for table.", 
			SqlEntityMgr.class 
		  );

	/**
	 * Registers COLUMN_SETS as a property added to this manager class.
	 */
	static
	{
		ElementProperty.registerAddedProperty(SqlEntityMgr.class, ColumnSetProvider.COLUMN_SETS);
	}

	public SqlEntityMgr(Entity anEntMaster)
	{
	  super(anEntMaster);
	  appendFieldEnablementRequirement(
	  	new ElementProperty[]
		{
			ColumnSetProvider.COLUMN_SETS,
			PROPERTY_CHECK_CONSTRAINT
		}, 
		new CodeExplicitVerifier(this));
	  appendFieldEnablementRequirement(PROPERTY_CODE, new ColumnSetsExplicitVerifier(this));
	  appendFieldEnablementRequirement(PROPERTY_CODE, new ExplicitCheckConstraintVerifier(this));
	  appendValidDataRequirement(COLUMN_SETS, new AttributeExistenceVerifier(this));
	}
	
  protected final boolean isDefaultUpperCaseName()
  {
    return true;
  }
  
  protected final boolean isDefaultSeparateNameWithChar()
  {
    return true;
  }

  /**
   * Returns null when no explicit value exists, and guessCode then writes no table check.
   */
  public final String guessCheckConstraint(Element[] aElements)
  {
    if (getEntity().explicitCount(SqlEntityMgr.PROPERTY_CHECK_CONSTRAINT, aElements) > 0)
    {
        String ret =
          (String) getFirstExplicitVal(PROPERTY_CHECK_CONSTRAINT, aElements);
        return ret;
    }
    return null;
  }

  public ColumnSet[] guessColSets(Element[] aElements)
	{
		if (getEntity().explicitCount(ColumnSetProvider.COLUMN_SETS, aElements) > 0)
		{
				ColumnSet[] ret =
						(ColumnSet[]) getFirstExplicitVal(ColumnSetProvider.COLUMN_SETS, aElements);
				return ret;
		}
		return null;
	}
  
  public String guessCode(Element[] aElements)
  {
    if (isExplicitValAvailable(EntityMgr.PROPERTY_CODE, aElements))
    {
      return (String) getCalculatedPropertyVal(EntityMgr.PROPERTY_CODE, aElements);
    }
		String lineSeparator = guessLineSeparator(aElements);
		String indentStr = guessIndentStr(aElements);
    String statementTerm = getStatementTerminator(aElements);
    String checkConstr = guessCheckConstraint(aElements);
    // Column-set type 0 becomes a primary key, type 2 an index, and any other type a unique
    // constraint.
    String[] constrStmts = uniqueKeyClauses(aElements);
    String[] indexStmts = indexStatements(aElements);
    String ret =
      "drop table " + guessName(aElements) + " cascade constraints" + statementTerm + lineSeparator
      + "create table "+ guessName(aElements) + " (" + lineSeparator
      ;
    String cols = "";
    Element[][] colPaths =
    	getIncludedAttributePaths(aElements);
    for (int i = 0; i < colPaths.length; i++)
    {
      Attribute col = (Attribute)colPaths[i][colPaths[i].length - 1];
      cols += col.getMgr(getLang()).guessCode(
        Element.discardLastElement(colPaths[i])
        );
			cols += constraintSuffix(col, Element.discardLastElement(colPaths[i])) ;
      // A comma follows each column except the last, and the last one too when key clauses or a
      // check follow. For example, columns A and B plus one key clause give "A ...," "B ...,"
      // "primary key (A, B)".
      cols += 
      	(i >= colPaths.length-1 && checkConstr == null && constrStmts.length == 0) ? 
      	"" :
      	",";
			cols += lineSeparator;
    }
    cols = TextIndenter.indent(cols, indentStr, lineSeparator);
		ret += cols;
    String tmp = "";
    for (int i = 0; i < constrStmts.length; i++)
    {
      tmp += constrStmts[i] + 
        (i + 1 >= constrStmts.length &&	checkConstr == null ? "" : ",") +
				lineSeparator;
    }
    tmp = TextIndenter.indent(tmp, indentStr, lineSeparator);
    ret += tmp;
    if (checkConstr != null)
    {
      // Ensures the check ends with a line separator, so the closing parenthesis starts on its own
      // line.
      if (!checkConstr.endsWith(lineSeparator))
      {
    	checkConstr = checkConstr + lineSeparator;
      }
      checkConstr =
      	TextIndenter.indent("check " + checkConstr, indentStr, lineSeparator);
      ret += checkConstr;
    }
    // The statement terminator is added after the drop, the create and each index statement.
    ret += ')' + statementTerm + lineSeparator;
		for (int i = 0; i < indexStmts.length; i++)
		{
			ret += indexStmts[i] + statementTerm + lineSeparator;
		}
    return ret;
  }
  
  public abstract String getStatementTerminator(Element[] aElements);
  
  private String constraintSuffix(Attribute aAttribute, Element[] aElems)
  {
      // Strips the path back past its last Entity so that guessColSets gets the entity's own
      // context. A path without any Entity empties the Vector, and lastElement then throws.
      Vector elems = new Vector(Arrays.asList(aElems));
      while (!(elems.lastElement() instanceof Entity))
      {
              elems.remove(elems.size() - 1);
      }
      elems.remove(elems.size() - 1);
      ColumnSet[] colSets =
      guessColSets((Element[]) elems.toArray(new Element[0]));
      if (colSets == null)
      {
              return "";
      }
      for (int i = 0; i < colSets.length; i++)
      {
              // Single-column keys without a name are declared inline
              if (colSets[i].getColumns() != null &&
              colSets[i].getColumns().length == 1 &&
              colSets[i].getColumns()[0] == aAttribute &&
              colSets[i].getName() == null &&
              colSets[i].getType() != 2)
              {
                      return ' ' + (colSets[i].getType() == 0 ? "primary key" :
								"unique");
              }
      }
      return "";
  }
  
  private String[] uniqueKeyClauses(Element[] aElements)
  {
      ColumnSet[] colSets = guessColSets(aElements);
      if (colSets == null)
      {
              return new String[0];
      }
      Vector ret = new Vector();
      for (int i = 0; i < colSets.length; i++)
      {
				// Skips index sets and unnamed single-column sets, which constraintSuffix has
				// already written inline. Example: a set named UK on A and B gives "constraint UK
				// unique (A, B)".
				if (colSets[i].getColumns() != null && colSets[i].getType() != 2 &&
						!(colSets[i].getColumns().length == 1 && colSets[i].getName() == null))
				{
					String row = "";
					if (colSets[i].getName() != null)
					{
						row += "constraint " + colSets[i].getName() + ' ';
					}
					row += colSets[i].getType() == 0 ? "primary key" :
						"unique";
					row += " (";
					if (colSets[i].getColumns() != null)
					{
						for (int j = 0; j < colSets[i].getColumns().length; j++)
						{
							if (j != 0)
							{
								row += ", ";
							}
							row += colSets[i].getColumns()[j].getMgr(getLang()).guessName(aElements);
						}
					}
					row += ')';
					ret.add(row);
				}
      }
      return (String[])ret.toArray(new String[0]);
  }
  
	private String[] indexStatements(Element[] aElements)
	{
		ColumnSet[] colSets = guessColSets(aElements);
		if (colSets == null)
		{
			return new String[0];
		}
		Vector ret = new Vector();
		for (int i = 0; i < colSets.length; i++)
		{
			if (colSets[i].getColumns() != null && colSets[i].getType() == 2)
			{
				// Example: a set named IX on A and B gives "create index IX on T(A, B)"; without a
				// name it gives "create index on T(A, B)".
				String row = "create index";
				if (colSets[i].getName() != null)
				{
					row += ' ' + colSets[i].getName();
				}
				row += " on " + guessName(aElements);
				for (int j = 0; j < colSets[i].getColumns().length; j++)
				{
					row += (j == 0 ? "(" : ", ") +
					colSets[i].getColumns()[j].getMgr(getLang()).guessName(aElements);
				}
				row += ')';
				ret.add(row);
			}
		}
		return (String[])ret.toArray(new String[0]);
	}
}
