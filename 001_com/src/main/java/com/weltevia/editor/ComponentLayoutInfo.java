/*
 * Carries layout data for a component: a main frame, a find dialog, a Dimension size and
 * GridBagConstraints, each kept through a getter and setter pair. Equality and hashing ignore
 * every field.
 */
package com.weltevia.editor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

abstract class ComponentLayoutInfo {
    private MainFrame mainFrame;
    private FindDialog findDialog;
    private Dimension size;
    private GridBagConstraints constraints;

    public final MainFrame getMainFrame() {
        return this.mainFrame;
    }

    public final void setMainFrame(final MainFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public final FindDialog getFindDialog() {
        return this.findDialog;
    }

    public final void setFindDialog(final FindDialog findDialog) {
        this.findDialog = findDialog;
    }

    final Dimension getSize() {
        return this.size;
    }

    final void setSize(final Dimension size) {
        this.size = size;
    }

    final GridBagConstraints getConstraints() {
        return this.constraints;
    }

    final void setConstraints(final GridBagConstraints constraints) {
        this.constraints = constraints;
    }

    /**
     * Any non-null ComponentLayoutInfo equals any other, whatever its fields hold. Null passes the
     * cast but fails the null check, and other types are rejected through the caught
     * ClassCastException.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        try {
            final ComponentLayoutInfo componentLayoutInfo = (ComponentLayoutInfo) o;
            return o != null;
        } catch (ClassCastException ex) {
            return false;
        }
    }

    /**
     * Starting from 0, each multiply-by-29 and add-0 step keeps the value at 0, so every instance
     * hashes to 0. This is consistent with all instances comparing equal.
     */
    @Override
    public final int hashCode() {
        int n = 0;
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        n *= 29;
        n += 0;
        return n;
    }
}
