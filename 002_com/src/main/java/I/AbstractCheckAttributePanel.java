/*
 * Attribute panel that owns a check box bound to the explicitCheckConstraint property and a text
 * area bound to checkConstraint, and hands both to same-package code through final getters.
 * Equality and hashing are left to AttributePanel, so neither widget affects them.
 */
package I;

import com.weltevia.ccu.gui.AttributePanel;
import com.weltevia.ccu.gui.PropertyTextArea;
import com.weltevia.ccu.gui.PropertyCheckBox;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * A panel for check element.
 */
abstract class AbstractCheckAttributePanel extends AttributePanel
{
    public static final String DATE_MODIFIED = "2/04/03 9:10p", REVISION = "77";

           private final PropertyCheckBox explicitCheckConstraintField =
          new PropertyCheckBox(this,
                        "explicitCheckConstraint");
            private final PropertyTextArea checkConstraintField =
          new PropertyTextArea(this,
                        "checkConstraint");
    
    public AbstractCheckAttributePanel(ProjectWindowPropertiesBox owner)
    {
        super(owner);
    }
            
    final PropertyCheckBox getExplicitCheckConstraintField()
    {
        return explicitCheckConstraintField;
    }
    final PropertyTextArea getCheckConstraintField()
    {
        return checkConstraintField;
    }
     
    /**
     * Returns true for the same instance and false when obj cannot be cast to this class;
     * otherwise it returns the inherited result. A null obj casts without error and so reaches
     * super.equals.
     */
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        AbstractCheckAttributePanel that;
        try
        {
            that = (AbstractCheckAttributePanel) obj;
        }
        catch (ClassCastException e)
        {
            return false;
        }
        
        return super.equals(obj);
    }

    /**
     * The result is the inherited hash multiplied by 29 twice, wrapping on int overflow; an
     * inherited hash of 1 gives 841.
     */
    public final int hashCode()
    {
        int result = super.hashCode();

        result = result * 29 + 0;
        result = result * 29 + 0;
        
        return result;
    }

}
