package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.I_2;
import com.weltevia.ccu.util.Verifiable;

/**
 * Verifies conditionals based on property panel state.
 */
class ConditionalVerifier implements Verifiable {
	
	//-----------------------------------
	// Member Variables
	//-----------------------------------

	/**
	 * Reference to the associated panel.
	 */
	private final PropertyPanel panel; 
	
	/**
	 * The name of the condition to verify.
	 */
	private final String conditionName;
	
	//----------------------------------- 
	// Constructors
	//-----------------------------------

	/**
	 * Constructor.
	 * @param panel The associated property panel.
	 * @param conditionName The name of the condition to verify.
	 */
	ConditionalVerifier (PropertyPanel panel, String conditionName) {
		this.panel = panel;
		this.conditionName = conditionName;
	}
		
	//----------------------------------- 
	// Verifiable Implementation
	//-----------------------------------
	
	/**
	 * Convenience wrapper allowing verification of properties.
	 * @param params The parameters to use when verifying.
	 * @return Whether or not the <code>params</code> reference conditions favorable to this
	 *         process executing; <code>true</code> if there is no selection or no matching conditional.
	 */
	public final boolean verify (ExtrapolationParameters params) {
		// With no selected element there is nothing to check, so the condition counts as met.
		if (panel.getSelectedElement() == null) {
			return true;
		}
		// Conditionals are looked up by name in the element manager for the panel's current
		// language.
		Verifiable verifiable = (Verifiable)panel.getSelectedElement().getElementMgr (panel.getLang()).getConditionalValues().get (conditionName);
		// A missing conditional is logged and treated as passing rather than blocking.
		if (verifiable == null) {
			if (I_2.isLogging()) {
				I_2.log (this, (byte) 2, "No verifiable for " + conditionName);
			}
			return true;
		}
		return verifiable.verify (params);
	}

}
