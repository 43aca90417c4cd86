/*
 * Application entry point. main parses the command line and prepares logging, the type database
 * and the system look and feel. It then builds a WorkArea, its controller and the MainFrame
 * session, opens any file arguments and shows the frame. Instances also create action helpers on
 * demand and report errors, showing a dialog when a session exists and throwing otherwise. The
 * shared Options and HelpFormatter are configured once in the static block.
 */
package com.weltevia.editor;

import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.varia.NullAppender;

/**
 * The main class. &nbsp; Bootstraps the entire application.
 */
public class WorkAreaController extends ControllerBase {

    private static final Logger logger =
        Logger.getLogger(WorkAreaController.class);

    private static final String lineSeparator =
        System.getProperty("line.separator");

    private static final Options options = new Options();

    private static final HelpFormatter helpFormatter = new HelpFormatter();

    private static final Option scriptOption;

    private static final Option helpOption;

    /**
     * Application logo image.
     */
    private static final Image IMAGE = UiUtils.loadIcon(
                "images/ccu_logo_16_16.gif").getImage();

    private static final Dimension previewSize =
        new Dimension(200, 300);

    private static int syntaxPrefixIndex = 0;

    static {
        // The width is the usage line's length plus the syntax prefix, so the usage summary fits
        // on one line.
        helpFormatter.defaultWidth =
            ("(java [JVM options] com.weltevia.ccu.WorkAreaController | ccu.exe)"
            + " [[options] <files>]").length() + helpFormatter.defaultSyntaxPrefix.length();
        // The -s option takes an argument, and setType makes getOptionObject return that argument
        // converted to a File.
        scriptOption = new Option("s", true, "Execution Script");
        scriptOption.setArgName("Script");
        scriptOption.setType(File.class);
        options.addOption(scriptOption);
        helpOption = new Option("?", "Print Usage");
        helpOption.setArgName("Help");
        options.addOption(helpOption);
    }


    public WorkAreaController(WorkArea area) {
        super();
        // The preferred look and feel is applied here, after main has set the system one, so the
        // stored preference takes over.
        setArea(area);
        getCollectionController().getTreeMgr().setLookAndFeel(
            com.weltevia.ccu.util.AppPreferences.getLookAndFeel());
    }


    /**
     * Run the program
     *
     * @param args command-line options and ".ccu" files to open
     */
    public static final void main(String[] args) {
        // Gives the root logger an appender that discards output, so logging has a destination
        // even when nothing else is configured.
        Logger.getRootLogger().addAppender(new NullAppender());
        if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
            // The parent of a relative file's absolute path is the working directory.
            logger.debug("Running CCU from dir "
                    + new File("dummy").getAbsoluteFile().getParent());
        }
        // Parse errors print usage and exit inside parseCommandLine, so a returned line is always
        // usable here.
        CommandLine line = parseCommandLine(args);
        // The -? option prints usage and exits before any window is created.
        if (line.hasOption("?")) {
            helpFormatter.printHelp("(java [JVM options]"
            + " com.weltevia.ccu.WorkAreaController | ccu.exe) [[options] <files>]", options);
            System.exit(0);
        }
        if (line.hasOption("s")) {
            Object optionObject = line.getOptionObject("s");
            System.out.println(optionObject.getClass());
            System.out.println(optionObject);
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.error("Scripting not yet supported");
            }
        }
        // A type database failure is logged, and startup continues without it.
        try {
            TypeDatabase.initialize(false);
        } catch (Exception e) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.error("Failed to initialize type mapper", e);
            }
        }
        try {
            UIManager.setLookAndFeel(
                UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e1) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.error("Cannot set LAF", e1);
            }
        }

        WorkArea area = new WorkArea();
        WorkAreaController controller = new WorkAreaController(area);
        // The session must be set before initialize and before any call that reaches the session.
        controller.setSession(new MainFrame(controller));
        controller.getSession().initialize();
        // Every argument left after option parsing is treated as a project file path.
        Vector vector = new Vector();
        Iterator iterator = line.getArgList().iterator();
        while (iterator.hasNext()) {
            vector.add(new File((String) iterator.next()));
        }
        // Open command-line files.
        try {
            // openProjects stops at its first failing file and logs it. Anything thrown beyond
            // that is logged here, so startup still shows the frame.
            controller.getCollectionController().openProjects(
                (File[]) vector.toArray(new File[0]));
        } catch (Exception e) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.error("Failed to open " + vector, e);
            }
        }
        controller.getSession().setMaximizeNewFrames(true);
        controller.getSession().setVisible(true);
    }


    final void showComingSoon() {
        JOptionPane.showMessageDialog(getSession(), "Coming soon!",
            "Unsupported Command",
            JOptionPane.INFORMATION_MESSAGE);
    }


    /**
     * Each call builds a new helper bound to this controller, and nothing is cached.
     */
    final ConversionActions getConversionActions() {
        return new ConversionActions(this);
    }


    final AliasActions getAliasActions() {
        return new AliasActions(this);
    }


    final PropertyActions getPropertyActions() {
        return new PropertyActions(this);
    }


    /**
     * @return the document being edited, or <code>null</code> if editor
     *      not yet displayed
     */
    public final ValueStackPanel getDocument() {
        // Returns null until main has set the session.
        return (getSession() == null)
            ? null : getSession().getValueStack();
    }


    final void refresh() {
        if (getSession() != null) {
            getSession().refreshMenus();
        }
    }


    final void showError(String message) {
        showError(message, null);
    }


    /**
     * The error is always logged. With no session, there is no parent for a dialog, so the message
     * and cause are thrown as a RuntimeException instead.
     */
    final void showError(String message, Throwable exception) {
        if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.error(message, exception);
        }
        if (getSession() == null) {
            throw new RuntimeException(message, exception);
        }
        JOptionPane.showMessageDialog(getSession(),
            createErrorComponent(message, exception), "Error",
            JOptionPane.ERROR_MESSAGE);
    }


    private Object createErrorComponent(String message,
        Throwable exception) {
        // Without an exception, the dialog shows just the message string.
        if (exception == null) {
            return message;
        }
        // Without a message, fall back to the root cause's message.
        String error = (message != null)
            ? message
            : (rootMessage(exception) != null)
            ? rootMessage(exception)
            : exception.toString();
        // With an exception, the dialog shows a label above a read-only, scrollable stack trace
        // sized to a preferred 200 by 300.
        Box errorBox = new Box(BoxLayout.Y_AXIS);
        errorBox.add(new JLabel(error));
        StringWriter writer = new StringWriter();
        exception.printStackTrace(new PrintWriter(writer, true));
        JTextArea textArea = new JTextArea(writer.toString());
        JScrollPane scrollPane = new JScrollPane(textArea);
        textArea.setEditable(false);
        scrollPane.setPreferredSize(previewSize);
        errorBox.add(scrollPane);
        return errorBox;
    }


    /**
     * Walks the cause chain while messages are null and returns the first non-null message, or
     * null if the last cause has none. An outer exception without a message whose cause says "disk
     * full" yields "disk full".
     */
    private String rootMessage(Throwable exception) {
        Throwable throwable = exception;
        while (throwable.getMessage() == null
                && throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        return throwable.getMessage();
    }


    /**
     * On a parse error it logs, prints usage and exits the process, so callers only ever receive a
     * parsed line.
     */
    private static CommandLine parseCommandLine(String[] args) {
        try {
            return new BasicParser().parse(options, args);
        } catch (ParseException exception) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.error("Error processing commandline arguments",
                    exception);
            }
            helpFormatter.printHelp("(java [JVM options] com.weltevia.ccu.WorkAreaController | ccu.exe)" +
            " [[options] <files>]", options);
            System.exit(0);
        }
        return null;
    }
}
