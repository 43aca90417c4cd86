/*
 * Builds a radio-button menu of the usable Swing look-and-feels and switches the application to a
 * chosen one. A static block gathers candidate class names into a set: a fixed list, the
 * platform's cross-platform and system names, and every installed look-and-feel.
 * populateLookAndFeels instantiates each candidate, keeps the supported ones under unique, sorted
 * display names, and adds one radio item per entry to the file menu's look-and-feel submenu and
 * button group. setLookAndFeel installs a class by name and refreshes the component trees of the
 * settings window and its dialogs.
 */
package com.weltevia.editor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.Action;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Presents the available Look and Feels.
 */

public class LookAndFeelMenu extends AbstractWorkAreaPanel {

    //////////////////////////////
    // Private Static Data
    //////////////////////////////

    private static final Logger logger =
        Logger.getLogger(LookAndFeelMenu.class);

    //////////////////////////////
    // Public Static Data
    //////////////////////////////

    public static final Set LOOK_AND_FEEL_CLASS_NAMES = new HashSet();
    static {

        // Reflection means the class is touched only if it can be loaded; any failure (class or
        // method not found, invocation error) is caught, so class setup always continues.
        try {
            Class.forName("com.incors.plaf.alloy.AlloyLookAndFeel").getMethod(
                "setProperty",
                new Class[] {
                    String.class, String.class,

                }
            ).invoke(
                null,
                new Object[] {
                    "alloy.licenseCode",
                    "ALLOY_LICENSE_CODE_PLACEHOLDER",
                }
            );
        } catch (Exception e) {
            // True when the effective level is INFO or finer, so the message is only built when it
            // will be logged.
            if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.info(
                    "Failed to register Alloy LAF : " + e
                );
            }
        }

        // Add L&Fs
        LOOK_AND_FEEL_CLASS_NAMES.add("com.birosoft.liquid.LiquidLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.digitprop.tonic.TonicLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.incors.plaf.alloy.AlloyLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.incors.plaf.kunststoff.KunststoffLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.jgoodies.plaf.windows.ExtWindowsLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.jgoodies.plaf.plastic.Plastic3DLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.jgoodies.plaf.plastic.PlasticLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.jgoodies.plaf.plastic.PlasticXPLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.oyoaha.swing.plaf.oyoaha.OyoahaLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.shfarr.ui.plaf.fh.FhLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.stefankrause.xplookandfeel.XPLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.teknolust.plaf.teknolust.TeknolustLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("net.sourceforge.mlf.metouia.MetouiaLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("org.gtk.java.swing.plaf.gtk.GtkLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("se.diod.hippo.plaf.HippoLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("swing.addon.plaf.threeD.ThreeDLookAndFeel");
        // The set drops duplicates, so a name listed twice is stored once, e.g. the cross-platform
        // name if it equals the literal added below.
        LOOK_AND_FEEL_CLASS_NAMES.add(UIManager.getCrossPlatformLookAndFeelClassName());
        LOOK_AND_FEEL_CLASS_NAMES.add(UIManager.getSystemLookAndFeelClassName());

        // Add LAFs that may require platform specific jars
        LOOK_AND_FEEL_CLASS_NAMES.add("com.sun.java.swing.plaf.gtk.GTKLookAndFeel");
        // These may not load on every platform; populateLookAndFeels skips any name that fails to
        // load.
        LOOK_AND_FEEL_CLASS_NAMES.add("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("javax.swing.plaf.mac.MacLookAndFeel");
        LOOK_AND_FEEL_CLASS_NAMES.add("javax.swing.plaf.metal.MetalLookAndFeel");

        UIManager.LookAndFeelInfo[] info = UIManager.getInstalledLookAndFeels();
        for (int i = 0; i < info.length; i++) {
            LOOK_AND_FEEL_CLASS_NAMES.add(info[i].getClassName());
        }

    }


    //////////////////////////////
    // Public Constructor
    //////////////////////////////

    public LookAndFeelMenu(WorkAreaController controller) {
        super(controller);
    }

    //////////////////////////////
    // Internal Instance Methods
    //////////////////////////////

    final void populateLookAndFeels() {
        // TreeMap keeps display names in natural String order, so menu items come out sorted.
        Map lafs = new TreeMap();
        for (Iterator lafIter = LOOK_AND_FEEL_CLASS_NAMES.iterator(); lafIter.hasNext();) {
            LookAndFeel laf;
            try {
            // Any failure to load the class, find a no-arg constructor, instantiate it or cast it
            // to LookAndFeel skips the candidate.
            Class lafClass = Class.forName((String) lafIter.next());
            laf = (LookAndFeel)
                lafClass.getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Exception e) {
                continue;
            }
            // Installed classes that report themselves unsupported on this platform are left out
            // of the menu.
            if (!laf.isSupportedLookAndFeel()) {
                continue;
            }
            String lafName = laf.getName();
            // Makes display names unique, e.g. a second class named "Metal" becomes "Metal (2)"
            // and a third "Metal (3)". Set iteration order decides which one gets the suffix.
            int count = 2;
            while (lafs.containsKey(lafName)) {
                lafName =
                    laf.getName() +
                    " (" + (count++) + ")";
            }
            lafs.put(lafName, laf);
        }
        for (Iterator lafNameIter = lafs.keySet().iterator(); lafNameIter.hasNext();) {
            Action action = new LookAndFeelAction(this, (String) lafNameIter.next(), lafs);
            // The tooltip is the description of the instance stored under the item's display name.
            action.putValue(
                Action.SHORT_DESCRIPTION,
                ((LookAndFeel) lafs.get(action.getValue(Action.NAME))).getDescription()
            );
            JRadioButtonMenuItem lafItem = new JRadioButtonMenuItem(action);
            // Needs getSettings() and its file menu to be present; each item also joins the shared
            // button group so only one stays selected.
            getSettings().getFileMenu().getLookAndFeelMenu().add(lafItem);
            getSettings().getFileMenu().getButtonGroup().add(lafItem);
            // Marks the item whose class matches the currently installed look-and-feel, comparing
            // class names.
            lafItem.setSelected(
                lafs.get(action.getValue(Action.NAME)).getClass().getName().equals(
                    UIManager.getLookAndFeel().getClass().getName()
                )
            );
        }
    }

    final void setLookAndFeel(String name) {
        try {
            UIManager.setLookAndFeel(name);
            // With no settings window, only UIManager changes; otherwise each listed window's
            // component tree is refreshed so existing components pick up the new look.
            if (getSettings() != null) {
                SwingUtilities.updateComponentTreeUI(getSettings());
                SwingUtilities.updateComponentTreeUI(getSettings().getHistoryWindow());
                SwingUtilities.updateComponentTreeUI(getSettings().getFindHandler().getFindDialog());
                SwingUtilities.updateComponentTreeUI(getSettings().getFileMenu().getSelection());
            }
        } catch (Exception e) {
            // Failures while setting the look-and-feel or refreshing the windows are logged with
            // the exception when ERROR is enabled, and are not rethrown.
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.error("Failed to set LAF to " + name, e);
            }
        }
    }
    
    /**
     * Gives package code access to this class's logger.
     */
    final static Logger getErrorLogger() {
        return logger;

    }

}
