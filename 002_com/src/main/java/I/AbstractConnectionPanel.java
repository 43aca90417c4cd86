/*
 * Holds the widgets of a database connection form together with the ConnectionInfo they edit, and
 * leaves layout and copying between the two to subclasses such as JdbcConnectionPanel. The form
 * widgets and buttons are created once and are never replaced. Only the ConnectionInfo reference
 * can be swapped, through setConnectionSpec. The constructors mirror those of JPanel, so a
 * subclass chooses the layout manager.
 */
package I;

import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * A panel for connection.
 */
abstract class AbstractConnectionPanel extends JPanel
{
    public static final String DATE_MODIFIED = "2/04/03 9:10p", REVISION = "77";

           /**
            * Driver and connection string are combo boxes so that a subclass can offer preset
            * values alongside free entry.
            */
           private final JComboBox driverNameField = new JComboBox();
     private final JComboBox connectionStringField = new JComboBox();
     private final JTextField userNameField = new JTextField();
    private final JPasswordField passwordField = new JPasswordField();
    private final JButton driverSearchButton = new JButton("Search For Drivers...");
    private final JButton testButton = new JButton("Test...");
    
    /**
     * Starts as a fresh ConnectionInfo, so reading the spec before any setConnectionSpec call
     * still yields an object to read from and write to.
     */
    private com.weltevia.ccu.sql.ConnectionInfo connectionSpec =
        new com.weltevia.ccu.sql.ConnectionInfo();
             public AbstractConnectionPanel()
    {
        super();
    }

    public AbstractConnectionPanel(boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
    }

    public AbstractConnectionPanel(LayoutManager layout)
    {
        super(layout);
    }

    public AbstractConnectionPanel(LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
    }

            public final JComboBox getDriverNameField()
    {
        return driverNameField;
    }
        public final JComboBox getConnectionStringField()
    {
        return connectionStringField;
    }
        public final JTextField getUserNameField()
    {
        return userNameField;
    }
        public final JPasswordField getPasswordField()
    {
        return passwordField;
    }
        public final JButton getDriverSearchButton()
    {
        return driverSearchButton;
    }
        public final JButton getTestButton()
    {
        return testButton;
    }
        public final com.weltevia.ccu.sql.ConnectionInfo getConnectionSpec()
    {
        return connectionSpec;
    }

    /**
     * This only replaces the reference. The widgets keep showing the old values until a subclass
     * copies the new spec into them, as JdbcConnectionPanel.refreshView does.
     */
    public final void setConnectionSpec(com.weltevia.ccu.sql.ConnectionInfo connectionSpec)
    {
        this.connectionSpec = connectionSpec;
    }
         
    /**
     * Same instance gives true and a failed cast gives false; otherwise the result comes from
     * JPanel. None of the widgets or the spec are compared.
     */
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        AbstractConnectionPanel that;
        try
        {
            that = (AbstractConnectionPanel) obj;
        }
        catch (ClassCastException e)
        {
            return false;
        }
        
        return super.equals(obj);
    }

    /**
     * The result is the inherited hash multiplied by 29 seven times, wrapping on int overflow.
     */
    public final int hashCode()
    {
        int result = super.hashCode();

        result = result * 29 + 0;
        result = result * 29 + 0;
        result = result * 29 + 0;
        result = result * 29 + 0;
        result = result * 29 + 0;
        result = result * 29 + 0;
        result = result * 29 + 0;
        
        return result;
    }

}
