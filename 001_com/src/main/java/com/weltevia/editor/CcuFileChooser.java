/*
 * A file chooser that resets its filters, accessory and multi-selection each time a dialog is
 * opened. The open, save and generic showDialog overrides each pick a mode and call setFilterMode
 * before the inherited dialog shows, so the setup always follows the latest call. Import and
 * export modes attach, as the accessory, the JdbcImportPanel or ExportScopePanel built in the
 * constructor, and offer a fixed list of format filters. Open and save offer only the shared
 * allFilesFilter beside the accept-all filter.
 */
package com.weltevia.editor;

import java.awt.Component;

import javax.swing.filechooser.FileFilter;

import com.weltevia.ccu.gui.EntityFileFilter;

import org.apache.log4j.Logger;

public class CcuFileChooser
extends
   BaseFileChooser
{
	/**
	 * Set by the logger initializer below to the class it loads.
	 */
	static Class classCache;
	/**
	 * The logger is named after the class loaded here.
	 */
	private static final Logger logger = Logger.getLogger(classCache == null ? (classCache = loadClass("com.weltevia.editor.CcuFileChooser")) : classCache);
	/**
	 * The filters are static, so every chooser instance adds the very same filter objects.
	 */
	private static final FileFilter attributeFileFilter = new AttributeFileFilter ( );
	private static final FileFilter cFileFilter = new CFileFilter ( );
	static final FileFilter allFilesFilter = new CcuFileFilter ( );
	private static final FileFilter entityFileFilter = new EntityFileFilter ( );
	private static final FileFilter javaFileFilter = new JavaFileFilter ( );
	private static final FileFilter imageFileFilter = new JdbcFileFilter ( );
	private static final FileFilter archiveFileFilter = new SqlFileFilter ( );
	private static final FileFilter scriptFileFilter = new XmlFileFilter ( );
	
	public CcuFileChooser ( final WorkAreaController workAreaController )
	{
		// The controller has to be set first, because both accessory panels are built from
		// getController().
		setController(workAreaController);
		setDetailsPanel(new JdbcImportPanel(getController()));
		setPreviewPanel(new ExportScopePanel(getController()));
	}
	
	public final void setFilterMode ( final int mode )
	{
		// Clearing the previous filters first keeps the filters of an earlier mode from piling up.
		// Multi-selection stays off until a case that wants it turns it back on.
		resetChoosableFileFilters ( );
		setMultiSelectionEnabled ( false );
		
		switch ( mode )
		{
			// 0: open, 1: save
			case 0:
				// Falls through into the next case, so open differs from save only by allowing
				// several files.
				setMultiSelectionEnabled ( true );
			case 1:
				setAccessory ( null );
				setAcceptAllFileFilterUsed ( true );
				addChoosableFileFilter ( CcuFileChooser.allFilesFilter );
				setFileFilter ( CcuFileChooser.allFilesFilter );
				break;
				
			// 2: import, 3: export
			case 2:
				// Falls through into the next case, so import shares export's setup and only adds
				// multi-selection.
				setMultiSelectionEnabled ( true );
			case 3:
				// Mode 2 shows the details panel, and mode 3 shows the preview panel.
				setAccessory ( mode == 2 ? getDetailsPanel ( ) : getPreviewPanel ( ) );	
				// Hiding the accept-all filter leaves only the listed formats to choose from.
				setAcceptAllFileFilterUsed ( false );
				addChoosableFileFilter ( CcuFileChooser.attributeFileFilter );
				addChoosableFileFilter ( CcuFileChooser.cFileFilter );
				addChoosableFileFilter ( CcuFileChooser.entityFileFilter );
				addChoosableFileFilter ( CcuFileChooser.javaFileFilter );
				addChoosableFileFilter ( CcuFileChooser.imageFileFilter );
				addChoosableFileFilter ( CcuFileChooser.archiveFileFilter );
				addChoosableFileFilter ( CcuFileChooser.scriptFileFilter );
				break;
			
			default:
				// This only trips when assertions are enabled. Otherwise an unknown mode leaves
				// the chooser with its filters reset and multi-selection off.
				assert false;
		}
	}
	
	public final int showOpenDialog ( final Component parent )
	{
		setFilterMode ( 0 );
		
		return super.showOpenDialog ( parent );
	}
	
	public final int showSaveDialog ( final Component parent )
	{
		setFilterMode ( 1 );
		
		return super.showSaveDialog ( parent );
	}
	
	public final int showDialog ( final Component parent, final String approveButtonText )
	{
		// Text equal to WC.importLabel selects mode 2 and text equal to WC.exportLabel selects
		// mode 3. Any other text keeps whatever mode the previous call left.
		if ( WC.importLabel.equals ( approveButtonText ) )
			setFilterMode ( 2 );
		else if ( WC.exportLabel.equals ( approveButtonText ) )
			setFilterMode ( 3 );
		
		return super.showDialog ( parent, approveButtonText );
	}

	/** Loads the named class. */
	private static final Class loadClass ( final String className )
	{try{
		// A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its
		// cause.
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
	} catch ( final Throwable t ) { throw CcuFileChooser.rethrow(t); } }


	/** Rethrows the given throwable unchecked. */
	@SuppressWarnings("all")
	private static <T extends Throwable> RuntimeException rethrow ( final Throwable t ) throws T{
		// The unchecked cast to T lets any Throwable, checked or not, leave loadClass without
		// being wrapped.
		throw (T) t;
	}
}
