package com.weltevia.ccu.gui;

import com.weltevia.ccu.Verifiable;
import com.weltevia.util.ValueCommand;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

/**
 * Spinner base class holding the state shared by property spinners: the
 * property name, the enabling condition, the property panel and the value
 * mappers.
 */

abstract class AbstractPropertySpinner
    extends JSpinner
    implements PropertyControl
{
    /**
     * The date this class was last modified.
     */
    public static final String DATE_MODIFIED = "2/04/03 9:10p";

    /**
     * The revision number of this class.
     */
    public static final String REVISION = "77";

	private String propertyName;
	private Verifiable requiredForEnabledState;
	private PropertyPanel propPanel;
    /**
     * The mappers default to DO_NOTHING instead of null, so refresh can call them without a null
     * check.
     */
    private ValueCommand valToSelectionMapper = ValueCommand.DO_NOTHING;
    private ValueCommand selectionToValMapper = ValueCommand.DO_NOTHING;

	public AbstractPropertySpinner() {
		super();
	}

	/**
	 * @param model
	 */
	public AbstractPropertySpinner(final SpinnerModel model) {
		super(model);
	}

	/**
	 * @return Returns the propertyName.
	 */
	public final String getPropertyName() {
		return propertyName;
	}
	/**
	 * @param propertyName The propertyName to set.
	 */
	public final void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	/**
	 * @return Returns the requiredForEnabledState.
	 */
	public final Verifiable getRequiredForEnabledState() {
		return requiredForEnabledState;
	}
	/**
	 * @param requiredForEnabledState The requiredForEnabledState to set.
	 */
	public final void setRequiredForEnabledState(final Verifiable requiredForEnabledState) {
		this.requiredForEnabledState = requiredForEnabledState;
	}

	/**
	 * @return Returns the propPanel.
	 */
	public final PropertyPanel getPropPanel() {
		return propPanel;
	}
	/**
	 * @param propPanel The propPanel to set.
	 */
	public final void setPropPanel(PropertyPanel propPanel) {
		this.propPanel = propPanel;
	}

    /**
     * @return the valToSelectionMapper
     */
    public final ValueCommand getValToSelectionMapper() {
        return valToSelectionMapper;
    }

    /**
     * @param valToSelectionMapper the valToSelectionMapper to set
     */
    public final void setValToSelectionMapper(final ValueCommand valToSelectionMapper) {
        this.valToSelectionMapper = valToSelectionMapper;
    }

    /**
     * @return the selectionToValMapper
     */
    public final ValueCommand getSelectionToValMapper() {
        return selectionToValMapper;
    }

    /**
     * @param selectionToValMapper the selectionToValMapper to set
     */
    public final void setSelectionToValMapper(final ValueCommand selectionToValMapper) {
        this.selectionToValMapper = selectionToValMapper;
    }

    // =========================================================================//
    //                                                                          //
    //             java.lang.Object Required Override Methods                   //
    //             -- equals(Object) and hashCode()                             //
    //                                                                          //
    // =========================================================================//

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        AbstractPropertySpinner other;
        try {
            // A null obj passes this cast and reaches super.equals, which returns false for it.
            other = (AbstractPropertySpinner) obj;
        } catch (ClassCastException cce) {
            return false;
        }

        // Two spinners are equal only when the inherited equals holds and their property names
        // match, with null equal to null.
        return super.equals(obj) &&
                (propertyName == null ? other.propertyName == null
                        : propertyName.equals(other.propertyName));
    }

    public final int hashCode() {
        final int PRIME = 29;
        int result = super.hashCode();
        
        // A null property name contributes 0 here.
        result = PRIME * result + 
                (propertyName == null ? 0 : propertyName.hashCode());

        // one factor per remaining field; they add no value of their own
        for (int i = 0; i < 4; i++) {
            result = PRIME * result;
        }
        
        return result;
    }

}
