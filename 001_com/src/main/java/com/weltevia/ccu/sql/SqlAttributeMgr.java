/*
 * Builds the SQL column definition for one attribute. guessCode joins these parts into one clause:
 * the column type, a length or precision, a default, a foreign-key reference, a check constraint
 * and "not null". guessType maps entity-typed attributes to a primitive column type. guessFormat
 * turns the master regex format into an SQL LIKE pattern, and getMasterEquivalentFormat turns that
 * pattern back into a regex. guessCheckConstraint combines min and max bounds with the LIKE test.
 * An explicit value for the format, the check constraint or the code takes precedence over any
 * derived one.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.ColumnSet;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;
import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;
import com.weltevia.editor.Project;
import com.weltevia.editor.TypeDatabase;
import com.weltevia.editor.UiUtils;

import app.desktop.Converter;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public abstract class SqlAttributeMgr
	extends SqlAttributeMgrStruct
{
	
  private static final Logger logger = Logger.getLogger(SqlAttributeMgr.class);
  public static final String CHAR_TYPE = "char" ;
  public static final String NUMERIC_TYPE = "numeric" ;
  /**
   * Type property name; getFixedWidthStringTypeSet groups the language's type names by it and
   * reads the "true" group.
   */
  public static final String FIXED_WIDTH = "fixed_width" ;
  // This is for interpreting entity-typed attributes
  public static final String ENTITY_TYPE = "integer";
  /**
   * Holds an explicit column check constraint; when present, guessCheckConstraint returns its
   * first explicit value unchanged.
   */
  public static final ElementProperty PROPERTY_CHECK_CONSTRAINT
	  = new ElementProperty(
		  "Column Check Constraint", 
		  "Check constraint for column.", 
		  SqlAttributeMgr.class 
	  	  );
  

  protected SqlAttributeMgr(Attribute aAttribMaster)
  {
    super(aAttribMaster);
		  
    // Each property field's enablement is tied to a verifier built around this manager, and the
    // format field's validity check is swapped for an SQL-specific one just below.
    appendFieldEnablementRequirement(PROPERTY_CHECK_CONSTRAINT, new ExplicitClauseVerifier(this));
    appendFieldEnablementRequirement(PROPERTY_CODE, new CheckConstraintVerifier(this));
    appendFieldEnablementRequirement(PROPERTY_NULLABLE, new PrimaryKeyVerifier(this));
    appendFieldEnablementRequirement(PROPERTY_MIN, new CheckConstraintExplicitVerifier(this));
    // Replace the standard format check with an SQL-specific one
    removeValidDataRequirement(PROPERTY_FORMAT, FORMAT_CHECKER);
    appendValidDataRequirement(PROPERTY_FORMAT, new InvalidFormatVerifier(this));
    appendFieldEnablementRequirement(PROPERTY_FORMAT, new StringExplicitVerifier(this));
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
	 * Gives an empty HashSet when no type is grouped under "true", so callers can call contains
	 * without a null check.
	 */
	public final Set getFixedWidthStringTypeSet()
	{
		Set mine = (Set) TypeDatabase.groupByProperty(getLang(),
												TypeDatabase.getTypeNames(getLang()),
												FIXED_WIDTH).get("true");
		return mine == null ? new HashSet() : mine;
	}
  
  /**
   * @return null means no limit
   */
  public Integer getMaxStrLength()
  {
    // No limit by default
    return null;
  }
  
  /**
   * Gives null for missing or array types. Entity references become either the referenced entity's
   * primary-key column type (simple references) or ENTITY_TYPE.
   */
  public final CcuType guessType(Element[] aElements)
  {
		CcuType mine = super.guessType(aElements);
		if (mine == null || mine.getArrayDepth() > 0)
		{
			return null;
		}

    // Simple references (1:1 with their referenced ent's pk)
    // convert to primitive types
    if (isSimpleReference(aElements))
    {
      Element[] entityPathToMe = getProjectPath(aElements);
      // Relies on the project path ending in the root Project.
      Project rootProject = (Project) entityPathToMe[entityPathToMe.length - 1];
      entityPathToMe = rootProject.getEntityPath(entityPathToMe, (Entity) mine.getVal());
      // Get simple referenced ent's primary key
      Element[] refAttributePath = ((Entity) mine.getVal()).getMgr(getLang()).getPkAttributePaths(Element.discardLastElement(entityPathToMe))[0];
      // Get the actual column type of the simple's referred column
      return ((Attribute) refAttributePath[refAttributePath.length - 1]).getMgr(getLang()).guessType(Element.discardLastElement(refAttributePath));
    }
    if (mine.getVal() instanceof Entity)
    {
      return new CcuType(ENTITY_TYPE);
    }
    return mine;
  }
  
  /**
   * This should verify that the attribute is "simple," which in this context
   * means that it's 1:1 with its referenced entity
   */
  public final boolean isSimpleReference(Element[] aElements)
  {
    // Uses super.guessType because this class's guessType has already replaced entity types with
    // primitive ones. It is true only when the referenced primary key has exactly one column.
    CcuType type = super.guessType(aElements);
    if (type == null || type.getArrayDepth() > 0 || !(type.getVal() instanceof Entity))
    {
      return false;
    }
    Element[] entityPathToHere = getProjectPath(aElements);
    Project rootProject = (Project) entityPathToHere[entityPathToHere.length - 1];
    entityPathToHere = rootProject.getEntityPath(entityPathToHere, (Entity) type.getVal());
		ColumnSet pk = ((Entity) type.getVal()).getMgr(getLang()).getPrimaryKey(Element.discardLastElement(entityPathToHere));
    return pk != null && pk.getColumns() != null && pk.getColumns().length == 1;
  }
  
  public Object guessMax(Element[] aElements)
  {
    // The subclass's default string length is used only when there is no explicit max, a limit is
    // defined, the master type is String and the master manager gives no max.
    if (!isExplicitValAvailable(PROPERTY_MAX, aElements) && getMaxStrLength() != null && getMasterEquivalentType(aElements) != null && "String".equals(getMasterEquivalentType(aElements).getVal()) && getAttribute().getMgr(UiUtils.master).guessMax(aElements) == null)
    {
			return Converter.numberParser.convert(
				getMaxStrLength());
    }
    return super.guessMax(aElements);
  }
  
  /**
   * This is used to kill any formats that can't be converted into SQL
   * like patterns in all but a small subset of special cases.
   */
  public final Object guessFormat(final Element[] aElements)
  {
		// An explicit format is returned as is, without conversion to a LIKE pattern.
		if (isExplicitValAvailable(PROPERTY_FORMAT, aElements))
		{
			return super.guessFormat(aElements);
		}
    Object mine = super.guessFormat(aElements);
    CcuType mastType = getMasterEquivalentType(aElements);
    if (mastType == null)
    {
      return null;
    }
    if (mastType.getVal().equals("Number"))
    {
      // A Number with no format gets zero decimal places; guessCode reads this as the scale of
      // numeric(p, s).
      if (mine == null)
      {
        // Default to zero decimal places
        return new Byte((byte)0);
      }
    }
    else if (mastType.getVal().equals("String"))
    {
      if (mine == null)
      {
        return null;
      }
      // Assumes a String format is a Pattern. Example: "^ab.*$" becomes "ab.*" after stripping the
      // anchors, then "ab%". The unanchored "ab" becomes ".*ab.*", then "%ab%".
      String regExUneditbl = ((Pattern) mine).pattern();
      if (regExUneditbl.startsWith("^"))
      {
        regExUneditbl = regExUneditbl.substring(1);
      }
      else
      {
        regExUneditbl = ".*" + regExUneditbl;
      }
      if (regExUneditbl.endsWith("$"))
      {
        regExUneditbl = regExUneditbl.substring(0, regExUneditbl.length() - 1);
      }
      else
      {
        regExUneditbl = regExUneditbl + ".*";
      }
      // Any backslash, or any "*" or "+" after a non-dot character such as "a*", has no LIKE form,
      // so no format is given.
      if (regExUneditbl.indexOf('\\') != -1)
      {
        return null;
      }
      if (Pattern.compile("[^\\.][\\*\\+]").matcher(regExUneditbl).find())
      {
        return null;
      }
      // ".*" becomes "%", ".+" becomes "_%", and any remaining "." becomes "_". The order matters:
      // replacing single dots first would break both two-character forms.
      return regExUneditbl.replaceAll("\\.\\*", "%").replaceAll("\\.\\+", "_%").replaceAll("\\.", "_");
    }
    else if (mastType.getVal().equals("Date"))
    {
      // Date formats are never carried into SQL.
      return null;
    }
    return mine;
  }
  
  public final Object getMasterEquivalentFormat(Element[] aElements)
  {
		CcuType format = getMasterEquivalentType(aElements);
		if (format == null)
		{
		 	return null;
		}
    else if (format.getVal().equals("String"))
    {
      String format2 = (String) guessFormat(aElements);
      if (format2 == null)
      {
        return null;
      }
      // Reverses guessFormat's mapping and anchors the result, so "ab%" becomes "^ab.*$".
      String format3 = format2.replace('_', '.').replaceAll("%", ".*");
      format3.replaceAll("\\.\\.\\*", ".+");
      return Pattern.compile('^' + format3 + '$');
    }
    else
    {
      return super.getMasterEquivalentFormat(aElements);
    }
  }
  
  public final String guessCheckConstraint(Element[] aElements)
  {
    // Check for an explicit val
    if (isExplicitValAvailable(PROPERTY_CHECK_CONSTRAINT, aElements))
    {
      return (String) getFirstExplicitVal(PROPERTY_CHECK_CONSTRAINT, aElements);
    }
		CcuType equiv = getMasterEquivalentType(aElements);
		if (equiv == null)
		{
		 	return null;
		}
    CcuType lang = guessType(aElements);
    if (lang == null)
    {
      return null;
    }
    String constr = "";
		boolean regexp_like = (guessFormat(aElements) != null) && equiv.getVal().equals("String");
		Object min_ = guessMin(aElements);
		Object max_ = guessMax(aElements);
		String min = (min_ == null) ? null : min_.toString();
		String max = (max_ == null) ? null : max_.toString();
		// Check if no check constraint applies
		if (!regexp_like && (min == null) && ((max == null) || equiv.getVal().equals("String")))
		{
    	return null;
		}

		if (equiv.getVal().equals("Date"))
		{
			if (min != null)
			{
				min = "to_date('" + min + "')" ;
			}
			if (max != null)
			{
				max = "to_date('" + max + "')" ;
			}
		}
		else if (equiv.getVal().equals("String"))
		{
			// A max stays in the check only for fixed-width string types; other string columns get
			// their limit from the declared length in guessCode.
			if (!getFixedWidthStringTypeSet().contains(lang.getVal()))
			{
				if (max != null)
				{
					max = null;
				}
			}
		}
		String colName = guessName(aElements);
		if (equiv.getVal().equals("String"))
		{
			// String bounds apply to the length, trimmed for fixed-width types, so
			// "length(trim(CODE))" is used instead of the raw value.
			if (getFixedWidthStringTypeSet().contains(lang.getVal()))
			{
				colName = "length(trim(" + colName + "))";
			}
			else
			{
				colName = "length(" + colName + ')';
			}
		}
		// Examples: min 1 and max 10 give "COL between 1 and 10"; an inclusive min of 2 alone
		// gives "COL >= 2"; an exclusive max of 5 alone gives "COL < 5".
		if ((min != null) || (max != null))
		{
			constr += colName + ' ';
			// Must be a min and/or a max
			if ((min != null) && (max != null))
			{
				if (minMaxEqualAndNotNull(aElements))
				{
					constr += "= " + min;
				}
				else
				{
					constr += "between " + min + " and " + max;
				}
			}
			else if (min != null)
			{
				if (!minMaxEqualAndNotNull(aElements) && !equiv.getVal().equals(CHAR_TYPE))
				{
					constr += '>';
				}
				if (guessInclusiveMin(aElements) || minMaxEqualAndNotNull(aElements))
				{
					constr += '=';
				}
				constr += ' ' + min;
			}
			else
			{
				constr += '<';
				if (guessInclusiveMax(aElements))
				{
					constr += '=';
				}
				constr += ' ' + max;
			}
			if (regexp_like)
			{
				constr += " and ";
			}
		}
		if (regexp_like)
		{
			// The LIKE test uses the plain column name, not the length() form built above, e.g.
			// "NAME like 'ab%'".
			constr += guessName(aElements) + " like '" + guessFormat(aElements) + '\'';
		}
    return constr;
  }
  
  /**
   * Assembles "NAME type(size) default x references T(col) check ... not null". Each part is added
   * only when its value is derived, and an explicit code replaces the whole result.
   */
  public final String guessCode(Element[] aElements)
  {
    if (isExplicitValAvailable(PROPERTY_CODE, aElements))
    {
      return (String) getCalculatedPropertyVal(PROPERTY_CODE, aElements);
    }
		CcuType equiv = getMasterEquivalentType(aElements);
		if (equiv == null)
		{
		 	return null;
		}
    String ret = guessName(aElements) + ' ';
		CcuType dataType = guessType(aElements);
		if (dataType == null)
		{
			return null;
		}
    ret += dataType.getVal();

		if (equiv.getVal().equals("String") && guessMax(aElements) != null)
		{
			// An explicit exclusive max is reduced by one: an explicit max of 11 that is not
			// inclusive gives (10). A derived max is used as is.
			ret += "("
						+ (guessInclusiveMax(aElements) || !isExplicitValAvailable(PROPERTY_MAX, aElements) ?
							((Number)guessMax(aElements)).longValue() :
							((Number)guessMax(aElements)).longValue() - 1
						)
						+ ")"
						;
		}
		else if (dataType.getVal().equals("numeric") && guessMax(aElements) != null)
		{
			// Digits before the point are the digits of max: max 1000 gives 4, so with 2 decimals
			// the type is numeric(6, 2).
			int max = String.valueOf(((Number)guessMax(aElements)).intValue()).length();
			int dec = 0;
			try
			{
				// A null or non-numeric format throws here, and dec stays 0.
				dec = ((Number)guessFormat(aElements)).intValue();
			}
			catch (Exception e)
			{
			}
			ret += "(" + (max + dec) + ", " + dec + ")";
		}

		if (guessDefaultVal(aElements) != null)
		{
			Character quoteChar = null;
			// Only String defaults are wrapped in single quotes; other defaults are written bare.
			if (equiv.getVal().equals("String"))
			{
				quoteChar = new Character('\'');
			}
			ret += " default " + (quoteChar != null ? ("" + quoteChar) : "") + guessDefaultVal(aElements)
						+ (quoteChar != null ? ("" + quoteChar) : "");
		}
		
		if (equiv.getVal() instanceof Entity)
		{
		  EntityMgr destRec = ((Entity) equiv.getVal()).getMgr(getLang());
		  ret += " references " + destRec.guessName(aElements) + '(';
			// A simple reference points at the referenced primary-key column; any other entity
			// reference points at an "ID" column.
			if (isSimpleReference(aElements))
			{
				// It's a simple reference, use the primary key column
				ColumnSet pk = destRec.getPrimaryKey(aElements);
      	ret += pk.getColumns()[0].getMgr(getLang()).guessName(aElements);
			}
			else
			{
				ret += "ID";
			}
			ret += ')';
		}
		
		String check = guessCheckConstraint(aElements);
		if (check != null)
		{
			ret += " check " + check;
		}
		
		// Primary-key columns get no "not null", even when they are not nullable.
		if (!guessNullable(aElements) && !partOfPk(aElements))
		{
		  ret += " not null";
		}
    
    return ret;
  }

  /**
   * Lets other classes in the package reach the format checker that the constructor removed from
   * the format property.
   */
  static final com.weltevia.ccu.util.Verifiable getFormatVerifier(SqlAttributeMgr mgr)
  {
    return mgr.FORMAT_CHECKER;
  }
}
