/*
 * Inserts a Java and an XML snippet into documents made by JavaEditorKit and XmlEditorKit, then
 * reads the foreground colour at the start of named parts. The Java case also removes a character
 * and checks that the colouring changes.
 */
package app.highlight;

import static org.junit.Assert.*;

import java.awt.Color;

import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.Test;

public class HighlightDocumentTest {

	/** The foreground at the first character of each part of the text, in order. */
	private static void colours(StyledDocument doc, String text, Object... partsAndColours) {
		for (int i = 0; i < partsAndColours.length; i += 2) {
			// indexOf finds the first occurrence, so each part must first appear where its colour
			// is meant; the ; checked is the one after 42.
			int at = text.indexOf((String) partsAndColours[i]);
			Color c = StyleConstants.getForeground(doc.getCharacterElement(at).getAttributes());
			assertEquals((String) partsAndColours[i], partsAndColours[i + 1], c);
		}
	}

	@Test
	public void coloursJavaAndRecoloursAfterRemove() throws Exception {
		HighlightDocument doc = (HighlightDocument) new JavaEditorKit().createDefaultDocument();
		String text = "int n = 42; String s = \"hi\";";
		doc.insertString(0, text, null);
		colours(doc, text, "int", Color.black, "42", Color.magenta, "\"hi", Color.red, "hi\"", Color.red, ";", Color.black);
		// Without its closing quote the string is no longer a text token.
		doc.remove(text.lastIndexOf('"'), 1);
		colours(doc, text, "\"hi", Color.black);
	}

	@Test
	public void coloursXml() throws Exception {
		HighlightDocument doc = (HighlightDocument) new XmlEditorKit().createDefaultDocument();
		String text = "<?xml version=\"1.0\"?>\n<!-- note -->\n<a href=\"x\">body</a >";
		doc.insertString(0, text, null);
		colours(doc, text, "<?xml", Color.blue, "version", Color.black, "\"1.0\"", Color.red, "?>", Color.blue,
			"<!--", Color.DARK_GRAY, "note", Color.DARK_GRAY, "<a", Color.blue, "\"x\"", Color.red, ">body", Color.blue,
			"body", Color.black, "</a", Color.blue);
	}

}
