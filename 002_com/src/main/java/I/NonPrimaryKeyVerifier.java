package I;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.sql.SqlAttributeMgr;
import com.weltevia.ccu.util.Verifiable;

class NonPrimaryKeyVerifier implements Verifiable
{
    final Verifiable elementVerifier;
    
    private final S owner;
    
    NonPrimaryKeyVerifier(final S owner)
    {
        this.owner = owner;
        elementVerifier = owner.getExplicitNullableCheckBox().
            getRequiredForEnabledState();        
    }
        
    /**
     * Passes only when the column is outside the primary key and the nullable check box's own
     * requirement also holds; the key test comes first and short-circuits.
     */
    public final boolean verify(final ExtrapolationParameters params)
    {
        final SqlAttributeMgr  mgr =
            (SqlAttributeMgr) owner.getSelectedElement().getElementMgr(
                owner.getLang());

        return !mgr.partOfPk(params) && elementVerifier.verify(params);        
    }
}
