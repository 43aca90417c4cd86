package com.weltevia.ccu.torque;

import com.weltevia.editor.CcuType;

import app.desktop.Converter;

/** Converter that passes values through unchanged when the master-equivalent
 *  type of the panel's elements is <code>String</code>; otherwise conversion
 *  is delegated to the panel's own converter.
 */

class TypeAwareConverter extends Converter
{
    private final TorqueLikeExprPanel panel;
    final Converter delegate;

	TypeAwareConverter( TorqueLikeExprPanel panel)
    {
        this.panel = panel;
        // The delegate is captured once at construction; a later converter change on the editor is
        // not seen.
        delegate = panel.getFormatField().getSuffixRenderer();
    }

    public final Object convert( Object node)
    {
        // Resolved on every call, so a change to the panel's elements takes effect on the next
        // conversion.
        final CcuType type = TorqueLikeExprPanel.getAttributeMgr( panel)
            .getMasterEquivalentType( TorqueLikeExprPanel.getElements( panel));

        // A null type or any non-String type falls through to the delegate.
        if ( type != null && "String".equals( type.getVal()))
            return node;

        return delegate.convert( node);
    }

}
