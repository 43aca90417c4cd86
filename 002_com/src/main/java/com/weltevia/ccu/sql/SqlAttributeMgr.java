package com.weltevia.ccu.sql;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.LangKeys;
import com.weltevia.ccu.TypeMapper;
import com.weltevia.ccu.util.Verifiable;
import com.weltevia.util.Conversions;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 *  An abstract class implementing attribute management for SQL databases.
 * <p>
 *  Registers conditional values for the format, the check constraint and the explicit min, format and code
 *  properties.
 */
public abstract class SqlAttributeMgr extends SqlAttributeMgrStruct {
	public static final String CHAR_TYPE = "char";
	public static final String NUMERIC_TYPE = "numeric";
	public static final String FIXED_WIDTH = "fixed_width";
	public static final String ENTITY_TYPE = "integer";

	public SqlAttributeMgr(Attribute attribute) {
		super(attribute);
		// the inherited format value is wrapped by the SQL specific one
		Verifiable inheritedFormat = (Verifiable)getConditionalValues().get("format");
		// The format value registered by the superclass is fetched before being replaced, so the
		// new value can wrap it.
		getConditionalValues().put("format", new FormatValue(this, inheritedFormat));
		getConditionalValues().put("explicitCheckConstraint", new ExplicitCheckConstraintValue(this));
		getConditionalValues().put("checkConstraint", new CheckConstraintValue(this));
		appendConditionalVal("explicitMin", new ExplicitMinValue(this));
		appendConditionalVal("explicitFormat", new ExplicitFormatValue(this));
		appendConditionalVal("explicitCode", new ExplicitCodeValue(this));
	}

	//================================================= Utility Methods =================================================

	public final byte getNameConversionOptions() {
		return 17;
	}
	public final char getNameConversionChar() {
		return '_';
	}

	/**
	 *  Returns the types mapped as fixed width for this language.
	 */
	public final Set getFixedWidthStringTypeSet() {
		// The fixed width types are those mapped with the value "true" under the fixed width key;
		// if none are mapped, an empty set is returned.
		String key = "true";
		Set rval = (Set)TypeMapper.getMapKeyedByVal(getLang(), TypeMapper.getTypeList( getLang()), FIXED_WIDTH).get( key);
		if (rval == null )
			rval = new HashSet();

		return rval;
	}
	
	/**
	 *  Returns the maximum number of characters which can be stored in the column, or <code>null</code> if there is no limit.
	 */
	public Integer getMaxStrLength() {
		return null;
	}
	
	//================================================= Inherited Methods =================================================

	/*
	 *  Handles entities: a simple reference takes the type of the referenced primary key column, any other
	 *  entity is converted to an integer.
	 */
	public final CcuType getType(ExtrapolationParameters params) {
		CcuType type = super.getType( params);
		if (type == null || type.getArrayDepth() > 0)
			return null;
		// A simple reference is a non-array entity whose primary key has exactly one column; the
		// column takes that key column's own type.
		if (isSimpleReference(params)) {
			return ((Entity)type.getVal()).getMgr( getLang())
				.getPrimaryKey(params).getColumns()[0].getMgr(getLang()).getType( params);
		}
		// Any other entity type, such as one with a composite key, is stored as an integer
		// identifier.
		if (type.getVal() instanceof Entity)
			return new CcuType(ENTITY_TYPE);
		return type;
	}
	
	public final boolean isSimpleReference(ExtrapolationParameters params) {
		CcuType type = super.getType( params);
		if (type == null || type.getArrayDepth() > 0 || !(type.getVal() instanceof Entity))
			return false;
		ColumnSet pk = ((Entity)type.getVal()).getMgr( getLang()).getPrimaryKey( params);
		return pk != null && pk.getColumns() != null && pk.getColumns().length == 1;
	}
	
	public Object getMax( ExtrapolationParameters params) {
		if (isExplicitMax())
			return getMax();
		// The maximum string length is used only when the master type is String and no maximum is
		// set for the master language.
		if (getMaxStrLength() == null || !getMasterEquivalentType( params).getVal().equals("String"))
			return super.getMax( params);
		// strings without a master maximum are limited to the maximum string length
		if (getAttrib().getMgr(LangKeys.MASTER_STR).getMax( params) == null)
			return Conversions.TO_NUMBER.execute( getMaxStrLength());
		return super.getMax( params);
	}
	
	public final boolean isNullable( ExtrapolationParameters params) {
		// Primary key columns are never nullable unless nullability is set explicitly.
		if (isExplicitNullable() || !partOfPk(params))
			return super.isNullable( params);
		return false;
	}
	
	/**
	 *  Returns for Date: <code>null</code>, String: a like string, or <code>null</code> if the regular expression
	 * cannot be translated, Number: the scale.
	 */
	public final Object getFormat( ExtrapolationParameters params) {
		if (isExplicitFormat())
			return getFormat();
		Object fmt = getAttrib().getMgr(LangKeys.MASTER_STR).getFormat( params);
		CcuType cat = getMasterEquivalentType( params);
		if (cat == null)
			return null;
		if (cat.getVal().equals( "Number")) {
			if (
				getAttrib().getMgr(LangKeys.MASTER_STR).getFormat( params) == null
			) {
				// A number with no master format gets scale zero, which getCode reads as the scale
				// of a numeric column.
				return new Byte((byte)0); // whole number
			}
		} else if (cat.getVal().equals( "String")) {
			if (fmt == null)
				return null;
			String pattern = ((Pattern)fmt).pattern();
			pattern = pattern.startsWith("^") ? pattern.substring(1) : ".*"+pattern;
			pattern = pattern.endsWith("$") ? pattern.substring(0,pattern.length()-1) : pattern+".*";
			if (pattern.indexOf('\\') != -1)
				return null; // escape patterns are not translated
			// Any literal followed by "*" or "+", such as "a*" or "b+", and any character class
			// are caught here, wherever they occur in the pattern.
			if (pattern.matches(".*[^\\.][\\*\\+].*") || pattern.indexOf('[') != -1)
				return null; // repeated literals and character classes are not translated
			// Order matters: ".*" and ".+" are replaced before the lone dot, otherwise their dots
			// would turn into "_". For example "a.+b.*" gives "a_%b%".
			return pattern.replaceAll("\\.\\*", "%").replaceAll("\\.\\+", "_%").replaceAll("\\.", "_");
		} else if (cat.getVal().equals( "Date")) {
			return null;
		}
		return fmt;
	}
	
	public final Object getMasterEquivalentFormat(ExtrapolationParameters params) {
		CcuType cat = getMasterEquivalentType( params);
		if (cat == null)
			return null;
		if (cat.getVal().equals( "String")) {
			String like = (String)getFormat( params);
			if (like == null)
				return null;
			// Reverses the like translation, so "a_%" becomes "a..*".
			like = like.replace('_', '.').replaceAll("%", ".*");
			like.replaceAll("\\.\\.\\*", ".+"); // try to get back same thing as original
			// The pattern is anchored at both ends because a like string always matches the whole
			// value.
			return Pattern.compile("^"+like+"$");
		}
		return super.getMasterEquivalentFormat( params);
	}
	
	/**
	 *  Returns the check constraint of the column, built from its min, max and like format.
	 * @param params the extrapolation parameters
	 * @return the constraint expression, or <code>null</code> if there is none
	 */
	public final String getCheckConstraint(ExtrapolationParameters params) {
		if (isExplicitCheckConstraint())
			return getCheckConstraint();
		CcuType mCat = getMasterEquivalentType( params);
		if (mCat == null)
			return null;
		CcuType type = getType( params);
		if (type == null)
			return null;
		String code = "";
		boolean appendLike = getFormat( params) != null && mCat.getVal().equals( "String");
		Object minObj = getMin( params);
		Object maxObj = getMax( params);
		String min = minObj == null ? null : minObj.toString();
		String max = maxObj == null ? null : maxObj.toString();
		// not getting min/max or custom check then exit
		if (!appendLike && minObj == null && (maxObj == null ||
			mCat.getVal().equals("String")))
		{
			return null;
		}
		// dates are compared via to_date
		if (mCat.getVal().equals( "Date")) {
			if (min != null)
				min = "to_date('"+minObj+"')";
			if (max != null)
				max = "to_date('"+maxObj+"')";
		} else if (mCat.getVal().equals("String") && !getFixedWidthStringTypeSet().contains(type.getVal())) {
			max = null;
		}
		String checkTarget = getName(params);
		if (mCat.getVal().equals("String")) // handle max and like
			checkTarget = getFixedWidthStringTypeSet().contains(type.getVal()) ?
				"length(trim("+checkTarget+"))" : "length("+checkTarget+')';
		if (min != null || max != null) {
			code += checkTarget+' ';
			if (min != null && max != null)
				code += minMaxEqualAndNotNull( params) ?
					"= "+min : "between "+min+" and "+max;
			else {
				if (min != null) {
					// For a char type the '>' is left out, so only '=' can be added.
					if (!minMaxEqualAndNotNull( params) && !mCat.getVal().equals(CHAR_TYPE))
						code += '>';
					if (isInclusiveMin( params) || minMaxEqualAndNotNull( params))
						code += '=';
					code += ' '+min;
				} else {
					code += '<';
					if (isInclusiveMax( params))
						code += '=';
					code += ' '+max;
				}
			}
			if (appendLike)
				code += " and ";
		}
		if (appendLike)
			code += getName( params)+" like '"+getFormat( params)+'\'';
		return code;
	}
	
	/**
	 *  Returns the conditional definition for the attribute.
	 */
	public final String getCode( ExtrapolationParameters params) {
		if (isExplicitCode())
			return getCode();
		CcuType mCat = getMasterEquivalentType( params);
		if (mCat == null)
			return null;
		String code = getName(params)+' ';
		CcuType type = getType( params);
		if (type == null)
			return null;
		code += type.getVal();
		// An exclusive explicit maximum lowers the length by one, so a max of 10 that is not
		// inclusive gives a length of 9.
		if (mCat.getVal().equals( "String") && getMax( params) != null)
			code += "("+((isInclusiveMax( params) || !isExplicitMax()) ?
				((Number)getMax( params)).longValue() :
				((Number)getMax( params)).longValue()-1)+')';
		else if (type.getVal().equals(NUMERIC_TYPE) && getMax( params) != null) {
			// The precision is the number of decimal digits needed for the maximum, for example a
			// max of 999 gives 3; with scale 2 the type becomes "numeric(5, 2)".
			// A max of 1000 gives 4.
			byte precision = (byte)String.valueOf(((Number)getMax( params)).intValue()).length();
			// A format that is not a number leaves the scale at zero.
			byte scale = 0; try { scale = ((Number)getFormat( params)).byteValue(); } catch(Exception ex) { }
			code += "(" + (precision + scale) + ", " + scale + ")";
		}
		if (getDefaultVal( params) != null) {
			Character quote = null;
			// Only string defaults are quoted; other defaults are written as they are.
			if (mCat.getVal().equals( "String"))
				quote = new Character('\'');
			code += " default ";
			if (quote != null)
				code += quote;
			code += getDefaultVal(params);
			if (quote != null)
				code += quote;
		}
		if (mCat.getVal() instanceof Entity) {
			EntityMgr mgr = ((Entity)mCat.getVal()).getMgr( getLang());
			code += " references "+mgr.getName(params)+'(';
			if (isSimpleReference(params)) {
				AttributeMgr pkAat = mgr.getPrimaryKey(params).getColumns()[0].getMgr(getLang());
				code += pkAat.getName(params);
			} else { 
				// A reference to an entity without a single-column key points at its "ID" column.
				code += "ID";
			}
			code += ')';
		}
		String checkConstraint = getCheckConstraint( params);
		if (checkConstraint != null)
			code += " check "+checkConstraint;
		// Primary key columns get no "not null", since the key already implies it.
		if (!isNullable(params) && !partOfPk(params))
			code += " not null";
		return code;
	}
}
