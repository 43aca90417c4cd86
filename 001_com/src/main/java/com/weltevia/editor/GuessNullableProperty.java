/*
 * Checkbox editor whose shown value is computed rather than stored: the manager guesses
 * nullability for the element path.
 */
package com.weltevia.editor;

class GuessNullableProperty
  extends app.editors.PropertyCheckBoxEditor
{
  private final PropertyFormPanel formPanel;
  
  GuessNullableProperty( final PropertyFormPanel detail_pane, final ElementProperty property )
  {
    super( property );
    formPanel = detail_pane;
  }

  public final Object resolveValue( final ConcreteProjectComponentMgr manager, final Element[] element_path )
  {
    // The cast throws ClassCastException if the manager is not an AttributeMgr.
    final boolean guessed_flag = ( ( AttributeMgr ) manager ).guessNullable( element_path );
    return new Boolean( guessed_flag );
  }

}
