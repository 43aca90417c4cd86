/*
 * Places the check constraint widgets and the column set panel inherited from
 * AbstractColumnEntityPanel on one row of the GridBagLayout that the superclass installs. The
 * constructor does all the work. It reuses a single GridBagConstraints and steps gridx across four
 * cells, so a setting made for one cell carries into the next unless it is reset.
 */
package I;

import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * A panel for a check entity.
 */
public abstract class AbstractCheckEntityPanel
                extends AbstractColumnEntityPanel
{
    private static final Dimension PANEL_SIZE =
        new Dimension(45, 45);

    public AbstractCheckEntityPanel(ProjectWindowPropertiesBox owner)
    {
        super(owner);

        // The cast throws ClassCastException unless the superclass constructor has installed a
        // GridBagLayout.
        final GridBagLayout gb = (GridBagLayout) getLayout();
        final GridBagConstraints gc =
            new GridBagConstraints();

        gc.gridx = 0;
        gc.gridy = 4;
        gc.anchor = GridBagConstraints.NORTH;
        gb.setConstraints(getExplicitCheckConstraintField(), gc);
        add(getExplicitCheckConstraintField());

        ++gc.gridx;
        gc.anchor = GridBagConstraints.NORTHWEST;

        final JLabel checkConstraintLabel = new JLabel("Check");

        // The label is tied to the check constraint text area, so Alt+K moves focus into it.
        checkConstraintLabel.setDisplayedMnemonic(KeyEvent.VK_K);
        checkConstraintLabel.setLabelFor(getCheckConstraintField());
        gb.setConstraints(checkConstraintLabel, gc);
        add(checkConstraintLabel);

        ++gc.gridx;
        gc.weightx = 0.75;
        // This gives the row a tiny but nonzero share of any spare height.
        gc.weighty = Float.MIN_VALUE;
        gc.anchor = GridBagConstraints.CENTER;
        gc.fill = GridBagConstraints.BOTH;
        gc.gridheight = 94;

        final JScrollPane checkConstraintScrollPane =
            new JScrollPane(getCheckConstraintField());

        gb.setConstraints(checkConstraintScrollPane, gc);
        add(checkConstraintScrollPane);

        // Both check constraint widgets join the inherited list from getExtrapolatableFields; the
        // column set panel does not.
        getExtrapolatableFields().add(getExplicitCheckConstraintField());
        getExtrapolatableFields().add(getCheckConstraintField());

            
        ++gc.gridx;

        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 0.5;
        // gridx is 3 here, so the column set panel spans 97 columns and 95 rows and keeps the
        // CENTER anchor from the previous cell. Its minimum size is set to its preferred size so
        // that the layout does not squeeze it smaller.
        gc.gridwidth = 100 - gc.gridx;
        gc.gridheight = 95;
        gb.setConstraints(getColumnSetPanel(), gc);
        getColumnSetPanel().setMinimumSize(
            getColumnSetPanel().getPreferredSize());
        add(getColumnSetPanel());
    }
}
