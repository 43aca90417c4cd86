/*
 * Text-to-value mapper for the owner's format field. It returns the input unchanged for
 * String-typed elements and hands every other type to the field's original mapper.
 */
package I;

class PassThroughMapper extends com.weltevia.util.ValueCommand
{
    final com.weltevia.util.ValueCommand delegate;
    
    private final CheckConstraintBox owner;
    PassThroughMapper(CheckConstraintBox owner)
    {
        super();
        this.owner = owner;
        // The field's mapper is read once here, so it must already be set when this object is
        // built.
        delegate = owner.getFormatField().getTextToValMapper();
    }

    public final Object execute(Object source)
    {
        // String values are used as entered, without mapping
        if (CheckConstraintBox.typeFor(owner).getVal().equals("String"))
        {
            return source;
        }
        
        return delegate.execute(source);
    }
}
