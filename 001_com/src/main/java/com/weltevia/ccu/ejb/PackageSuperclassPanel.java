/*
 * EJB property panel that extends the layout inherited from EntityBase with two rows. Grid row 4
 * holds the superclasses property, a Package label and the namespace editor, and the next row
 * holds the superclass guess, a Superclass label and the superclass editor. Each row's property
 * component and editor are registered with addField. The superclass property converts between
 * Class objects and names through the NameToClassConverter and ClassToNameConverter pair, and the
 * code property is given a plain text editor kit.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;
import app.highlight.PlainTextEditorKit;
import app.editors.PropertyMarker;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class PackageSuperclassPanel extends EntityBase {

	static Class PACKAGESUPERCLASSPANEL_CLASS;

	/**
	 * The logger category comes from the class named "com.weltevia.ccu.ejb.PackageSuperclassPanel", not from this class;
	 * if that class cannot be found, loading this class fails with NoClassDefFoundError.
	 */
	private static final Logger logger2 = Logger.getLogger(PACKAGESUPERCLASSPANEL_CLASS == null ? PACKAGESUPERCLASSPANEL_CLASS = loadClass("com.weltevia.ccu.ejb.PackageSuperclassPanel") : PACKAGESUPERCLASSPANEL_CLASS);

	public PackageSuperclassPanel(PropertyPanel propertyPanel){
		super(propertyPanel);

		getCodeProperty().setEditorKit2(new PlainTextEditorKit());

		// The inherited layout must be a GridBagLayout, or this cast throws ClassCastException.
		GridBagLayout gblo = (GridBagLayout)getLayout();
		GridBagConstraints gbco = new GridBagConstraints();

		// One constraints object is reused for every cell. setConstraints copies it, so later
		// changes, such as resetting anchor to CENTER, affect only components placed afterwards.
		gbco.gridx = 0;
		gbco.gridy = 4;
		gblo.setConstraints(getSuperclassesProperty(), gbco);
		add(getSuperclassesProperty());

		JLabel jla = new JLabel("Package");
		jla.setDisplayedMnemonic(KeyEvent.VK_K);

		jla.setLabelFor(getNamespaceProperty());
		// Each row uses column 0 for the property, column 1 for the label and column 2 for the
		// editor.
		gbco.gridx++;
		gbco.anchor = GridBagConstraints.WEST;
		gblo.setConstraints(jla,gbco);
		gbco.anchor = GridBagConstraints.CENTER;
		add(jla);

		gbco.gridx++;
		// A weightx of 0.5 lets the editor column take spare width; it is reset to 0 so that later
		// cells do not stretch.
		gbco.weightx = 0.5;
		gbco.fill = GridBagConstraints.HORIZONTAL;
		gblo.setConstraints(getNamespaceProperty(), gbco);
		add(getNamespaceProperty());
		gbco.weightx = 0;
		gbco.fill = GridBagConstraints.NONE;
		addField((PropertyMarker)getSuperclassesProperty());
		addField((PropertyMarker)getNamespaceProperty());

		// The secondary converter turns a typed name into a Class or String array, and the primary
		// converter turns a Class back into its name.
		getSuperclassProperty().setSecondaryValue(new NameToClassConverter(this));
		getSuperclassProperty().setPrimaryValue(new ClassToNameConverter(this));


		gbco.gridx = 0;
		// Starts the next row, back at column 0.
		gbco.gridy++;
		gblo.setConstraints(getSuperclassesGuessProperty(), gbco);
		add(getSuperclassesGuessProperty());

		jla = new JLabel("Superclass");
		jla.setDisplayedMnemonic(KeyEvent.VK_U);

		jla.setLabelFor(getSuperclassProperty());
		gbco.gridx++;
		gbco.anchor = GridBagConstraints.WEST;
		gblo.setConstraints(jla,gbco);
		gbco.anchor = GridBagConstraints.CENTER;
		add(jla);

		gbco.gridx++;
		gbco.weightx = 0.5;
		gbco.fill = GridBagConstraints.HORIZONTAL;
		gblo.setConstraints(getSuperclassProperty(), gbco);
		add(getSuperclassProperty());
		gbco.weightx = 0;
		gbco.fill = GridBagConstraints.NONE;
		gbco.gridx = 0;

		addField((PropertyMarker)getSuperclassesGuessProperty());
		addField((PropertyMarker)getSuperclassProperty());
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
