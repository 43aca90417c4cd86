/*
 * Collects each included attribute's tags from its TorqueAttributeMgr into a table I_2, then
 * appends unique and index entries from the column sets. getColSets supplies those sets either
 * from this manager's own explicit ones or from another manager on the same entity. The
 * constructor registers the three verifiers, which read this manager's flags when verified, so
 * later setter calls change their results.
 */
package com.weltevia.ccu.torque;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.T;
import com.weltevia.ccu.V;
import com.weltevia.ccu.xml.I_2;

import java.util.Enumeration;

/**
 * Renders an entity as a Torque table definition.
 */
public class TorqueEntityMgr extends TorqueEntityMgrStruct {

    public TorqueEntityMgr(Entity element) {
        super(element);
		getConditionalValues().put("explicitColSets", new NotExplicitCodeVerifier(this));
		getConditionalValues().put("colSets", new ExplicitColSetsVerifier(this));
		appendConditionalVal("explicitCode", new NotExplicitColSetsVerifier(this));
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
	
    final public ColumnSet[] getColSets(ExtrapolationParameters conditions) {
		if (isExplicitColSets()) {
			return getColSets();
		} else {
			// Otherwise the first manager on the same entity that is a V with explicit column sets
			// supplies them, in enumeration order. Managers of other types are skipped through the
			// ClassCastException, and null means no column sets.
			Enumeration allManagers = getElement().getManagers().elements();
			while (allManagers.hasMoreElements()) {
				Object next = allManagers.nextElement();
				try {
					V mgr = (V)next;
					if (mgr.isExplicitColSets()) {
						return mgr.getColSets(conditions);
					}
				} catch (ClassCastException e) {
					// not a column-set manager; skip it
				}
			}

			return null;
		}
	}

    final public String getCode(ExtrapolationParameters conditions) {
		if (isExplicitCode()) {
			return getCode();
		} else {
			String lineSeparator = getLineSeparator(conditions);
			String indent = getIndentStr(conditions);
			I_2 rootTag = new I_2("table");
			rootTag.getTagProperties().put("name", getName(conditions));

			AttributeMgr p;
			Enumeration p2 = getIncludedAttributes(conditions).elements();

			// Attributes with explicit code contribute their raw code instead of tags.
			while (p2.hasMoreElements()) {
				p = ((Attribute)p2.nextElement()).getMgr(getLang());
				try {
					// The cast requires every included attribute's Torque manager to be a
					// TorqueAttributeMgr; a null result, as for array attributes, adds nothing.
					I_2[] parts = ((TorqueAttributeMgr)p).getCodeAsTags(conditions);
					if (parts != null) {
						for (int i = 0; i < parts.length; i++) {
							rootTag.getContents().add(parts[i]);
						}
					}
				} catch (T e) {
					rootTag.getContents().add(p.getCode(conditions));
				}
			}

			ColumnSet[] colSets = getColSets(conditions);
			if (colSets != null) {
				for (int i = 0; i < colSets.length; i++) {
					// Type 0 sets add nothing, type 1 becomes a unique element with unique-column
					// children, and every other type becomes an index with index-column children
					// naming each column.
					if (colSets[i].getType() != 0) {
						I_2 currentIndex = new I_2((colSets[i].getType() == 1) ? "unique" : "index");
						for (int k = 0; k < colSets[i].getColumns().length; k++) {
							I_2 currentColumn = new I_2(currentIndex.getName() + "-column");
							currentColumn.getTagProperties().put(
								"name",
								colSets[i].getColumns()[k].getMgr(getLang()).getName(conditions));
							currentIndex.getContents().add(currentColumn);
						}

						rootTag.getContents().add(currentIndex);
					}
				}
			}

			return rootTag.toString(lineSeparator, indent);
        }
    }
}
