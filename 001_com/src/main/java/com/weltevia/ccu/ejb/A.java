/*
 * Property panel whose title is the shared ejb label from UiUtils. It only forwards its
 * PropertyPanel to EjbPanelBase and resolves its own Class by name to pick its logger category.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class A extends EjbPanelBase {

	static Class EJBPANEL_CLASS;

	/**
	 * The class is looked up once during static initialisation and cached in EJBPANEL_CLASS.
	 */
	private static final Logger logger = Logger.getLogger(EJBPANEL_CLASS == null ? EJBPANEL_CLASS = loadClass("com.weltevia.ccu.ejb.A") : EJBPANEL_CLASS);

	public A(PropertyPanel propertyPanel){
		super(propertyPanel);
	}

	public final String getTitle() {
		return UiUtils.ejb;
	}

	/**
	 * Resolves a class by name, failing the same way a missing class literal would.
	 */
	static final Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
