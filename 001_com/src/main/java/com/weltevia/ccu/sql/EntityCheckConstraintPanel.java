/*
 * Lays out the inherited check-constraint editors in one grid row: the check-box group, a "Check"
 * label, the scrolling text area and the keys/indexes panel. All placement happens in the
 * constructor, which reuses one GridBagConstraints object, so each cell keeps the previous cell's
 * settings unless they are overwritten.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.PropertyPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public abstract class EntityCheckConstraintPanel extends CheckConstraintEditorBase {

	private static final Logger logger3 = Logger.getLogger(EntityCheckConstraintPanel.classRef == null ?
					EntityCheckConstraintPanel.classRef = loadClass("com.weltevia.ccu.sql.EntityCheckConstraintPanel") :
										   EntityCheckConstraintPanel.classRef);

	static Class classRef;

	private final static Dimension defaultSize = new Dimension(45, 45);

	protected EntityCheckConstraintPanel(PropertyPanel configurablePanel) {
		super(configurablePanel);

		//---- layout ---------------------------------------------------------------------

		GridBagLayout layout = (GridBagLayout)getLayout();
		GridBagConstraints g = new GridBagConstraints();

		addField((app.editors.PropertyMarker)this.getCheckConstraintField());
		addField((app.editors.PropertyMarker)this.getEqualsControl());

		g.gridx = 0;
		g.gridy = 4;
		g.anchor = GridBagConstraints.NORTH;
		layout.setConstraints(getEqualsControl(), g);
		this.add(getEqualsControl());

		g.gridx++;
		g.anchor = GridBagConstraints.NORTHWEST;
		JLabel jChkLabel = new JLabel("Check");
		// Pressing Alt+K moves focus to the text area this label is tied to.
		jChkLabel.setDisplayedMnemonic('K');
		jChkLabel.setLabelFor(this.getCheckConstraintField());
		layout.setConstraints(jChkLabel, g);
		this.add(jChkLabel);

		g.gridx++;
		g.weightx = 0.75;
		g.weighty = Float.MIN_VALUE;
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.BOTH;
		// The large gridheight values here and below let the two right-hand cells span many rows
		// downward from row 4.
		g.gridheight = 94;
		JScrollPane jScrollPane = new JScrollPane(getCheckConstraintField());
		layout.setConstraints(jScrollPane, g);
		this.add(jScrollPane);

		// Keeps weighty and anchor CENTER from the text-area cell; gridwidth becomes 100 - 3 = 97,
		// so the panel spans the remaining columns.
		g.gridx++;
		g.fill = GridBagConstraints.BOTH;
		g.weightx = 0.5;
		g.gridwidth = 100 - g.gridx;
		g.gridheight = 95;
		layout.setConstraints(getHashCodeControl(), g);
		getHashCodeControl().setMinimumSize(getHashCodeControl().getPreferredSize());  //force min width
		this.add(getHashCodeControl());
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
