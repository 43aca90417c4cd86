package com.weltevia.ccu;

import java.beans.PropertyChangeEvent;

/**
 * Abstract, so only subclasses are fired. The extrapolation parameters and the explicit main value
 * ride along as mutable extras and take no part in equals or hashCode.
 */
abstract class ProjectPropertyEvent extends PropertyChangeEvent
{
  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this file.
   */
  public static final String REVISION = "77";



  /**
   * Extrapolation parameters carried with this event.
   */
  private ExtrapolationParameters params;

  private Object explicitMainVal;



  /**
   *
   * @param source the bean that fired the property change
   * @param property name of the property that changed
   * @param oldValue the old value of the property
   * @param newValue the new value of the property
   */
  public ProjectPropertyEvent(Object source, String property, Object oldValue, Object newValue)
  {
    super(source, property, oldValue, newValue);
  }



  /**
   * @return the extrapolation parameters carried with this event
   */
  public final ExtrapolationParameters getParams()
  {
    return params;
  }


  /**
   * @param aParams the current settings for the client object
   */
  public final void setParams(ExtrapolationParameters aParams)
  {
    params = aParams;
  }


  /**
   * @return the state of the explicit primary property value
   */
  public final Object getExplicitMainVal()
  {
    return explicitMainVal;
  }


  /**
   * @param aExplicitMainVal the new state of the explicit primary property value
   */
  public final void setExplicitMainVal(Object aExplicitMainVal)
  {
    explicitMainVal = aExplicitMainVal;
  }



  /**
   * Implementation of equals.
   *
   * @param aObj Another object
   *
   * @return false if the other object is not a ProjectPropertyEvent, otherwise the result of the superclass comparison
   */
  public final boolean equals(Object aObj)
  {
    if(aObj == this) return true;

    try
    {
      ProjectPropertyEvent p= (ProjectPropertyEvent)aObj;
    }

    catch(ClassCastException cce)
    {
      return false;
    }

    // PropertyChangeEvent keeps the identity equals of Object, so past the type check this is true
    // only for this same instance.
    return super.equals(aObj);
  }



  /**
   * Implementation of hashCode.
   *
   * @return The hashCode for this object
   */
  public final int hashCode()
  {
    int localHashCode= super.hashCode();

    // The identity hash is multiplied by 29 twice, that is by 841. A hash of 2 gives 1682, and
    // large values wrap.
    localHashCode*= 29;

    localHashCode*= 29;

    return localHashCode;
  }
}
