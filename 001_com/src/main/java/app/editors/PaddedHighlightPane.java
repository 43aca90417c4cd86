/*
 * Sizes the highlight pane from its owner's text area plus 10 pixels of width, so both cards of
 * the owning panel ask for nearly the same space.
 */
package app.editors;

import java.awt.Dimension;

import javax.swing.text.StyledEditorKit;

import app.highlight.HighlightPane;

class PaddedHighlightPane extends HighlightPane {
	private final EditorPanelBase	owner;
	
	PaddedHighlightPane(EditorPanelBase owner, StyledEditorKit kit) {
		super(kit);
		this.owner = owner;
	}
	
	public final Dimension getPreferredSize() {
		Dimension		result;
		
		// The owner's text area is initialised before this pane, so it is present whenever layout
		// asks for a size.
		result = owner.getTextArea().getPreferredSize();
		// Slightly wider than the text area's preferred size
		result.width += 10;
		return result;
	}
}
