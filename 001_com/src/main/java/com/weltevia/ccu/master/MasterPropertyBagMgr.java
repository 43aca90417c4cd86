/*
 * Property bag manager that adds only the master language tag to PropertyBagMgr behaviour; the
 * constructor passes the bag straight to the superclass.
 */
package com.weltevia.ccu.master;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MasterPropertyBagMgr extends MasterPropertyBagMgrStruct
{
	private static final Logger logger = Logger.getLogger( MasterPropertyBagMgr.class );

	public MasterPropertyBagMgr( final PropertyBag bean )
	{
		super( bean );
	}

	public final String getLang()
	{
		return UiUtils.master;
	}
}
