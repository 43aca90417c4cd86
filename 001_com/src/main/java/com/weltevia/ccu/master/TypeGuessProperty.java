/*
 * Radio-group editor bound to one element property. Its resolved value is the type an AttributeMgr
 * guesses for the given elements; the manager passed in must be an AttributeMgr, or the cast
 * fails.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class TypeGuessProperty extends app.editors.RadioGroupEditor
{
	private final TypeSelectionPanelBase owner;

	TypeGuessProperty( final TypeSelectionPanelBase owner, final ElementProperty bean )
	{
		super( bean );

		this.owner = owner;
	}

	public final Object resolveValue( final ConcreteProjectComponentMgr mgr, final Element[] elements )
	{
		return ( ( AttributeMgr ) mgr ).guessType( elements );
	}
}
