/*
 * A tool-bar panel holding one JDBC button in a vertical box, whose listener receives this panel;
 * the table-selection dialog behind it is created lazily on first request.
 */
package com.weltevia.editor;

import com.weltevia.ccu.sql.SpecifyTablesDialog;

import javax.swing.Box;

import org.apache.log4j.Logger;

/**
 * Connection panel of the tool bar.
 */
public class JdbcImportPanel extends ConnectionPanel
{
	/**
	 * The class is looked up by name once and cached in loggerClass.
	 */
	private static final Logger logger = Logger.getLogger(JdbcImportPanel.loggerClass == null ? (JdbcImportPanel.loggerClass = loadClass("com.weltevia.editor.JdbcImportPanel")) : JdbcImportPanel.loggerClass);
	static Class loggerClass;

	/**
	 * Instantiates a new connection panel.
	 *
	 * @param controller
	 *            the controller
	 */
	public JdbcImportPanel(WorkAreaController controller)
    {
        // The controller is set first because getConnection builds its dialog from getController.
        setController(controller);
        getJdbcButton().addActionListener(new JdbcButtonListener(this));
        Box layoutBox = new Box(1);
        layoutBox.add(getJdbcButton());
        add(layoutBox);
    }

	/**
	 * Gets the connection, creating it on first use.
	 *
	 * @return the connection
	 */
	public final SpecifyTablesDialog getConnection()
    {
        // Creates the dialog only once; later calls return the instance stored in the base class.
        if(super.getConnection() == null)
            setConnection(new SpecifyTablesDialog(getController()));
        return super.getConnection();
    }

	private static final Class loadClass(String s)
    {
        try
        {
            try
            {
                return Class.forName(s);
            }
            catch(ClassNotFoundException ex)
            {
                // A missing class is wrapped in NoClassDefFoundError, and rethrow passes any
                // throwable on unchanged without declaring it.
                throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex);
            }
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }
}
