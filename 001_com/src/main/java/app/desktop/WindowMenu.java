/*
 * Builds a Window menu made of cascade, tile-horizontally and tile-vertically items, a separator,
 * then one item per frame in a ListModel in model order, and last the Window... item.
 * WindowListModelListener drives insertMenus and removeMenus as the model changes. Both methods
 * renumber the labels so the first nine frame items read "1 Title" to "9 Title", with mnemonics.
 * Frame items and the selection dialog both lead to activateFrame. setDesktop must come before
 * setListModel, because setListModel builds the dialog from the desktop's top-level ancestor.
 */
package app.desktop;

import com.obrara.util.WindowArranger;

import java.awt.Frame;
import java.beans.PropertyVetoException;
import java.net.URL;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.ListModel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class WindowMenu extends JMenu 
{
	static final Logger logger = Logger.getLogger(WindowMenu.class) ;

	/**
	 * Icons load during class initialization, so a missing resource makes loadIcon throw and the
	 * class fails to initialize.
	 */
	private static final ImageIcon cascadeIcon = loadIcon("images/window_cascade.gif") ;
	private static final ImageIcon tileHorizontalIcon = loadIcon("images/window_tile_horizontally.gif") ;
	private static final ImageIcon tileVerticalIcon = loadIcon("images/window_tile_vertically.gif") ;
	static final Integer defaultMaxItems = new Integer( 12 ) ;
	/**
	 * Created on the first getDialog() call and reused afterwards.
	 */
	private HistoryDialog dialog ;
	private ListModel listModel ;
	private JDesktopPane desktop ;
	/**
	 * insertMenus adds no items at model index maxItems or beyond; a null cap would mean no limit.
	 */
	private Integer maxItems ;
	private final Action cascadeAction ;
	private final JMenuItem cascadeItem ;
	private final Action tileHorizontalAction ;
	private final JMenuItem tileHorizontalItem ;
	private final Action tileVerticalAction ;
	private final JMenuItem tileVerticalItem ;
	private final Action windowAction ;
	private final JMenuItem windowItem ;

	HistoryDialog getDialog() {
		// Requires the desktop to be set and placed inside a Frame, since its top-level ancestor
		// is cast to Frame.
		if ( dialog == null )
			dialog = new HistoryDialog((Frame) getDesktop().getTopLevelAncestor()) ;
		return dialog ;
	}

	public final ListModel getListModel() {
		return listModel ;
	}

	public final void setListModel( final ListModel listmodel ) {
		listModel = listmodel ;
		// Existing elements get their items up front; later changes arrive through the listener
		// attached next, and the dialog's list shares the same model.
		if ( listmodel.getSize() > 0 )
			insertMenus(0, listmodel.getSize() - 1) ;
		listenToModel() ;
		getDialog().getList().setModel(getListModel()) ;
		updateEnabled() ;
	}

	public final JDesktopPane getDesktop() {
		return desktop ;
	}

	public final void setDesktop( final JDesktopPane desktoppane ) {
		desktop = desktoppane ;
	}

	public final Integer getMaxItems() {
		return maxItems ;
	}

	public final Action getCascadeAction() {
		return cascadeAction ;
	}

	public final JMenuItem getCascadeItem() {
		return cascadeItem ;
	}

	public final Action getTileHorizontalAction() {
		return tileHorizontalAction ;
	}

	public final JMenuItem getTileHorizontalItem() {
		return tileHorizontalItem ;
	}

	public final Action getTileVerticalAction() {
		return tileVerticalAction ;
	}

	public final JMenuItem getTileVerticalItem() {
		return tileVerticalItem ;
	}

	public final Action getWindowAction() {
		return windowAction ;
	}

	public final JMenuItem getWindowItem() {
		return windowItem ;
	}

	public WindowMenu() {
		super("Window") ;
		maxItems = WindowMenu.defaultMaxItems ;
		cascadeAction = new RedoAction(this, "Cascade", cascadeIcon) ;
		tileHorizontalAction = new MenuAction(this, "Tile Horizontally", tileHorizontalIcon) ;
		tileVerticalAction = new UndoAction(this, "Tile Vertically", tileVerticalIcon) ;
		windowAction = new SelectWindowAction(this, "Window...") ;
		setMnemonic(87) ;
		// These string keys are the values of Action.MNEMONIC_KEY and Action.SHORT_DESCRIPTION,
		// which menu items read for their mnemonic and tooltip.
		getWindowAction().putValue("MnemonicKey", new Integer(68)) ;
		getWindowAction().putValue("ShortDescription", "Select window from a popup dialog") ;
		getCascadeAction().putValue("MnemonicKey", new Integer(67)) ;
		getCascadeAction().putValue("ShortDescription", "Cascade windows") ;
		getTileHorizontalAction().putValue("MnemonicKey", new Integer(90)) ;
		getTileHorizontalAction().putValue("ShortDescription", "Tile windows horizontally") ;
		getTileVerticalAction().putValue("MnemonicKey", new Integer(89)) ;
		getTileVerticalAction().putValue("ShortDescription", "Tile windows vertically") ;
		// These five adds fix components 0 to 4. insertMenus, removeMenus and MenuItemListener all
		// rely on frame items starting at index 4, with the Window... item pushed after them.
		cascadeItem = add(getCascadeAction()) ;
		tileHorizontalItem = add(getTileHorizontalAction()) ;
		tileVerticalItem = add(getTileVerticalAction()) ;
		addSeparator() ;
		windowItem = add(getWindowAction()) ;
	}

	void activateFrame( final JInternalFrame frame ) {
		try {
			final JInternalFrame selectedframe = getDesktop().getSelectedFrame() ;
			if ( selectedframe == frame )
				return ;
			// kludge records whether the old selection was maximized; that frame is restored first
			// and the new one maximized last, so the maximized state moves with the selection.
			final boolean kludge = selectedframe != null && selectedframe.isMaximum() ;
			if ( kludge ) {
				try {
					selectedframe.setMaximum(false) ;
				} catch ( PropertyVetoException e ) {
					if ( Level.WARN.isGreaterOrEqual(WindowMenu.logger.getEffectiveLevel()) )
						WindowMenu.logger.warn("Problem manipulating internal frame", e) ;
				}
			}
			// A veto from any step below jumps to the outer catch and skips the remaining steps.
			if ( frame.isIcon() )
				frame.setIcon(false) ;
			if ( !frame.isSelected() )
				frame.setSelected(true) ;

			// Only maximizable frames are maximized; otherwise the new selection stays at its
			// normal size.
			if ( kludge && !frame.isMaximum() && frame.isMaximizable() )
				frame.setMaximum(true) ;
		} catch ( PropertyVetoException e ) {
			if ( Level.WARN.isGreaterOrEqual(WindowMenu.logger.getEffectiveLevel()) )
				WindowMenu.logger.warn("Problem manipulating internal frame", e) ;
		}
	}

	/**
	 * A null selected frame needs no un-maximizing; maximized frames would defeat the
	 * tiling.
	 */
	void tile( final int i ) {
		final JInternalFrame selectedFrame = getDesktop().getSelectedFrame() ;
		// A veto on un-maximizing also skips the tiling, because both calls share this try.
		try {
			if ( selectedFrame != null && selectedFrame.isMaximum() )
				selectedFrame.setMaximum(false) ;
			WindowArranger.tileFrames(getDesktop(), i) ;
		} catch ( PropertyVetoException e ) {
			if ( Level.WARN.isGreaterOrEqual(WindowMenu.logger.getEffectiveLevel()) )
				WindowMenu.logger.warn("Could not un-maximize frame", e) ;
		}
	}

	void updateEnabled() {
		// All four actions follow one rule: enabled exactly when the model holds at least one
		// frame, so listModel must already be set.
		getWindowAction().setEnabled(getListModel().getSize() > 0) ;
		getCascadeAction().setEnabled(getListModel().getSize() > 0) ;
		getTileHorizontalAction().setEnabled(getListModel().getSize() > 0) ;
		getTileVerticalAction().setEnabled(getListModel().getSize() > 0) ;
	}

	private static ImageIcon loadIcon( final String s ) {
		// The path is looked up through the system class loader, so the image must be on its
		// classpath.
		final URL resource = ClassLoader.getSystemResource(s) ;
		if ( resource == null )
			throw new RuntimeException(new StringBuffer().append("Failed to get icon: ").append(s).toString()) ;
		return new ImageIcon(resource) ;
	}

	protected JMenuItem createMenuItem( final Object element ) {
		// Elements must be JInternalFrame. The label is the bare title, and insertMenus adds any
		// number prefix. Subclasses may override this to build items differently.
		return new JMenuItem(((JInternalFrame) element).getTitle()) ;
	}

	private void listenToModel() {
		getListModel().addListDataListener(new WindowListModelListener(this)) ;
	}

	void removeMenus( final int i1, final int i2 ) {
		if ( Level.DEBUG.isGreaterOrEqual(WindowMenu.logger.getEffectiveLevel()) )
			WindowMenu.logger.debug(new StringBuffer().append("Removing menus ").append(i1).append(" to ").append(i2).toString()) ;
		// Removing at the same index len times deletes the whole range, since each removal shifts
		// the next item down into place.
		final int len = i2 - i1 + 1 ;
		for ( int i = 0 ; i < len ; i++ )
			remove(4 + i1) ;
		// Renumbers up to nine items after the range, relying on the model size already excluding
		// it. Example: with labels "1 C", "2 A", "3 B" and C removed, i runs 0 to 1, so A goes
		// from 2 to 1 and B from 3 to 2.
		for ( int i = i1 ; i < (i1 + (Math.min(9, getListModel().getSize() - i1))) ; i++ ) {
			updateItemText(getItem(4 + i), ((i + len) < 9) ? Integer.toString(i + len + 1) : "", (i < 9) ? Integer.toString(i + 1) : "") ;
			getItem(4 + i).setMnemonic(mnemonicFor(i + 1)) ;
		}
	}

	void insertMenus( final int i1, final int i2 ) {
		if ( Level.DEBUG.isGreaterOrEqual(WindowMenu.logger.getEffectiveLevel()) ) {
			WindowMenu.logger.debug(new StringBuffer().append("Inserting menus ").append(i1).append(" to ").append(i2).append(" in a list of size ").append(getListModel().getSize()).toString()) ;
		}
		final int len = i2 - i1 + 1 ;
		for ( int i = i1 ; i <= i2 && (getMaxItems() == null || i < getMaxItems().intValue()) ; i++ ) {
			final JMenuItem mi = createMenuItem(getListModel().getElementAt(i)) ;
			mi.addActionListener(new MenuItemListener(this, mi)) ;

			add(mi, 4 + i) ;
			if ( i < 9 ) {
				mi.setText(new StringBuffer().append(i + 1).append(" ").append(mi.getText()).toString()) ;
				mi.setMnemonic(mnemonicFor(i + 1)) ;
			}
		}
		// Renumbers up to nine items after the inserted range. Example: with labels "1 A", "2 B"
		// and C inserted at 0, len is 1 and C becomes "1 C"; then i runs 1 to 2, turning A from 1
		// to 2 and B from 2 to 3.
		for ( int i = i2 + 1 ; i < (i2 + 1 + (Math.min(9, getListModel().getSize() - i2 - 1))) ; i++ ) {
			updateItemText(getItem(4 + i), (i - len < 9) ? Integer.toString(i - len + 1) : "", (i < 9) ? Integer.toString(i + 1) : "") ;
			getItem(4 + i).setMnemonic(mnemonicFor(i + 1)) ;
		}
	}

	/**
	 * Rewrites a label's number prefix from s1 to s2, where an empty string means no prefix. The
	 * old prefix is dropped as two characters, a digit and a space, which holds because only
	 * positions 1 to 9 are numbered. Example: s1 "9" and s2 "" turn "9 Notes" into "Notes".
	 */
	private void updateItemText( final JMenuItem mi, final String s1, final String s2 ) {
		if ( s1.equals(s2) )
			return ;
		String s3 = mi.getText() ;
		if ( !s1.equals("") )
			s3 = s3.substring(2) ;
		if ( !s2.equals("") )
			s3 = new StringBuffer().append(s2).append(' ').append(s3).toString() ;
		if ( Level.DEBUG.isGreaterOrEqual(WindowMenu.logger.getEffectiveLevel()) )
			WindowMenu.logger.debug(new StringBuffer().append("Setting text from '").append(mi.getText()).append("' to '").append(s3).append('\'').toString()) ;
		mi.setText(s3) ;
	}

	private static int mnemonicFor( final int i ) {
		// Positions 1 to 9 map to the nine codes in this table; any other position gets 0.
		return (i == 1) ? 49 : (i == 2) ? 50 : (i == 3) ? 51 : (i == 4) ? 52 : (i == 5) ? 53 : (i == 6) ? 54 : (i == 7) ? 55 : (i == 8) ? 56 : (i == 9) ? 57 : 0 ;
	}
}
