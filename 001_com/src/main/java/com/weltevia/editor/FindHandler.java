/*
 * Wires the find dialog's buttons to listener objects and shows or hides the dialog's advanced
 * options panel. The handler owns the dialog and passes itself to each listener, and the
 * constructor builds the dialog first because every listener registration reads it. toggleDetails
 * keeps two pieces of state between calls. One is the panel's GridBag constraints, saved when the
 * panel is removed and reapplied when it is added back. The other is the dialog size from before
 * the previous toggle.
 */
package com.weltevia.editor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.Icon;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class FindHandler
    extends ComponentLayoutInfo
{

    private static final Logger logger = Logger.getLogger(FindHandler.cachedClass == null ? (FindHandler.cachedClass = loadClass("com.weltevia.editor.FindHandler")) : FindHandler.cachedClass);

    private static final Icon moreIcon = UiUtils.loadIcon("images/more.gif");

    private static final Icon lessIcon = UiUtils.loadIcon("images/less.gif");

    public FindHandler(final MainFrame mainFrame)
    {
        setMainFrame(mainFrame);
        setFindDialog(new FindDialog(this));
        getFindDialog().getLessButton().addActionListener(new MoreOrLessButtonListener(this));
        getFindDialog().getFindButton().addActionListener(new FindButtonListener(this));
        getFindDialog().getReplaceButton().addActionListener(new ReplaceButtonListener(this));
        getFindDialog().getReplaceAllButton().addActionListener(new ReplaceAllButtonListener(this));
        getFindDialog().getStopSearchButton().addActionListener(new StopSearchButtonListener(this));
        getFindDialog().getHelpButton().addActionListener(new HelpButtonListener(this));
        // If the advanced panel starts inside its parent container, one toggle at construction
        // hides it and saves its constraints, so the dialog opens in the short form.
        if (isAdvancedShown())
            toggleDetails();
    }

    public final void showDialog()
    {
        getFindDialog().show();
    }

    public final boolean contains(final Container container, final Component component)
    {
        // Only direct children are checked, and by identity, so a panel nested deeper counts as
        // absent.
        final Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++)
            if (components[i] == component)
                return true;
        return false;
    }

    private boolean isAdvancedShown()
    {
        return contains(getFindDialog().getParentContainer(), getFindDialog().getPanel());
    }

    /**
     * Shows or hides the advanced find options and swaps the dialog size
     * with the one stored before the last toggle.
     */
    public final void toggleDetails()
    {
        String text;
        Icon icon;
        if (isAdvancedShown())
        {
            if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
                logger.info("Hiding advanced find options...");
            text = "More";
            icon = moreIcon;
            // The constraints are read before remove, because GridBagLayout forgets a component's
            // constraints once it leaves the container.
            setConstraints(((GridBagLayout)getFindDialog().getParentContainer().getLayout()).getConstraints(getFindDialog().getPanel()));
            getFindDialog().getParentContainer().remove(getFindDialog().getPanel());
        } else
        {
            if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
                logger.info("Displaying advanced find options...");
            text = "Less";
            icon = lessIcon;
            ((GridBagLayout)getFindDialog().getParentContainer().getLayout()).setConstraints(getFindDialog().getPanel(), getConstraints());
            getFindDialog().getParentContainer().add(getFindDialog().getPanel());
        }
        getFindDialog().getLessButton().setText(text);
        getFindDialog().getLessButton().setIcon(icon);
        // Sizes are swapped: the first toggle has no stored size and packs to the preferred size,
        // and each later toggle restores the size held before the previous one. For example,
        // hiding at 500x400 packs the dialog and stores 500x400, and showing again returns it to
        // 500x400.
        final Dimension size = getFindDialog().getSize();
        if (getSize() == null)
            getFindDialog().pack();
        else
            getFindDialog().setSize(getSize());
        // The size captured before resizing is stored, so that the next toggle can restore it.
        setSize(size);
    }

    private static final Class loadClass(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(final ClassNotFoundException ex2)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex2);
        }
    }

    static Class cachedClass;
    
}
