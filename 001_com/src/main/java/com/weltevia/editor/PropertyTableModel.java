package com.weltevia.editor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
* This model drives the properties table in the component mgr panel.
*/
public abstract class PropertyTableModel
extends TableModelBase
{




/**
* Logger for the class.
*/
private static final Logger LOG = Logger.getLogger( PropertyTableModel.ownClass == null ? PropertyTableModel.ownClass = PropertyTableModel.loadClass( "com.weltevia.editor.PropertyTableModel") : PropertyTableModel.ownClass);




/**
* Extends the superconstructor.
 */
protected PropertyTableModel( final PropertyPanel owner) {
    // The superclass must already have installed a GridBagLayout, or the cast below fails with
    // ClassCastException.
    super( owner);

    // Set up layout.
    final GridBagLayout laymanager = (GridBagLayout) this.getLayout();
    final GridBagConstraints constraints = new GridBagConstraints();

    // Add row-based table.
    final JScrollPane rowScroller = new JScrollPane( this.getRowModel());
    // BOTH stretches each scroller over its whole cell. The weights only split the leftover space.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 0;
    // The same constraints object is reused for both scrollers. This works because setConstraints
    // stores a copy.
    constraints.weightx = 1;
    constraints.weighty = 1;
    // setConstraints copies the constraints and must run before add, so the layout sees them for
    // this component.
    laymanager.setConstraints( rowScroller, constraints);
    this.add( rowScroller);

    // Add document area.
    this.getTextArea().setEditable( false);
    // Wrapping keeps long descriptions within the width of the text area, so they need no
    // horizontal scrolling.
    this.getTextArea().setLineWrap( true);
    final JScrollPane textScroller = new JScrollPane( this.getTextArea());
    // Extra vertical space is split in the ratio 1 : 0.3 between table and text, so the table gets
    // about 77% and the text about 23%.
    constraints.weighty = 0.3;
    // gridy goes from 0 to 1, which puts the text area below the table in the same column.
    constraints.gridy++;
    laymanager.setConstraints( textScroller, constraints);
    this.add( textScroller);

    // Register row selection handler
    this.getRowModel().getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
    // The selection mode is set first, so the updater only ever sees at most one selected row.
    this.getRowModel().getSelectionModel().addListSelectionListener( new DescriptionUpdater( this));
}




/**
* Gets the property bag managers as a copy of the manager array. Returns null
* if there are no managers or if any of them is not a property bag manager.
*/
final PropertyBagMgr[] getPropertyBags() {
    // Null here means no managers. It is passed on to the caller as null.
    final ProjectComponentMgr[] someMgrs = this.getManagersForActiveLang( 1);
    // getManagersForActiveLang returns an empty array for an empty selection. That gives a
    // zero-length copy here, not null.
    if( someMgrs == null) return null;
    final PropertyBagMgr[] erMgrs = new PropertyBagMgr[ someMgrs.length];
    try {
        // Throws ArrayStoreException at the first manager that is not a PropertyBagMgr. The partly
        // filled array is then discarded and null is returned. Null entries copy without error.
        System.arraycopy( someMgrs, 0, erMgrs, 0, someMgrs.length);
        return erMgrs;
    } catch( final ArrayStoreException e) {
        return null;
    }
}




/**
* Logs the refresh and tells all listeners that the whole table changed.
*/
public final void refresh() {
    // The level check avoids building the message string when INFO is disabled.
    if( Level.INFO.isGreaterOrEqual( PropertyTableModel.LOG.getEffectiveLevel())) PropertyTableModel.LOG.info( "Refreshing  " + this);
    // An event built only from the source means that all rows changed, so listeners ask again for
    // the row count and every value.
    this.notifyListeners( new TableModelEvent( this));
}




/**
* Overrides superclass to compute the number of rows.
*/
public final int getRowCount() {
    // Asks for a fresh bag array on each call, so the count follows the current selection.
    final PropertyBagMgr[] somePBs = this.getPropertyBags();
    // There are zero rows unless exactly one property bag is returned. This also covers the null
    // case, so no row or cell is ever requested in that state.
    return somePBs == null || somePBs.length != 1 ? 0 : somePBs[ 0].getPropertySet().size();
}




/**
* This model has two columns.
*/
public final int getColumnCount() {
    return 2;
}




/**
* Names columns. First column has property names, second has property values.
*/
public final String getColumnName( final int column) {
    // Any column other than 0 is named Value, including indexes beyond the two columns.
    return column == 0 ? "Property" : "Value";
}




/**
* Indicates that the model expects a table of Objects.
*/
public final Class getColumnClass( final int column) {
    // Every column reports Object. The Class is looked up once and cached.
    return PropertyTableModel.objectClass == null ? PropertyTableModel.objectClass = PropertyTableModel.loadClass( "java.lang.Object") : PropertyTableModel.objectClass;
}




/**
* Indicates that only the second column is editable.
*/
public final boolean isCellEditable( final int row, final int column) {
    // Column 0 holds property names, so only the value column can be edited.
    return column == 1;
}




/**
* Gets the property in the first column, or its inherited value in the second.
*/
public final Object getValueAt( final int row, final int column) {
    // Relies on getRowCount having returned a nonzero count, which means exactly one bag exists.
    // Each call to getPropertyBags builds a fresh array, so this expression builds up to three.
    return column == 0
        ? this.getPropertyBags()[ 0].getProperty( row)
        : this.getPropertyBags()[ 0].getInheritedPropertyVal(
            this.getPropertyBags()[ 0].getProperty( row),
            Element.discardLastElement( this.getElements( 1)[ 0])
        );
}




/**
* Ignores the column argument, setting the value of the property in the given
* row.
*/
public final void setValueAt( final Object value, final int row, final int column) {
    // The column is not checked. Only column 1 is editable, so the table calls this only for value
    // cells.
    this.getPropertyBags()[ 0].setPropertyVal(
        this.getPropertyBags()[ 0].getProperty( row),
        value,
        Element.discardLastElement( this.getElements( 1)[ 0]));
}




/**
* Registers the supplied listener as a notification target.
*/
public final void addTableModelListener( final TableModelListener anListener) {
    // notifyListeners casts this collection to a Set, so adding the same listener twice keeps one
    // entry.
    this.getPending().add( anListener);
}




/**
* Deregisters the supplied listener.
*/
public final void removeTableModelListener( final TableModelListener aLostListener) {
    this.getPending().remove( aLostListener);
}




/**
* Notifies all registered listeners of the supplied table event.
*/
private void notifyListeners( final TableModelEvent anEvent) {
    // Listeners are called in the iteration order of the pending set. The cast is unchecked, so a
    // non-listener entry fails here with ClassCastException.
    for( final TableModelListener listener : (Set<TableModelListener>) this.getPending()) listener.tableChanged( anEvent);
}




/**
* Cached class object for this class, used to name the logger.
*/
static Class ownClass;




/**
* Loads the class whose name is supplied, with an exception handler.
*/
static Class loadClass( final String className) {
    try {
        // Only ClassNotFoundException is converted. Any other error or runtime exception from the
        // lookup passes through unchanged.
        return Class.forName( className);
    } catch( final ClassNotFoundException e) {
        // This is the same conversion as in WC: a checked exception becomes an error so the method
        // can be used inside a static initializer.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e);
    }
}




/**
* Cached class object for java.lang.Object.
*/
static Class objectClass;
}
