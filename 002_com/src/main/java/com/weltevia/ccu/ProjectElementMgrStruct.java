package com.weltevia.ccu;

/**
 * The base of all version managers.
 *
 */
abstract class ProjectElementMgrStruct extends ElementMgr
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
   * Did the user explicitly set the name for this object.
   */
  private boolean mExplicitName= false;

  /**
   * Name for this ProjectElement.
   */
  private String mName;

  /**
   * Did the user explicitly set the comment for this object.
   */
  private boolean mExplicitComment= false;

  /**
   * Comment for this ProjectElement.
   */
  private String mComment;

  /**
   * Did the user explicitly set the code for this object.
   */
  private boolean mExplicitCode= false;

  /**
   * Code for this element.
   */
  private String mCode;



  /**
   * Default constructor.
   */
  public ProjectElementMgrStruct()
  {}



  /**
   * Name conversion options.  The purpose of this method is to convert the name to a display name.
   *
   * @return the client name conversion options flag composite
   */
  public abstract byte getNameConversionOptions();



  /**
   * Whether the name was set explicitly.
   *
   * @return True if the name is explicit.
   */
  public final boolean isExplicitName()
  {
    // False by default, so a new manager borrows its name from another manager until the flag is
    // set.
    return mExplicitName;
  }



  /**
   * Set the entity explicit name.
   *
   * @param aExplicitName True if the entity name is explicit.
   */
  public final void setExplicitName(boolean aExplicitName)
  {
    mExplicitName= aExplicitName;
  }



  /**
   * This element's name.
   *
   * @return The name that is associated with this ProjectElement
   */
  public final String getName()
  {
    return mName;
  }



  /**
   * Set the element name.
   *
   * @param aName The name of the element
   */
  public final void setName(String aName)
  {
    // Does not mark the name explicit. setExplicitName must also be called for
    // getName(ExtrapolationParameters) to return it.
    mName= aName;
  }



  /**
   * Whether the comment was set explicitly.
   *
   * @return True if the comment is explicit.
   */
  public final boolean isExplicitComment()
  {
    return mExplicitComment;
  }



  /**
   * Set the entity explicit comment.
   *
   * @param aExplicitComment True if the entity comment is explicit.
   */
  public final void setExplicitComment(boolean aExplicitComment)
  {
    mExplicitComment= aExplicitComment;
  }



  /**
   * This element's comment.
   *
   * @return The comment that is associated with this ProjectElement
   */
  public final String getComment()
  {
    return mComment;
  }



  /**
   * Set the element comment.
   *
   * @param aComment The comment of this element.
   */
  public final void setComment(String aComment)
  {
    mComment= aComment;
  }



  /**
   * Whether the code was set explicitly.
   *
   * @return True if the code is explicit.
   */
  public final boolean isExplicitCode()
  {
    return mExplicitCode;
  }



  /**
   * Set the entity explicit code.
   *
   * @param aExplicitCode True if the entity code is explicit.
   */
  public final void setExplicitCode(boolean aExplicitCode)
  {
    mExplicitCode= aExplicitCode;
  }



  /**
   * This element's code.
   *
   * @return The code that is assoicated with this element
   */
  public final String getCode()
  {
    return mCode;
  }



  /**
   * Set the element code.
   *
   * @param aCode The code of this element.
   */
  public final void setCode(String aCode)
  {
    mCode= aCode;
  }



  // Object overrides ...



  /**
   * Implementation of equals.
   *
   * @param aObj Another object
   *
   * @return If both project elements are equal
   */
  public boolean equals(Object aObj)
  {
    if(aObj == this) return true;

    ProjectElementMgrStruct p;

    try
    {
      // A null argument passes this cast, and the result then rests on super.equals.
      p= (ProjectElementMgrStruct)aObj;
    }

    catch(ClassCastException cce)
    {
      return false;
    }

    // Equal only when the superclass state and all six fields match. Null names, comments and
    // codes match each other.
    return super.equals(aObj) && mExplicitName == p.mExplicitName && (mName == null? p.mName == null: mName.equals(p.mName)) && mExplicitComment == p.mExplicitComment && (mComment == null? p.mComment == null: mComment.equals(p.mComment)) && mExplicitCode == p.mExplicitCode && (mCode == null? p.mCode == null: mCode.equals(p.mCode));
  }



  /**
   * Implementation of hashCode.
   *
   * @return The hashCode for this object
   */
  public int hashCode()
  {
    int localHashCode= 0;

    // Each step multiplies by 29 and adds the next field. With a super hash of 1 and an explicit
    // name, 29 + 1231 = 1260. A null name then gives 1260 * 29 + 0 = 36540. Overflow wraps.
    localHashCode= super.hashCode() * 29;
    // Boolean hashes are 1231 for true and 1237 for false. The fields are the same ones equals
    // uses, so equal managers hash alike as long as the superclass does the same.
    localHashCode+= new Boolean(mExplicitName).hashCode();

    localHashCode*= 29;
    localHashCode+= (mName == null? 0: mName.hashCode());

    localHashCode*= 29;
    localHashCode+= new Boolean(mExplicitComment).hashCode();

    localHashCode*= 29;
    localHashCode+= (mComment == null? 0: mComment.hashCode());

    localHashCode*= 29;
    localHashCode+= new Boolean(mExplicitCode).hashCode();

    localHashCode*= 29;
    localHashCode+= (mCode == null? 0: mCode.hashCode());

    return localHashCode;
  }
}
