package com.weltevia.ccu.gui;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * The short-named calls on JC and the helper types are used as they stand.
 */
public class ProjectToolPanel extends JC {

		public ProjectToolPanel( ProjectWindow proj ) {
				super();
				// The project window is handed over before the tool is built from it.
				I( proj );
				I( new I.O( proj ) );
				// The action listener is attached before the component is wrapped and added to
				// this panel.
				I().addActionListener ( new DC( this ));
				Box c = new Box( BoxLayout.Y_AXIS );
				c.add( I() );
				add( c );
		}
}
