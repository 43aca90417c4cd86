/*
 * Base class for the HTML attribute manager that adds two settings to AttributeMgr. One is a flag
 * for discarding extrapolated values, false from construction. The other is a tag-attribute map,
 * null until setTagAttributes stores one. Each is a plain field with a getter and setter.
 */
package com.weltevia.ccu.html;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;

import java.util.TreeMap;

public abstract class HtmlAttributeMgrStruct extends AttributeMgr {
  public static final String REVISION = "85";
  public static final String DATE_MODIFIED = "11/24/03 12:21a";

  private boolean                mDiscardingExtrapolatedValues;
  private TreeMap                mTagAttributes;

  protected  HtmlAttributeMgrStruct( Attribute objParam ) {
    super( objParam );
    mDiscardingExtrapolatedValues = false;
  }

  public final boolean isDiscardingExtrapolatedValues() {
    return mDiscardingExtrapolatedValues;
  }

  public final void setDiscardingExtrapolatedValues( boolean boolParam ) {
    mDiscardingExtrapolatedValues = boolParam;
  }

  public final TreeMap getTagAttributes() { return mTagAttributes; }

  public final void setTagAttributes( TreeMap collParam ) {
    mTagAttributes = collParam;
  }
}
