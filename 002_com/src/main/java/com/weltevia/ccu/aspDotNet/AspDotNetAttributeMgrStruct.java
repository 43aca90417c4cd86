package com.weltevia.ccu.aspDotNet;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;

import java.util.TreeMap;

/**
*******************************************************************************
* A structure class, for extender classes. Rename extended class to be same as
* this class, except without the "Struct" at the end.
*******************************************************************************
*/
public abstract class AspDotNetAttributeMgrStruct extends AttributeMgr
{
     /**
      * Descriptive constants with no effect on behaviour.
      */
     public static final String
          DATE_MODIFIED = "2/04/03 9:10p",
          REVISION = "77";

     /*
     ***************************************************************************
     * Members
     ***************************************************************************
     */
     private     boolean     mDiscardingExtrapolatedValues = false;
     /**
      * This field is not part of equals or hashCode, and getCode uses the getTagAttributes(params)
      * overload instead of this map.
      */
     private     TreeMap   mTagAttributes;


     /*
     ***************************************************************************
     * Constructor
     ***************************************************************************
     */
     public AspDotNetAttributeMgrStruct(Attribute attrib)
     {    super(attrib);
     }


     /*
     ***************************************************************************
     * isDiscardingExtrapolatedValues
     * setDiscardingExtrapolatedValues

     * Whether values obtained by extrapolation are discarded.
     * @return true if extrapolated values are discarded, otherwise false.
     ***************************************************************************
     */
     public final boolean isDiscardingExtrapolatedValues()
     {    return(
               mDiscardingExtrapolatedValues
          );
     }

     /**
      * Part of equality; changing it while the object sits in a hash-based collection loses the
      * entry.
      */
     public final void setDiscardingExtrapolatedValues(boolean b)
     {    mDiscardingExtrapolatedValues = b;
     }

     /*
     ***************************************************************************
     * getTagAttributes
     * setTagAttributes
     ***************************************************************************
     */
     public final TreeMap getTagAttributes()
     {    return(
               mTagAttributes
          );
     }

     public final void setTagAttributes(TreeMap v)
     {    mTagAttributes = v;
     }


     /*
     ***************************************************************************
     * Indicates whether some other object is "equal to" this one.
     * @param obj  Object with which to compare this object
     * @return  true if this object is the same as the obj argument; false
     *          otherwise, including when obj is not of type
     *          AspDotNetAttributeMgrStruct.
     ***************************************************************************
     */
     public final boolean equals(Object obj)
     {    if(    this == obj    ) return(true);

          // Any object that is not of this class, including null, compares unequal by way of the
          // failed cast.
          AspDotNetAttributeMgrStruct lhs;
          try
          {    lhs = (AspDotNetAttributeMgrStruct)obj;
          }
          catch(    ClassCastException cce    )
          {    return(    false    );
          }

          // Only the flag is compared here; tag attributes do not count toward equality.
          return(
               (    super.equals(obj)                                                               ) &&
               (mDiscardingExtrapolatedValues      == lhs.mDiscardingExtrapolatedValues    )
          );
     }



     /*
     ***************************************************************************
     * Returns a hash code value for the object.

     * WARNING: Accuracy of this method's results may be affected if not all of
     *     the ancestry trees include hashCode implementations, since the inherited
     *     method is then used.
     * @return  A hashcode value for object.
     ***************************************************************************
     */
     public final int hashCode()
     {    int RVal = super.hashCode();

          // The same fields as equals, mixed with the multiplier 29; the trailing "+= 0" adds
          // nothing.
          RVal    *=    29;
          RVal    +=    new Boolean(mDiscardingExtrapolatedValues)    .hashCode();
          RVal    *=    29;
          RVal    +=    0;

          return(        RVal    );
     }
}
