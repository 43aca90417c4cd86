/*
 * Holds the Swing-specific state of an attribute manager: three pairs of an explicit flag and a
 * stored code string, for property, update-model and update-view code. SwingAttributeMgr reads
 * each flag to choose between the stored string and code it generates. equals and hashCode extend
 * the superclass versions with all six fields, so the two stay consistent.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.AttributeMgr;

public abstract class SwingAttributeMgrStruct extends AttributeMgr {
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";
  /**
   * A stored string is returned by the code-producing getters in SwingAttributeMgr only while its
   * flag is true.
   */
  private boolean mExplicitPropertyCode;
  private String mPropertyCode;
  private boolean mExplicitUpdateModelCode;
  private String mUpdateModelCode;
  private boolean mExplicitUpdateViewCode;
  private String mUpdateViewCode;

  public SwingAttributeMgrStruct(final Attribute attrib) {
    super(attrib);
  }

  public final boolean isExplicitPropertyCode() {
    return this.mExplicitPropertyCode;
  }

  public final void setExplicitPropertyCode(final boolean explicitPropertyCode) {
    this.mExplicitPropertyCode = explicitPropertyCode;
  }

  public final String getPropertyCode() {
    return this.mPropertyCode;
  }

  public final void setPropertyCode(final String propertyCode) {
    this.mPropertyCode = propertyCode;
  }

  public final boolean isExplicitUpdateModelCode() {
    return this.mExplicitUpdateModelCode;
  }

  public final void setExplicitUpdateModelCode(final boolean explicitUpdateModelCode) {
    this.mExplicitUpdateModelCode = explicitUpdateModelCode;
  }

  public final String getUpdateModelCode() {
    return this.mUpdateModelCode;
  }

  public final void setUpdateModelCode(final String updateModelCode) {
    this.mUpdateModelCode = updateModelCode;
  }

  public final boolean isExplicitUpdateViewCode() {
    return this.mExplicitUpdateViewCode;
  }

  public final void setExplicitUpdateViewCode(final boolean explicitUpdateViewCode) {
    this.mExplicitUpdateViewCode = explicitUpdateViewCode;
  }

  public final String getUpdateViewCode() {
    return this.mUpdateViewCode;
  }

  public final void setUpdateViewCode(final String updateViewCode) {
    this.mUpdateViewCode = updateViewCode;
  }

  public final boolean equals(final Object rhs) {
    boolean isEqual;
    if (this == rhs) {
      isEqual = true;
    } else {
      final SwingAttributeMgrStruct that;
      // A ClassCastException here means rhs is not a SwingAttributeMgrStruct, so the objects are
      // unequal.
      try { // instanceof test
        that = (SwingAttributeMgrStruct) rhs;
      } catch (ClassCastException e) {
        return false;
      }
      // Superclass state must match first; strings compare null-safely, so two null codes are
      // equal and null never equals a non-null string.
      isEqual = super.equals(rhs) &&
          this.mExplicitPropertyCode == that.mExplicitPropertyCode &&
          (this.mPropertyCode == null ? that.mPropertyCode == null : this.mPropertyCode.equals(that.mPropertyCode)) &&
          this.mExplicitUpdateModelCode == that.mExplicitUpdateModelCode &&
          (this.mUpdateModelCode == null ? that.mUpdateModelCode == null :
          this.mUpdateModelCode.equals(that.mUpdateModelCode)) &&
          this.mExplicitUpdateViewCode == that.mExplicitUpdateViewCode &&
          (this.mUpdateViewCode == null ? that.mUpdateViewCode == null :
          this.mUpdateViewCode.equals(that.mUpdateViewCode));
    }
    return isEqual;
  }

  public final int hashCode() {
    int hash = super.hashCode();
    // Each step multiplies by 29 and adds one field's hash; a Boolean hashes to 1231 for true and
    // 1237 for false, and a null string adds 0. Example: a superclass hash of 0 with the first
    // flag true gives 29 * 0 + 1231 = 1231.
    hash = 29 * hash + new Boolean(this.mExplicitPropertyCode).hashCode();
    hash = 29 * hash + (this.mPropertyCode == null ? 0 : this.mPropertyCode.hashCode());
    hash = 29 * hash + new Boolean(this.mExplicitUpdateModelCode).hashCode();
    hash = 29 * hash + (this.mUpdateModelCode == null ? 0 : this.mUpdateModelCode.hashCode());
    hash = 29 * hash + new Boolean(this.mExplicitUpdateViewCode).hashCode();
    hash = 29 * hash + (this.mUpdateViewCode == null ? 0 : this.mUpdateViewCode.hashCode());
    return hash;
  }

}
