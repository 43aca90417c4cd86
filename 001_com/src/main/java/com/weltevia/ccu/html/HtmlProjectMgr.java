/*
 * Project manager for HTML output, whose only behavior is reporting UiUtils.html as its language
 * key through getLang.
 */
package com.weltevia.ccu.html;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class HtmlProjectMgr extends HtmlProjectMgrStruct {
  private static final Logger DEBUG = Logger.getLogger( HtmlProjectMgr.class );
  
  public HtmlProjectMgr( Project obj ) {
    super( obj );
  }

  public final String getLang() { return UiUtils.html; }
}
