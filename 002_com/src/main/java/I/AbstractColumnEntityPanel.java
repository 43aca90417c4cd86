/*
 * Entity panel that holds the widgets shared by column-based entity panels: a check box for
 * explicitCheckConstraint, a text area for checkConstraint and a ColumnSetPanel, each created with
 * this panel as owner. Subclasses reach them through the final getters and arrange them on screen,
 * because this class adds none of them to itself.
 */
package I;

import com.weltevia.ccu.gui.ColumnSetPanel;
import com.weltevia.ccu.gui.PropertyTextArea;
import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.PropertyCheckBox;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

/**
 * A panel for a column entity.
 */
abstract class AbstractColumnEntityPanel
                extends EntityPanel
{
    public static final String DATE_MODIFIED = "2/04/03 9:10p", REVISION = "77";

           /**
            * Field initializers run after the EntityPanel constructor returns, so all three
            * widgets are still null while that constructor runs.
            */
           private final PropertyCheckBox explicitCheckConstraintField =
          new PropertyCheckBox(this,
                        "explicitCheckConstraint");
            private final PropertyTextArea checkConstraintField =
          new PropertyTextArea(this,
                        "checkConstraint");
            private final ColumnSetPanel columnSetPanel =
        new ColumnSetPanel(this);
        
    public AbstractColumnEntityPanel(ProjectWindowPropertiesBox owner)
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
    final ColumnSetPanel getColumnSetPanel()
    {
        return columnSetPanel;
    }
     
    /**
     * Same instance gives true and a failed cast gives false; otherwise the result comes from
     * EntityPanel, and a null obj also reaches it.
     */
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        AbstractColumnEntityPanel that;
        try
        {
            that = (AbstractColumnEntityPanel) obj;
        }
        catch (ClassCastException e)
        {
            return false;
        }
        
        return super.equals(obj);
    }

    /**
     * The result is the inherited hash multiplied by 29 three times with int wraparound; for
     * example, 1 becomes 24389.
     */
    public final int hashCode()
    {
        int result = super.hashCode();

        result = result * 29 + 0;
        result = result * 29 + 0;
        result = result * 29 + 0;
        
        return result;
    }

}
