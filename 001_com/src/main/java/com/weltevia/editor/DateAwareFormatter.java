/*
 * Formats a value according to the master-equivalent type of the panel's current element path.
 * Values of the "Date" type go to the date converter together with the format the active manager
 * guesses for that path; all others go to the identity converter.
 */
package com.weltevia.editor;

class DateAwareFormatter
  extends app.desktop.Converter
{
  private final AbstractAttributePanel attributePanel;

  DateAwareFormatter( final AbstractAttributePanel attributeP )
  {
    attributePanel = attributeP;
  }
  
  public final Object convert( final Object value )
  {
    final CcuType details = attributePanel.getActiveManager().getMasterEquivalentType( attributePanel.getElementPath() );
    // A path with no known type takes the non-date branch as well.
    if ( ( details == null ) || ! "Date".equals( details.getVal() ) )
    {
      return identity.convert( value );
    }
    else
    {
      return dateFormatter.convert( new Object[] { value, attributePanel.getActiveManager().guessFormat( attributePanel.getElementPath() ) } );
    }
  }
}
