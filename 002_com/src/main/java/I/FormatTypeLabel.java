/*
 * Label whose text follows the type of the owning CheckConstraintBox; the text is recomputed only
 * when refresh is called.
 */
package I;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.gui.FixedEnabledLabel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBoxBundle;

class FormatTypeLabel extends FixedEnabledLabel
{
    private final CheckConstraintBox owner;
    
    FormatTypeLabel(CheckConstraintBox owner, final String label)
    {
        super(label);
        this.owner = owner;
    }
    
    /**
     * A Number type gives PRECISION_STR and a String type gives "LIKE Expr."; a null type or any
     * other type falls back to FORMAT_STR. The type value is matched exactly, including case.
     */
    public final void refresh()
    {
        final CcuType type = CheckConstraintBox.typeOf(owner);

        if (type == null)
        {
            setText(ProjectWindowPropertiesBoxBundle.FORMAT_STR);
        }
        else if (type.getVal().equals("Number"))
        {
            setText(ProjectWindowPropertiesBoxBundle.PRECISION_STR);
        }
        else  if (type.getVal().equals("String"))
        {
            setText("LIKE Expr.");
        }
        else
        {
            setText(ProjectWindowPropertiesBoxBundle.FORMAT_STR);
        }
    }    
}
