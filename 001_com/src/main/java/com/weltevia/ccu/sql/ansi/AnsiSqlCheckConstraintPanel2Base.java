package com.weltevia.ccu.sql.ansi;

import com.weltevia.editor.HF;
import com.weltevia.ccu.sql.CheckConstraintPanel2;

/**
 * Package-private, so only this package's panel class builds on it.
 */
abstract class AnsiSqlCheckConstraintPanel2Base extends CheckConstraintPanel2
{
	protected AnsiSqlCheckConstraintPanel2Base( HF propertyPanel )
	{
		super(propertyPanel);
	}
}
