/*
 * Builds a tool bar of MarginButtons bound to actions that the WorkAreaController supplies through
 * its conversion, alias and property action groups, split into groups by separators and ended by
 * an editable combo box in a stretching panel. The constructor stores the controller and registers
 * a VisibilityListener for orientation changes. buildToolBar must run after that, because every
 * button reads its action through the stored controller. Each button is handed to the controller
 * document's noop method right after it is added. The button built for NoOpAction is remembered as
 * the selected button.
 */
package com.weltevia.editor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import app.desktop.MarginButton;

/**
 * Tool bar holding the conversion, alias and property edit buttons, followed by an editable
 * combo box.
 */
public class ConversionToolBar extends ToolBarBase {

/**
 * Logger for this class
 */
 private static final Logger logger = Logger.getLogger(ConversionToolBar.class);

    /**
     * Button of the no-op action.
     */
    private JButton selectedButton;

    /**
     * Returns null until buildToolBar has created the NoOpAction button; a later build replaces it
     * with the new one.
     */
    public final JButton getSelectedButton() {
        return this.selectedButton;
    }

    /**
     * @param selectedButton The selectedButton to set.
     */
    private void setSelectedButton(JButton selectedButton) {
        // Only buildToolBar calls this, once per build, after the NoOpAction button has been
        // added.
        this.selectedButton = selectedButton;
    }

    /**
     * Constructs the tool bar for the given controller.
     */
    public ConversionToolBar(WorkAreaController controller) {
        // The no-argument super constructor leaves the controller unset, so the next line must run
        // before buildToolBar is used.
        super();

        // buildToolBar looks up every action through getController(), so it depends on this
        // assignment.
        this.setController(controller);
        // The listener is registered for the "orientation" property only, so other property
        // changes of the bar never reach it.
        this.addPropertyChangeListener("orientation", new VisibilityListener(this));

    }

    /**
     * Builds the toolbar.
     */
    final void buildToolBar() {
        //-- trace
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            // This guard holds when the logger's effective level is INFO or finer, such as DEBUG;
            // at WARN or ERROR the message is skipped.
            logger.info("Starting initialization procedure");
        }

        //=======================================================================
        //					Type Conversion Mode Buttons.
        //=======================================================================
        //

        //	 Build button
        MarginButton buildButton = new MarginButton(this.getController().getConversionActions()
                .getBuildAction());
        // Centre alignment is set on every button so they all share the same position across the
        // bar.
        buildButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(buildButton);
        // Every button is passed to the document's noop right after it is added, so the calls
        // follow the buttons' order on the bar.
        this.getController().getDocument().noop(buildButton);

        //	 Convert button
        MarginButton convertButton = new MarginButton(this.getController().getConversionActions()
                .getConvertAction());
        convertButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(convertButton);
        this.getController().getDocument().noop(convertButton);

        //	 Clear button
        MarginButton clearButton = new MarginButton(this.getController().getConversionActions()
                .getClearAction());
        clearButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(clearButton);
        this.getController().getDocument().noop(clearButton);

        // Closes the build, convert and clear group; the foreign-type buttons follow.
        this.addSeparator();

        //	 Define Foreign
        MarginButton defineForeignButton = new MarginButton(this
                .getController().getConversionActions().getDefineForeignAction());
        defineForeignButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(defineForeignButton);
        this.getController().getDocument().noop(defineForeignButton);

        //	 Import Foreign
        MarginButton importForeignButton = new MarginButton(this
                .getController().getConversionActions().getImportForeignAction());
        importForeignButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(importForeignButton);
        this.getController().getDocument().noop(importForeignButton);

        // Closes the foreign-type group; the grab and NoOpAction buttons share the next group.
        this.addSeparator();

        MarginButton grabButton = new MarginButton(this.getController().getConversionActions()
                .getGrabAction());
        grabButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(grabButton);
        this.getController().getDocument().noop(grabButton);

        // Unlike the other buttons, this action is built here with the tool bar itself rather than
        // taken from one of the controller's action groups.
        MarginButton noOpButton = new MarginButton(new NoOpAction(this));
        noOpButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(noOpButton);
        this.getController().getDocument().noop(noOpButton);
        // Recorded after the add and the noop call, so getSelectedButton returns a button that is
        // already on the bar.
        this.setSelectedButton(noOpButton);

        //=======================================================================
        //				Type and Attribute Alias Edit Buttons.
        //=======================================================================
        this.addSeparator();

        //	 Create Type Alias
        MarginButton createAliasButton = new MarginButton(this
                .getController().getAliasActions().getCreateAliasAction());
        // The two alias buttons use the controller's alias action group; the remaining buttons use
        // its property action group.
        createAliasButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(createAliasButton);
        this.getController().getDocument().noop(createAliasButton);

        //	 View Type Aliases
        MarginButton viewAliasesButton = new MarginButton(this
                .getController().getAliasActions().getViewAliasesAction());
        viewAliasesButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(viewAliasesButton);
        this.getController().getDocument().noop(viewAliasesButton);

        //=======================================================================
        //					Property Edit Mode Buttons.
        //=======================================================================
        this.addSeparator();

        //	 Add Modifier
        MarginButton addModifierButton =
                new MarginButton(this.getController().getPropertyActions().getAddModifierAction());
        addModifierButton.setAlignmentX(Component.CENTER_ALIGNMENT);

        // Alignment is set before the add, as for every other button.
        this.add(addModifierButton);
        this.getController().getDocument().noop(addModifierButton);

        //	 Remove Modifier
        MarginButton removeModifierButton =
                new MarginButton(this.getController().getPropertyActions().getRemoveModifierAction());
        removeModifierButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(removeModifierButton);
        this.getController().getDocument().noop(removeModifierButton);

        // Separates adding and removing modifiers from the two modifier alias buttons.
        this.addSeparator();

        //	 View Modifier Aliases
        MarginButton viewModifierAliasesButton =
                new MarginButton(this.getController().getPropertyActions().getViewModifierAliasesAction());
        viewModifierAliasesButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(viewModifierAliasesButton);
        this.getController().getDocument().noop(viewModifierAliasesButton);

        //	 Create Modifier Aliases
        MarginButton createModifierAliasesButton =
                new MarginButton(this.getController().getPropertyActions().getCreateModifierAliasesAction());
        createModifierAliasesButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(createModifierAliasesButton);
        this.getController().getDocument().noop(createModifierAliasesButton);

        // The next four buttons, entity return and the three parameter edits, form one group.
        this.addSeparator();

        //	 Set Entity Return
        MarginButton setEntityReturnButton =
                new MarginButton(this.getController().getPropertyActions().getSetEntityReturnAction());
        setEntityReturnButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(setEntityReturnButton);
        this.getController().getDocument().noop(setEntityReturnButton);

        //	 Add Parameter
        MarginButton addParameterButton =
                new MarginButton(this.getController().getPropertyActions().getAddParameterAction());
        addParameterButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(addParameterButton);
        this.getController().getDocument().noop(addParameterButton);

        //	 Remove Parameter
        MarginButton removeParameterButton =
                new MarginButton(this.getController().getPropertyActions().getRemoveParameterAction());
        removeParameterButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(removeParameterButton);
        this.getController().getDocument().noop(removeParameterButton);

        //	 Parameter Method Up
        MarginButton upParameterButton =
                new MarginButton(this.getController().getPropertyActions().getMoveParameterUpAction());
        upParameterButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(upParameterButton);
        this.getController().getDocument().noop(upParameterButton);

        // The attribute type button sits alone in the last group, just before the combo box.
        this.addSeparator();

        //	 Set Attribute Return Type
        MarginButton setAttributeButton =
                new MarginButton(this.getController().getPropertyActions().getSetAttributeTypeAction());
        setAttributeButton.setAlignmentX(Component.CENTER_ALIGNMENT);
        this.add(setAttributeButton);
        this.getController().getDocument().noop(setAttributeButton);

        //=======================================================================
        // Add the combo box.
        //=======================================================================

        //- Allow the user to type variables
        this.getComboBox().setEditable(true);

        // The combo box gets its own GridBagLayout panel so that its width can follow the panel's
        // instead of staying at its preferred size.
        GridBagLayout comboBoxLayout = new GridBagLayout();
        GridBagConstraints comboBoxConstraints = new GridBagConstraints();
        JPanel comboBoxPanel = new JPanel(comboBoxLayout);

        // HORIZONTAL fill with weightx 1.0 gives the combo all extra width the panel receives;
        // WEST anchoring keeps it at the left edge whenever it is narrower than the panel.
        comboBoxConstraints.fill = GridBagConstraints.HORIZONTAL;
        comboBoxConstraints.weightx = 1.0d;
        comboBoxConstraints.anchor = GridBagConstraints.WEST;

        // The constraints are stored before the add. GridBagLayout looks them up per component,
        // and without them the combo would get default constraints with no fill and zero weight.
        comboBoxLayout.setConstraints(this.getComboBox(), comboBoxConstraints);

        comboBoxPanel.add(this.getComboBox());

        // This is the same combo box the panel holds, so the listener sees events from the
        // visible, editable control.
        JComboBox tempComboBox = this.getComboBox();
        // Since the combo is editable, it fires action events both on a list selection and when
        // the user confirms typed text.
        tempComboBox.addActionListener(new NullActionListener(this));

        // Rollover is switched on only after all buttons exist, just before the combo panel is
        // added.
        this.setRollover(true);

        // The panel is added last, so the combo box always ends up after every button.
        this.add(comboBoxPanel);

        // Uses the same level check as the opening trace, so the start and finish messages appear
        // together or not at all.
        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
            //-- trace
            logger.info("Finished initialization procedure");
        }
    }
}
