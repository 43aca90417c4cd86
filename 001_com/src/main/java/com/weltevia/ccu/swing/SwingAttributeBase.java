/*
 * Abstract attribute panel that owns six editors in three guesser and verifier pairs, for the
 * property code, update view code and update model code of SwingAttributeMgr. Each guesser is a
 * text-area editor whose value comes from a SwingAttributeMgr guess method; each verifier is a
 * check box group editor built around a text-area editor fetched through a getter. Package-private
 * getters hand the editors to subclasses such as J for layout. Equality and hash code depend only
 * on the superclass.
 */
package com.weltevia.ccu.swing;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyTextAreaEditor;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.PropertyPanel;

abstract class SwingAttributeBase extends AbstractAttributePanel 
{
    private final PropertyTextAreaEditor propertyCodeGuesser = new PropertyCodeGuesser(
                                                                            this,
                                                                            SwingAttributeMgr.PROPERTY_PROPERTY_CODE
                                                                  );
    /**
     * Built from getPropertyPropertyCode(), which reads propertyCodeGuesser; field initialisers
     * run in declaration order, so that field must stay declared above or the getter returns null
     * here.
     */
    private final PropertyCheckBoxGroupEditor propertyCodeVerifier = new PropertyCheckBoxGroupEditor(
                                                                              this,
                                                                              getPropertyPropertyCode()
                                                                           );
    private final PropertyTextAreaEditor updateViewCodeGuesser = new UpdateViewCodeGuesser(
                                                                             this,
                                                                             SwingAttributeMgr.PROPERTY_UPDATE_VIEW_CODE
                                                                     );
    /**
     * Same ordering rule: updateViewCodeGuesser must already be assigned when this line runs.
     */
    private final PropertyCheckBoxGroupEditor updateViewCodeVerifier = new PropertyCheckBoxGroupEditor(
                                                                              this, 
                                                                              getPropertyUpdateViewCode() 
                                                                       );
    private final PropertyTextAreaEditor updateModelCodeGuesser = new UpdateModelCodeGuesser(
                                                                           this,
                                                                           SwingAttributeMgr.PROPERTY_UPDATE_MODEL_CODE
                                                                   );
    /**
     * Wraps the update-model-code text area from getUpdateModelCodeGuesser, again relying on
     * declaration order.
     */
    private final PropertyCheckBoxGroupEditor updateModelCodeVerifier = new PropertyCheckBoxGroupEditor(
                                                                                  this,
                                                                                  getUpdateModelCodeGuesser()
                                                                        );

    protected SwingAttributeBase( PropertyPanel host ) {
        super( host );
    }

    final PropertyTextAreaEditor getPropertyPropertyCode() {
        return propertyCodeGuesser;
    }

    /**
     * Returns the check box group built around the property-code text area.
     */
    final PropertyCheckBoxGroupEditor getPropertyUpdateModelCode() {
        return propertyCodeVerifier;
    }

    /**
     * Returns the update-view-code text-area editor.
     */
    final PropertyTextAreaEditor getPropertyUpdateViewCode() {
        return updateViewCodeGuesser;
    }

    final PropertyCheckBoxGroupEditor getUpdateViewCodeVerifier() {
        return updateViewCodeVerifier;
    }

    final PropertyTextAreaEditor getUpdateModelCodeGuesser() {
        return updateModelCodeGuesser;
    }

    final PropertyCheckBoxGroupEditor getUpdateModelCodeVerifier() {
        return updateModelCodeVerifier;
    }

	public final boolean equals( Object object )
    {
		if ( this == object ) {
			return true;
        }

		try {

            // the cast rejects objects of other types
            SwingAttributeBase worker = (SwingAttributeBase)object;

            // Reached for any SwingAttributeBase and for null, whose cast succeeds; the superclass
            // alone then decides equality.
            if ( ! ( super.equals( worker ) ) ) {
                return false;
            }
		}
		catch( ClassCastException e ) {
			return false;
		}

		return true;
    }

	public final int hashCode()
    {
		// Each step multiplies by 29 and adds 0, so the result is super.hashCode() times 29 to the
		// sixth power in wrapping int arithmetic; a superclass hash of 1 gives 594823321, and
		// objects equal under super.equals keep equal hashes.
		int result = super.hashCode();
		result = 29 * result + ( 0 );
		result = 29 * result + ( 0 );
		result = 29 * result + ( 0 );
		result = 29 * result + ( 0 );
		result = 29 * result + ( 0 );
		result = 29 * result + ( 0 );
		return result;
	}

}
