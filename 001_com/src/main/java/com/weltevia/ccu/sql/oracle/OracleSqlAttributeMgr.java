/*
 * Oracle SQL attribute manager that translates between Oracle column types and master types. An
 * explicit Oracle integer bounded 0..1 reads as master Boolean. A master Boolean with no explicit
 * Oracle bounds gets the default bounds 0 and 1. getMasterEquivalentType relies on guessMin and
 * guessMax, and those ask the attribute's manager for UiUtils.master, which the code casts to
 * MasterAttributeMgr. The class also reports the Oracle SQL language key and a maximum string
 * length.
 */
package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.master.MasterAttributeMgr;

import org.apache.log4j.Logger;

 /**
 * Manages the code-writing logic to use to represent an <i>attribute</i>
 * in the language of Oracle SQL.
 *
 * @version  85
 */
public class OracleSqlAttributeMgr extends OracleSqlAttributeMgrStruct {
//}}}

//===========================================================================
//{{{ CONSTRUCTORS
/**
 * @param  origin  The attribute to manage.
 */
    public OracleSqlAttributeMgr(Attribute origin) {
        super(origin);
    }
//}}}

//===========================================================================
//{{{ METHODS
    public final String getLang() {
        return UiUtils.oracleSql;
    }


    /**
     * Returns the shared MAX_STR_LENGTH constant, 4000.
     */
    public final Integer getMaxStrLength() {
        return OracleSqlAttributeMgr.MAX_STR_LENGTH;
    }


    // an explicit integer limited to 0..1 stands for the master type Boolean
    public final CcuType getMasterEquivalentType(Element[] parentList) {
        // A null guessed type skips the Boolean check and goes straight to the superclass.
        CcuType type = guessType(parentList);
        if (type != null) {
            // Only an explicitly set Oracle type qualifies; a type that is merely guessed is left
            // to SqlAttributeMgr.
            if (isExplicitValAvailable(PROPERTY_TYPE, parentList)) {
                if ("integer".equals(type.getVal())) {
                    // The bounds may themselves be defaults from guessMin and guessMax. So an
                    // explicit integer on an attribute whose master type is Boolean maps back to
                    // Boolean. Min 0 with max 1 qualifies; min 0 with max 2 does not.
                    if (guessMin(parentList) != null &&
                        ((Number)guessMin(parentList)).intValue() == 0 &&
                        guessMax(parentList) != null &&
                        ((Number)guessMax(parentList)).intValue() == 1) {
                        // Keeps the array depth, so an integer array bounded 0..1 becomes a
                        // Boolean array of the same depth.
                        return new CcuType("Boolean", type.getArrayDepth());
                    }
                }
            }
        }

        return super.getMasterEquivalentType(parentList);
    }


    public final Object guessMin(Element[] parentList) {
        MasterAttributeMgr masterMgr =
            (MasterAttributeMgr)getAttribute().getMgr(UiUtils.master);

        // Yields 0 only when four things hold: there is no explicit Oracle min, the master type is
        // explicitly Boolean, and the Oracle type is either unset or guessed as integer.
        // Otherwise, if the master type is not explicit and no element in parentList sets a min,
        // the result is null rather than the superclass guess.
        if (!isExplicitValAvailable(PROPERTY_MIN, parentList) &&
            masterMgr.isExplicitValAvailable(PROPERTY_TYPE, parentList) &&
            masterMgr.guessType(parentList).getVal().equals("Boolean") &&
            (!isExplicitValAvailable(PROPERTY_TYPE, parentList) ||
            guessType(parentList).getVal().equals("integer"))) {
            return new Byte((byte)0);
        } else
            if(!masterMgr.isExplicitValAvailable(PROPERTY_TYPE, parentList) &&
                getAttribute().explicitCount(PROPERTY_MIN, parentList) == 0)
                return null;
            else
                return super.guessMin(parentList);
    }


    /**
     * Mirrors guessMin using PROPERTY_MAX and the default upper bound 1 for master Boolean
     * attributes.
     */
    public final Object guessMax(Element[] parentList) {
        MasterAttributeMgr masterMgr =
            (MasterAttributeMgr)getAttribute().getMgr(UiUtils.master);

        if (!isExplicitValAvailable(PROPERTY_MAX, parentList) &&
            masterMgr.isExplicitValAvailable(PROPERTY_TYPE, parentList) &&
            masterMgr.guessType(parentList).getVal().equals("Boolean") &&
            (!isExplicitValAvailable(PROPERTY_TYPE, parentList) ||
            guessType(parentList).getVal().equals("integer"))) {
            return new Byte((byte)1);
        } else
            if(!masterMgr.isExplicitValAvailable(PROPERTY_TYPE, parentList) &&
                getAttribute().explicitCount(PROPERTY_MAX, parentList) == 0)
                return null;
            else
                return super.guessMax(parentList);
    }
//}}}

//===========================================================================
//{{{ FIELDS
    private static final Logger logger =
        Logger.getLogger(OracleSqlAttributeMgr.class);

    private static final Integer MAX_STR_LENGTH = new Integer(4000);
//}}}

}
