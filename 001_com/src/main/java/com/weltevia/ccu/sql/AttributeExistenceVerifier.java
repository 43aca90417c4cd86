package com.weltevia.ccu.sql;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.ColumnSet;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks that every column in every guessed column set is one of the entity's attributes.
 */
class AttributeExistenceVerifier implements Verifiable {

	private final SqlEntityMgr mgr;

	AttributeExistenceVerifier(SqlEntityMgr mgr) {
		this.mgr = mgr;
	}

	/**
	 * Verify that all colset columns contained in all tested mgrs are existing attrs.
	 * @param tests elements to test
	 * @return true if every column of every guessed column set is an attribute of the entity
	 */
	public final boolean verify(Element[] tests) {
		ColumnSet[] availableColSets = mgr.guessColSets(tests);
		// With no column sets guessed there is nothing to contradict, so verification passes.
		if (availableColSets == null) return true;
		// A set gives fast containsAll lookups; membership rests on the attributes' own equals.
		final Set existingAttrs = new HashSet(Arrays.asList(mgr.getEntity().getAttributes()));
		for (int i = 0; i < availableColSets.length; i++) {
			Attribute[] columns = availableColSets[i].getColumns();
			// A column set with no column array is skipped instead of failing.
			if (columns == null)
				continue;
			if (!existingAttrs.containsAll(Arrays.asList(columns))) //missing on some attr
				return false;
		}
		return true;
	}

	public final String getDescription() {
		return "Attributes don't exist in project.";
	}

}//class
