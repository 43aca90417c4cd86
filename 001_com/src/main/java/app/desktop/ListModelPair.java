/*
 * Dual-list panel whose two sides must be DefaultListModel instances, since both are cast to it.
 * Moving an item removes it from one model and appends it to the end of the other.
 */
package app.desktop;

import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

class ListModelPair extends DualListPanel
{
	public final ListModel getExcludedModel() {
		return rightItems ;
	}

	public final ListModel getIncludedModel() {
		return getLeftItems() ;
	}

	/**
	 * Elements absent from the included model are still appended to the excluded one, because
	 * removeElement just returns false; items are moved in the set's iteration order.
	 */
	public final void addExcluded( final Set set ) {
		for ( java.util.Iterator i = set.iterator() ; i.hasNext() ; ) {
			final Object element = i.next() ;
			((DefaultListModel) getIncludedModel()).removeElement(element) ;
			((DefaultListModel) getExcludedModel()).addElement(element) ;
		}
	}

	public final void addIncluded( final Set set ) {
		for ( java.util.Iterator i = set.iterator() ; i.hasNext() ; ) {
			final Object element = i.next() ;
			((DefaultListModel) getExcludedModel()).removeElement(element) ;
			((DefaultListModel) getIncludedModel()).addElement(element) ;
		}
	}

	public final void removeIncluded( final Set set ) {
	}

	public final void removeExcluded( final Set set ) {
	}
}
