/*
 * Extends JDesktopPane so that each unselected internal frame added through any add overload is
 * registered once. Registration pushes the frame onto the front of a frame list model, places it
 * at the next cascade position, maximizes it when new frames are set to be maximized, selects it
 * and attaches two listeners. The cascade position and the maximize flag are state carried from
 * one added frame to the next. A main method builds a demo window whose menu creates frames and
 * lists them in a window menu.
 */
package app.desktop;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.ListModel;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;

/**
Desktop pane that cascades, maximizes and keeps a list of its
internal frames.

*/
public class DesktopPane extends JDesktopPane {

  private static final Logger logger = 
    Logger.getLogger(classForName("app.desktop.DesktopPane"));
  /**
   * Read for each newly registered frame; it is set back to true whenever a maximized selected
   * frame is restored to make room for a new one.
   */
  private boolean maximizeNewFrames = true;
  private boolean cascading = true;
  private Point cascadeLocation = new Point(0, 0);
  /**
   * Registered internal frames, newest at index 0; visible as a ListModel through getFrameModel
   * and as the full DefaultListModel through framesOf.
   */
  private DefaultListModel frameModel = new DefaultListModel();
  private final PropertyChangeListener frameListener =
      new MaximumChangeListener(this);

  public final boolean getMaximizeNewFrames() {
    return maximizeNewFrames;
  }
  public final void setMaximizeNewFrames(boolean flag) {
    if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
      logger.debug("Maximizing internal frames from " +
                 getMaximizeNewFrames() + " to " + flag);
    }
    maximizeNewFrames = flag;
  }
  public final boolean isCascading() {
    return cascading;
  }
  private Point getCascadeLocation() {
    return cascadeLocation;
  }
  private void setCascadeLocation(Point pt) {
    cascadeLocation = pt;
  }
  public final ListModel getFrameModel() {
    return frameModel;
  }
  private DefaultListModel frames() {
    return frameModel;
  }
  private final PropertyChangeListener getFrameListener() {
    return frameListener;
  }

  /**
  adds the component and registers it if it is an internal frame
    
  */
  public final Component add(Component comp) {
    // Each add overload lets the container add the component first and only then registers it, so
    // the frame is already a child of this pane when it is cascaded, maximized and selected.
    final Component ret = super.add(comp);
    addInternalFrameListener(comp);
    return ret;
  }

  public final Component add(String name, Component comp) {
    final Component ret = super.add(name, comp);
    addInternalFrameListener(comp);
    return ret;
  }

  public final Component add(Component comp, int index) {
    final Component ret = super.add(comp, index);
    addInternalFrameListener(comp);
    return ret;
  }

  public final void add(Component comp, Object constraints) {
    super.add(comp, constraints);
    addInternalFrameListener(comp);
  }

  public final void add(Component comp, Object constraints,
	                     int index) {

    super.add(comp, constraints, index);
    addInternalFrameListener(comp);
  }

  private void addInternalFrameListener(Component comp) {
    // only unselected internal frames are registered
    if (comp == null ||
        !(comp instanceof JInternalFrame) ||
        ((JInternalFrame)comp).isSelected()) {

        return;
    }
    // abort if the frame already has the property change listener
    // installed.
    if (Arrays.asList(((JInternalFrame)comp).
                      getPropertyChangeListeners()).
                        contains(getFrameListener())) {

        // The listener field is a single instance shared by all frames, so finding it among the
        // frame's listeners means the frame was registered before and must not be listed or
        // cascaded again.
        return;
    }
    // If the currently selected frame is maximized, it is restored and maximizing of new frames is
    // switched back on, so the incoming frame, not the old one, ends up maximized.
    final JInternalFrame frame;
    if ((frame = getSelectedFrame()) != null) {
        if (frame.isMaximum()) {
            try {
                frame.setMaximum(false);
            }
            catch (PropertyVetoException e) {
              if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.warn("Problem manipulating internal frame", e);
              }
            }
            setMaximizeNewFrames(true);
        }
    }
    // Inserting at index 0 keeps the list ordered newest first.
    frames().add(0, (JInternalFrame)comp);
    if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
      logger.debug("Added internal frame: " + ((JInternalFrame)comp).getTitle());
    }
    // One try covers cascading, maximizing and selecting: a veto from setMaximum skips the
    // selection, and either veto is only logged, with the listeners below still attached.
    try {
        if (isCascading()) {
            ((JInternalFrame)comp).setLocation(append((JInternalFrame)comp));
        }
        if (getMaximizeNewFrames()) {
            if (((JInternalFrame)comp).isMaximizable()) {
                if (!((JInternalFrame)comp).isMaximum()) {
                    if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
                      logger.debug("About to maximize for 1st time: " + ((JInternalFrame)comp).getTitle());
                    }
                    ((JInternalFrame)comp).setMaximum(true);
                    if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
                      logger.debug("Finished maximizing for 1st time: " + ((JInternalFrame)comp).getTitle());
                    }
                }
            }
        }
        if (((JInternalFrame)comp).isSelected() == false) {
            ((JInternalFrame)comp).setSelected(true);
        }
    }
    catch (PropertyVetoException e) {
      if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.warn("Problem manipulating internal frame", e);
      }
    }
    ((JInternalFrame)comp).addPropertyChangeListener(
        getFrameListener());
    // Besides the shared property listener, each frame gets its own FrameActivationListener,
    // attached as an internal frame listener.
    addPropertyChangeListener((JInternalFrame)comp);
  }

  private void addPropertyChangeListener(JInternalFrame frame) {
    frame.addInternalFrameListener(new FrameActivationListener(this, frame));
  }

  /**
   * Returns where this frame goes and stores the next spot. Example: cascade location (60, 60),
   * frame height 120 and content pane height 90 give an offset of 30, so the frame goes to (60,
   * 60) and the next to (90, 90); if a rectangle of the frame's normal size at (60, 60) is not
   * inside the pane's bounds, the frame goes to (0, 0) and the next to (30, 30).
   */
  private Point append(JInternalFrame frame) {
    // cascade only if the frame fits within the desktop bounds.
    // Otherwise, begin cascading from the upper left corner again.
    Point current = getCascadeLocation();
    if (!getBounds().contains(
        new Rectangle(current, frame.getNormalBounds().getSize()))) {

        current = new Point(0, 0);
    }
    // the next internal frame in sequence needs to be offset from the
    // previous one so it's immediately visible.
    final Point next = new Point(current);
    // The height the frame spends outside its content pane serves as both the x and the y step.
    final int length = frame.getHeight() - frame.getContentPane().getHeight();
    next.translate(length, length);
    // as a side-effect, store the location for the next frame to be
    // added after this one.
    setCascadeLocation(next);
    return current;
  }

  /**
   * Demo: logs to standard output through a console appender, puts a desktop pane in a frame that
   * exits on close, and wires a menu item creating numbered internal frames plus a WindowMenu fed
   * by the pane's frame model.
   */
  public static final void main(String argv[]) {
    Logger.getRootLogger().addAppender(new ConsoleAppender(
      new SimpleLayout(),
      "System.out"));
    final JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    final DesktopPane desktop = new DesktopPane();
    frame.getContentPane().add(desktop);
    frame.setJMenuBar(new JMenuBar());
    final JMenu menu1 = new JMenu("File");
    frame.getJMenuBar().add(menu1);
    final JMenuItem menu = new JMenuItem("Add Internal Frame");
    menu1.add(menu);
    menu.addActionListener(new NewFrameAction(desktop));
    final WindowMenu windowMenu = new WindowMenu();
    windowMenu.setDesktop(desktop);
    windowMenu.setListModel(desktop.getFrameModel());
    frame.getJMenuBar().add(windowMenu);
    frame.setSize(600, 400);
    frame.show();
  }

  // loads a class by name; a missing class becomes a NoClassDefFoundError

  private static final Class classForName(String s) {
    try {
        return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().
            initCause(e);
    }
  }

  // static accessors used by the helper classes of this pane

  static final Logger getLogger() {
    return logger;
  }

  static final DefaultListModel framesOf(DesktopPane desktop) {
    return desktop.frames();
  }

}
