/*
 * Renders table cells holding a Date in the default locale's date style and leaves any other
 * value, null included, blank; a single formatter is shared by all instances.
 */
package app.editors;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

import org.apache.log4j.Logger;

public class DateCellRenderer extends DefaultTableCellRenderer {
	private static final Logger logger = Logger.getLogger(DateCellRenderer.class);

	private static final DateFormat		format = DateFormat.getDateInstance();

	public final void setValue(Object value) {
		setText((value != null && value instanceof Date) ? format.format(value) : "");
	}
}
