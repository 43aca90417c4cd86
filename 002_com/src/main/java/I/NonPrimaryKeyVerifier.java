/*
 * Verifiable that passes only when the attribute selected in a CheckConstraintBox is outside the
 * primary key and the nullable check box's enablement verifier also passes.
 */
package I;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.Verifiable;

class NonPrimaryKeyVerifier implements Verifiable
{
    /**
     * Captured once at construction, so a later change to the check box's verifier is not seen
     * here.
     */
    final Verifiable elementVerifier;
    
    private final CheckConstraintBox owner;
    
    NonPrimaryKeyVerifier(final CheckConstraintBox owner)
    {
        this.owner = owner;
        elementVerifier = owner.getExplicitNullableCheckBox().
            getRequiredForEnabledState();        
    }
        
    public final boolean verify(final ExtrapolationParameters params)
    {
        final AttributeMgr  mgr =
            (AttributeMgr) owner.getSelectedElement().getElementMgr(
                owner.getLang());

        // The AND short-circuits, so a primary key attribute fails at once and the check box
        // verifier is not consulted.
        return !mgr.partOfPk(params) && elementVerifier.verify(params);        
    }
}
