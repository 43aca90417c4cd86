package com.weltevia.editor;

import java.awt.CardLayout;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * <p/>Abstract container holding a card panel and three tabbed panes.
 * 
 */
abstract class TabbedBox extends Box {

    /**
     * <p/>Tells whether or not the tabs are dirty.
     */
    private boolean flag = false;
    
    /**
     * <p/>Selected ProjectWindow.
     */
    private ProjectWindow selected;
    
    /**
     * <p/>Card layout for tabs.
     */
    private final JPanel cards = new JPanel(new CardLayout());
    
    /**
     * <p/>Instance of first tabbed panel.
     */
    private final JTabbedPane tab1 = new JTabbedPane();
    
    /**
     * <p/>Instance of second tabbed panel.
     */
    private final JTabbedPane tab2 = new JTabbedPane();
    
    /**
     * <p/>Instance of third tabbed panel.
     */
    private final JTabbedPane tab3 = new JTabbedPane();

    /**
     * <p/>Constructor with default behaviour.
     * 
     * @param axis Axis for the layout.
     */
    protected TabbedBox(int axis) {
        super(axis);
    }
    
    /**
     * <p/>Method to get the selected tab.
     * 
     * @return Selected ProjectWindow tab.
     */
    public final ProjectWindow getSelected() {
        return this.selected;
    }

    /**
     * <p/>Method to set the selected tab.
     * 
     * @param selection Selected ProjectWindow tab.
     */
    public final void setSelected(ProjectWindow selection) {
        this.selected = selection;
    }
    
    /**
     * <p/>Method to denote dirty tabs.
     * 
     * @return Flag saying whether tabs is dirty or not.
     */
    public final boolean isDirty() {
        return this.flag;
    }
    
    /**
     * <p/>Method to set dirty property of tabs.
     * 
     * @param dirty Flag saying whether tabs is dirty or not.
     */
    public final void setDirty(boolean dirty) {
        this.flag = dirty;
    }

    /**
     * <p/>Method to get card layout of tabs.
     * 
     * @return Card layout of tabs.
     */
    final JPanel getCards() {
        return this.cards;
    }

    /**
     * <p/>Method to get first tabbed panel.
     * 
     * @return First tabbed panel.
     */
    public final JTabbedPane getFirstTabs() {
        return this.tab1;
    }

    /**
     * <p/>Mehtod to get second tabbed panel.
     * 
     * @return second tabbed panel.
     */
    public final JTabbedPane getSecondTabs() {
        return this.tab2;
    }

    /**
     * <p/>Method to get third tabbed panel.
     * 
     * @return Third tabbed panel.
     */
    public final JTabbedPane getThirdTabs() {
        return this.tab3;
    }

    /**
     * <p/>Method to compare two <code>TabbedBox</code> objects.
     * 
     * @see javax.swing.Box#equals(java.lang.Object)
     * 
     * @param o TabbedBox object.
     */
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        TabbedBox imp = null;

        try {
            // A failed cast means unequal; only the dirty flag is compared beyond the superclass,
            // not the selection or panes.
            imp = (TabbedBox) o;
        } catch (ClassCastException e) {
            return false;
        }

        return (
            super.equals(o)
            && (flag == imp.flag)
        ); 
    }

    /**
     * <p/>Method to get the hashcode of the <code>TabbedBox</code> object.
     * 
     * @see javax.swing.Box#hashCode()
     * 
     * @return Value of the hashcode.
     */
    public final int hashCode() {

        int result = super.hashCode();

        // The dirty flag is the only field in the hash, which matches equals; the added zeros
        // change nothing else.
        int flagCode = new Boolean(flag).hashCode();

        result = (result * 29) + 0;

        result = (result * 29) + flagCode;

        result = (result * 29) + 0;

        result = (result * 29) + 0;
        
        result = (result * 29) + 0;
        
        result = (result * 29) + 0;

        return result;
    }

}
