/*
 * Turns one attribute into Torque schema output. getType maps the attribute's base type to a
 * column type, and isSimpleReference decides whether the attribute points at an entity with a
 * one-column primary key. getCodeAsTags builds a column I_2, plus a foreign-key I_2 for simple
 * references, and getCode joins those parts with the line separator. When explicit code is set,
 * getCode returns the stored code as is and getCodeAsTags refuses by throwing T.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.T;
import com.weltevia.ccu.xml.I_2;

public class TorqueAttributeMgr extends TorqueAttributeMgrStruct {

	public static final String ENTITY_TYPE = "INTEGER";

    public TorqueAttributeMgr(Attribute element) {
		super(element);
	}

	public final String getLang() {
		return CcuUtils.TORQUE_STR;
	}

	public final byte getNameConversionOptions() {
		return 17;
	}

	public final char getNameConversionChar() {
		return '_';
	}

    /**
     * Array-typed (depth above zero) or untyped attributes yield null, which getCodeAsTags turns
     * into no output. An entity reference whose key has several columns, or none, falls to the
     * INTEGER branch.
     */
    public final CcuType getType(ExtrapolationParameters conditions) {
		CcuType type = super.getType(conditions);
		if ((type != null) && (type.getArrayDepth() <= 0)) {
			if (isSimpleReference(conditions)) {
				// A simple reference takes the type of the referenced entity's single primary key column
				EntityMgr master = ((Entity)type.getVal()).getMgr(getLang());
				return master.getPrimaryKey(conditions).getColumns()[0].getMgr(
					getLang()).getType(conditions);
			} else if (type.getVal() instanceof Entity) {
				return new CcuType(ENTITY_TYPE);
			} else {
				return type;
			}
		} else {
			return null;
		}
	}

	/**
	 * True only for a non-array entity reference whose target primary key has exactly one column.
	 * For example, a two-column key returns false, so getType reports INTEGER and no foreign key
	 * is emitted.
	 */
	public final boolean isSimpleReference(ExtrapolationParameters conditions) {
		CcuType type = super.getType(conditions);
		if ((type != null) && (type.getArrayDepth() <= 0) && (type.getVal() instanceof Entity)) {
			EntityMgr master = ((Entity)type.getVal()).getMgr(getLang());
			ColumnSet pk = master.getPrimaryKey(conditions);
			return ((pk != null) && (pk.getColumns() != null) && (pk.getColumns().length == 1));
		} else {
			return false;
		}
	}

	/**
	 * TorqueEntityMgr catches the thrown T and falls back to this attribute's raw code from
	 * getCode.
	 */
	public final I_2[] getCodeAsTags(ExtrapolationParameters conditions) throws T {
		if (isExplicitCode()) {
			throw new T();
		}

		CcuType type = getType(conditions);
		if (type == null) {
			return null;
		} else {
			String lineSeparator = getLineSeparator(conditions);
			I_2 tag = new I_2("column");
			if (partOfPk(conditions)) {
				tag.getTagProperties().put("primaryKey", "true");
			}

			Object defaultVal = getDefaultVal(conditions);
			if (defaultVal != null) {
				tag.getTagProperties().put("default", defaultVal);
			}

			tag.getTagProperties().put("name", getName(conditions));
			tag.getTagProperties().put(
				"type",
				(type.getVal() instanceof Entity) ?
					((Entity)type.getVal()).getMgr(getLang()).getName(conditions) :
					(String)type.getVal());

			if (!isNullable(conditions)) {
				tag.getTagProperties().put("required", "true");
			}

			// For a reference to an entity whose one key column is named id, this adds a
			// foreign-key I_2 naming that entity's table, holding a reference from this column's
			// name to id.
			if (isSimpleReference(conditions)) {
				Entity t = (Entity)getMasterEquivalentType(conditions).getVal();
				EntityMgr target = t.getMgr(getLang());
				AttributeMgr targetPk =
					target.getPrimaryKey(conditions).getColumns()[0].getMgr(
						getLang());

				I_2 fkPart = new I_2("foreign-key");
				fkPart.getTagProperties().put(
					"foreign-table",
					(target).getName(conditions));

				I_2 refPart = new I_2("reference");
				refPart.getTagProperties().put("local", getName(conditions));
				refPart.getTagProperties().put("foreign", targetPk.getName(conditions));
				fkPart.getContents().add(refPart);

				return new I_2[] { tag, fkPart };
			} else {
				return new I_2[] { tag };
			}
		}
	}

	public final String getCode(ExtrapolationParameters conditions) {
		if (isExplicitCode()) {
			return getCode();
		} else {
			try {
				StringBuffer out = new StringBuffer();
				String lineSeparator = getLineSeparator(conditions);
				// getCodeAsTags throws T only when explicit code is set, which the branch above
				// has ruled out, so a T here means the flag flipped between the two checks.
				I_2[] parts = getCodeAsTags(conditions);
				if (parts == null) {
					return null;
				}
				for (int i = 0; i < parts.length; i++) {
					String prefix = ((i == 0) ? "" : lineSeparator );
					out.append(prefix + parts[i].toString(lineSeparator, getIndentStr(conditions)));
				}
				return out.toString();
			} catch (T e) {
				// We just dealt with this
				throw new RuntimeException(
					"Explicit code flag must have changed in some weird place",
					e);
			}
		}
	}
}
