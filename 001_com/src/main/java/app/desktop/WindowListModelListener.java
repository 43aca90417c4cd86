/*
 * Mirrors list-model changes onto a WindowMenu: added or removed index ranges become inserted or
 * removed frame items at the same indexes. The menu's actions are then enabled or disabled by the
 * new list size.
 */
package app.desktop;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.apache.log4j.Level;

class WindowListModelListener implements ListDataListener
{
	private final WindowMenu menu;

	WindowListModelListener( final WindowMenu win ) {
		super() ; menu = win ;
	}

	public final void intervalAdded( final ListDataEvent listDataEvent ) {
		menu.insertMenus(listDataEvent.getIndex0(), listDataEvent.getIndex1()) ;
		menu.updateEnabled() ;
	}

	public final void intervalRemoved( final ListDataEvent listDataEvent ) {
		menu.removeMenus(listDataEvent.getIndex0(), listDataEvent.getIndex1()) ;
		menu.updateEnabled() ;
	}

	/**
	 * In-place changes are not reflected in the menu; they only log a warning.
	 */
	public final void contentsChanged( final ListDataEvent listDataEvent ) {
		if ( Level.WARN.isGreaterOrEqual(WindowMenu.logger.getEffectiveLevel()) )
			WindowMenu.logger.warn("List model ony supports add/remove") ;
	}
}
