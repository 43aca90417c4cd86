package com.weltevia.ccu.gui;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * The import file chooser's accessory: its JDBC... button opens the project window's table dialog.
 */
public class ProjectToolPanel extends ProjectPanel {

		public ProjectToolPanel( ProjectWindow proj ) {
				super();
				// The project window is handed over before the tool is built from it.
				setProjectWindow( proj );
				setHandler( new I.TableSpecDialog( proj ) );
				// The action listener is attached before the component is wrapped and added to
				// this panel.
				getJdbcButton().addActionListener ( new CancelSelectionListener( this ));
				Box c = new Box( BoxLayout.Y_AXIS );
				c.add( getJdbcButton() );
				add( c );
		}
}
