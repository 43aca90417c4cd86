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
 * Adds a check-constraint panel, holding the I() and C() widgets, to the property box that A lays
 * out.
 */
public abstract class CheckConstraintBox extends A {

    /**
     * Wraps any raw value in a new CcuType. toValue does the reverse and maps a null CcuType to
     * null.
     */
    protected final CcuType toCcuType(final Object ccuType) {
        return new CcuType(ccuType);
    }

    protected final Object toValue(final CcuType ccuType) {
        return (ccuType == null ? null : ccuType.getVal());
    }

    public CheckConstraintBox(final ProjectWindowPropertiesBox parentBox) {
        super(parentBox);

        addMinMaxFields();

        addDefaultValBox();

        setFormatLabel(new D(this, getFormatLabel().getText()));
        addFormatField();
        getFormatField().setTextToValMapper(new F(this));

        // Set before addNullableField, so the field is added with the enablement rule already in
        // place.
        getExplicitNullableCheckBox().setRequiredForEnabledState(new J(this));
        addNullableField();

        addTypeComboBox();

        final JPanel checkConstrPanel = new JPanel(new GridBagLayout());
        final GridBagLayout gbl = (GridBagLayout) checkConstrPanel.getLayout();
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbl.setConstraints(I(), gbc);
        checkConstrPanel.add(I());

        ++gbc.gridx;
        gbc.anchor = GridBagConstraints.WEST;
        final JLabel explicitLabel = new JLabel("Explicit");
        explicitLabel.setDisplayedMnemonic(KeyEvent.VK_L);
        explicitLabel.setLabelFor(C());
        gbl.setConstraints(explicitLabel, gbc);
        checkConstrPanel.add(explicitLabel);

        gbc.gridx = 0;
        ++gbc.gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 2;
        final JScrollPane explicitScroll = new JScrollPane(C());
        gbl.setConstraints(explicitScroll, gbc);
        checkConstrPanel.add(explicitScroll);

        // I() and C() are registered as extrapolatable fields, in the same way as the fields that
        // A adds.
        getExtrapolatableFields().add(I());
        getExtrapolatableFields().add(C());

        checkConstrPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
                .createEtchedBorder(), "Check Constraint"));

        final GridBagLayout gbl1 = (GridBagLayout) getLayout();
        final GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridx = 4;
        gbc1.gridy = 3;
        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.weightx = 0.5;
        // The panel spans from column 4 up to column 100 and covers 96 rows, filling the rest of
        // the box's grid.
        gbc1.gridwidth = 100 - gbc1.gridx;
        gbc1.gridheight = 96;
        gbl1.setConstraints(checkConstrPanel, gbc1);
        add(checkConstrPanel);
    }

    /**
     * typeOf and typeFor both return checkConstraintBox.Z().
     */
    static final CcuType typeOf(final CheckConstraintBox checkConstraintBox) {
        return checkConstraintBox.Z();
    }

    static final CcuType typeFor(final CheckConstraintBox checkConstraintBox) {
        return checkConstraintBox.Z();
    }
}
