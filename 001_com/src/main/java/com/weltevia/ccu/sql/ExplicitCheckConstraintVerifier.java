package com.weltevia.ccu.sql;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

/**
 * Passes only when none of the given elements holds an explicit check constraint value.
 */
class ExplicitCheckConstraintVerifier implements Verifiable {

	private final SqlEntityMgr mgr;

	ExplicitCheckConstraintVerifier(SqlEntityMgr entity) {
		mgr = entity;
	}
	/**
	 * Verify that the check constraint has not been explicity set.  If it has at least one explicit
	 * value stored on any of the passed-in elements, then you can't do trickery with the constraint.
	 * @param tests elements to test
	 * @return true if no explicit check constraint value is available
	 */
	public final boolean verify(Element[] tests) {
		// The result is negated: any explicit value found makes verification fail.
		return !mgr.isExplicitValAvailable(SqlEntityMgr.PROPERTY_CHECK_CONSTRAINT, tests);
	}

	public final String getDescription() {
		return "Check Constraint is explicit.";
	}

}//class
