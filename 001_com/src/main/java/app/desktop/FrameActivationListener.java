/*
 * Internal-frame listener, bound to one frame and one desktop, that keeps the desktop's frame list
 * in order of most recent activation. On activation it first maximizes the frame when the
 * desktop's maximize-new-frames setting is on and the frame allows it, then moves the frame to
 * index 0 of the list. On close it drops the frame from the list.
 */
package app.desktop;

import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.apache.log4j.Level;

class FrameActivationListener extends InternalFrameAdapter
{
	private final DesktopPane desktop;
	private final JInternalFrame frame;

	FrameActivationListener( final DesktopPane desktop, final JInternalFrame frame1 ) {
		super() ; this.desktop = desktop ; frame = frame1 ;
	}

	public final void internalFrameClosed( final InternalFrameEvent ife ) {
		if ( Level.DEBUG.isGreaterOrEqual(DesktopPane.getLogger().getEffectiveLevel()) )
			DesktopPane.getLogger().debug(new StringBuffer().append(frame.getTitle()).append(" closed").toString()) ;
		DesktopPane.framesOf(desktop).removeElement(frame) ;
	}

	public final void internalFrameActivated( final InternalFrameEvent ife ) {
		// make sure any newly activated frame is maximized, if need be.
		if ( !frame.isMaximum() && desktop.getMaximizeNewFrames() && frame.isMaximizable() ) {
			// A veto here is only logged; the list reordering below still runs.
			try {
				frame.setMaximum(true) ;
			} catch ( PropertyVetoException e ) {
				if ( Level.WARN.isGreaterOrEqual(DesktopPane.getLogger().getEffectiveLevel()) )
					DesktopPane.getLogger().warn("Problem manipulating internal frame", e) ;
			}
		}

		// The frame is reordered unless it is already first. Example: with list [A, B, C] and C
		// activated, C is removed, giving [A, B], then inserted at 0, giving [C, A, B].
		if ( DesktopPane.framesOf(desktop).firstElement() == null || DesktopPane.framesOf(desktop).firstElement() != frame ) {
			// A frame missing from the list only triggers a warning; it is still inserted at the
			// front.
			if ( !DesktopPane.framesOf(desktop).removeElement(frame) ) {
				if ( Level.WARN.isGreaterOrEqual(DesktopPane.getLogger().getEffectiveLevel()) )
					DesktopPane.getLogger().warn(new StringBuffer().append(frame.getTitle()).append(" was not found in desktop list model").toString()) ;
			} else if ( Level.DEBUG.isGreaterOrEqual(DesktopPane.getLogger().getEffectiveLevel()) )
				DesktopPane.getLogger().debug(new StringBuffer().append(frame.getTitle()).append(" removed from list model").toString()) ;
			DesktopPane.framesOf(desktop).add(0, frame) ;
			if ( Level.DEBUG.isGreaterOrEqual(DesktopPane.getLogger().getEffectiveLevel()) )
				DesktopPane.getLogger().debug(new StringBuffer().append(frame.getTitle()).append(" re-added to list model").toString()) ;
		}
	}
}
