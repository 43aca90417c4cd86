/*
 * Checks that every column named in an entity's explicit column sets is one of that entity's
 * attributes, and reports a fixed message when one is not. Both the column sets and the attribute
 * list are read through the bound TorqueEntityMgr.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.ColumnSet;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class AttributesExistVerifier implements Verifiable {
    private final TorqueEntityMgr entityMgr;

    /** Construct an instance bound to the specified <param>entityMgr</param>. */
    AttributesExistVerifier(TorqueEntityMgr entityMgr) {
        this.entityMgr = entityMgr;
    }

    /** @inheritDoc */
    public final boolean verify(Element[] elementPath) {
        ColumnSet[] colSets = entityMgr.guessColSets(elementPath);
        // With no explicit column sets there is nothing to check, so the data counts as valid.
        if (colSets == null) { return true; }

        Set remove = new HashSet(Arrays.asList(entityMgr.getEntity().getAttributes()));
        for (int i = 0; i < colSets.length; i++) {
            // A single column outside the attribute set fails the whole check, while an empty
            // columns array passes.
            if (!remove.containsAll(Arrays.asList(colSets[i].getColumns()))) { return false; }
        }

        return true;
    }

    /** @inheritDoc */
    public final String getDescription() {
        return "Attributes don't exist in project.";
    }
}
