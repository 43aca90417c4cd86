/*
 * Property-bag manager for VB.NET. It adds nothing beyond reporting UiUtils.vbDotNet as its
 * language, and it passes the bag straight to its base class.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class VbDotNetPropertyBagMgr
	extends VbDotNetPropertyBagMgrStruct
{
	private static final Logger logger = Logger.getLogger( VbDotNetPropertyBagMgr.class );

	public VbDotNetPropertyBagMgr( PropertyBag bag )
	{
		super( bag );
	}

	public final String getLang()
	{
		return UiUtils.vbDotNet;
	}
}
