/*
 * Property-change listener whose setting update feeds FrameActivationListener, which maximizes
 * activated frames only while getMaximizeNewFrames() is true.
 */
package app.desktop;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JInternalFrame;

import org.apache.log4j.Level;

// Keeps the desktop's maximize-new-frames setting in step with the maximized state of its frames.
class MaximumChangeListener implements PropertyChangeListener
{
	private final DesktopPane desktop ;

	MaximumChangeListener( final DesktopPane desktop2 ) {
		desktop = desktop2 ;
	}

	public final void propertyChange( final PropertyChangeEvent pce ) {
		// The event source is cast to JInternalFrame, so this listener must be registered only on
		// internal frames.
		final JInternalFrame frame = (JInternalFrame) pce.getSource() ;
		// Iconified frames and other properties are ignored, and a state already equal to the
		// setting needs no update. Example: with the setting true, the user restores a frame,
		// isMaximum() is false, so the setting becomes false.
		if ( !frame.isIcon() && frame.isMaximum() != desktop.getMaximizeNewFrames() && pce.getPropertyName().equals("maximum") ) {
			if ( Level.DEBUG.isGreaterOrEqual(DesktopPane.getLogger().getEffectiveLevel()) )
				DesktopPane.getLogger().debug(new StringBuffer().append(frame.getTitle()).append(" '").append(pce.getPropertyName()).append("' from ").append(pce.getOldValue()).append(" to ").append(pce.getNewValue()).toString()) ;
			desktop.setMaximizeNewFrames(frame.isMaximum()) ;
		}
	}
}
