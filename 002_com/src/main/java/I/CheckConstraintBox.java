/*
 * Builds the property box for an attribute that can carry a check constraint. The constructor
 * first calls the superclass's add methods for the min/max, default value, format, nullable and
 * type fields. It then lays out a titled sub-panel holding the explicit flag, its label and a
 * scrolling constraint field, and places that panel in the box's own grid.
 */
package I;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Adds a check-constraint panel, holding the explicit check-constraint flag and field, to the
 * property box that AbstractCheckAttributePanel lays out.
 */
public abstract class CheckConstraintBox extends AbstractCheckAttributePanel {

    /**
     * Wraps any raw value in a new CcuType. toDisplay does the reverse and maps a null CcuType to
     * null.
     */
    protected final CcuType toType(final Object ccuType) {
        return new CcuType(ccuType);
    }

    protected final Object toDisplay(final CcuType ccuType) {
        return (ccuType == null ? null : ccuType.getVal());
    }

    public CheckConstraintBox(final ProjectWindowPropertiesBox parentBox) {
        super(parentBox);

        addMinMaxFields();

        addDefaultValBox();

        // The replacement label keeps the old label's text. The text mapper is installed only
        // after addFormatField has run.
        setFormatLabel(new FormatTypeLabel(this, getFormatLabel().getText()));
        addFormatField();
        getFormatField().setTextToValMapper(new PassThroughMapper(this));

        // The enablement requirement is attached to the checkbox before addNullableField adds it
        // to the box.
        getExplicitNullableCheckBox().setRequiredForEnabledState(new NonPrimaryKeyVerifier(this));
        addNullableField();

        addTypeComboBox();

        final JPanel checkConstrPanel = new JPanel(new GridBagLayout());
        // The cast holds because the panel was created with a GridBagLayout one line above.
        final GridBagLayout gbl = (GridBagLayout) checkConstrPanel.getLayout();
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbl.setConstraints(getExplicitCheckConstraintField(), gbc);
        checkConstrPanel.add(getExplicitCheckConstraintField());

        ++gbc.gridx;
        gbc.anchor = GridBagConstraints.WEST;
        final JLabel explicitLabel = new JLabel("Explicit");
        // Alt+L moves focus to the check-constraint text field, not to the flag checkbox beside
        // the label.
        explicitLabel.setDisplayedMnemonic(KeyEvent.VK_L);
        explicitLabel.setLabelFor(getCheckConstraintField());
        gbl.setConstraints(explicitLabel, gbc);
        checkConstrPanel.add(explicitLabel);

        // Row 1 spans both columns and, with weights of 1 and fill BOTH, takes all spare space in
        // the panel.
        gbc.gridx = 0;
        ++gbc.gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 2;
        final JScrollPane explicitScroll = new JScrollPane(getCheckConstraintField());
        gbl.setConstraints(explicitScroll, gbc);
        checkConstrPanel.add(explicitScroll);

        // The flag and the field are registered as extrapolatable fields, in the same way as the
        // fields that AbstractCheckAttributePanel adds.
        getExtrapolatableFields().add(getExplicitCheckConstraintField());
        getExtrapolatableFields().add(getCheckConstraintField());

        checkConstrPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
                .createEtchedBorder(), "Check Constraint"));

        // Casting getLayout() assumes the superclass gave this box a GridBagLayout; any other
        // layout throws ClassCastException here.
        final GridBagLayout gbl1 = (GridBagLayout) getLayout();
        final GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridx = 4;
        gbc1.gridy = 3;
        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.weightx = 0.5;
        // With gridx 4 the width is 100 - 4 = 96, so the panel covers columns 4 to 99 and, with
        // gridheight 96, rows 3 to 98.
        gbc1.gridwidth = 100 - gbc1.gridx;
        gbc1.gridheight = 96;
        gbl1.setConstraints(checkConstrPanel, gbc1);
        add(checkConstrPanel);
    }

    /**
     * typeOf and typeFor both return the box's getMasterEquivalentType().
     */
    static final CcuType typeOf(final CheckConstraintBox checkConstraintBox) {
        return checkConstraintBox.getMasterEquivalentType();
    }

    static final CcuType typeFor(final CheckConstraintBox checkConstraintBox) {
        return checkConstraintBox.getMasterEquivalentType();
    }
}
