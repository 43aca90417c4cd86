/*
 * Turns arrays, list models, tree paths and collections into bracketed, comma-separated text; the
 * array, tree path and collection forms all pass through formatWithDelimiters.
 */
package app.desktop;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

public class FormatUtils {
	
	private static final Logger logger = Logger.getLogger(FormatUtils.class);
	
	/**
	 * Boxes the ints into a Vector so that its toString gives text such as "[1, 2]".
	 */
	public static final String formatIntArray(int[] nums) {
		Vector numObjs = new Vector();
		for (int i = 0; i < nums.length; ++i) {
			numObjs.add(new Integer(nums[i]));
		}
		return numObjs.toString();
	}
	
	public static final String formatListModel(ListModel mdl) {
		Vector objs = new Vector();
		for (int i = 0, size = mdl.getSize(); i < size; ++i) {
			objs.add(mdl.getElementAt(i));
		}
		return objs.toString();
	}
	
	public static final String formatArray(Object[] objs, Converter c) {
		return formatCollection(Arrays.asList(objs), c);
	}
	
	public static final String formatTreePath(TreePath path) {
		// A null path yields "[]".
		return formatArray(path == null ? new Object[0] : path.getPath(), null);
	}
	
	public static final String formatCollection(Collection objs, Converter c) {
		return formatWithDelimiters(objs, c, "[", ", ", "]");
	}
	
	/**
	 * A null collection returns null; a null start, separator or end counts as empty, and a null
	 * converter appends the elements unchanged. For example, elements a and b with "[", ", " and
	 * "]" give "[a, b]".
	 */
	public static final String formatWithDelimiters(Collection objs, Converter c, String start, String sep, String end) {
		if (objs == null) return null;
		String str = (start == null ? "" : start);
		boolean first = true;
		for (Iterator i = objs.iterator(); i.hasNext();) {
			str += (first ? "" : (sep == null ? "" : sep))
				+ (c == null ? i.next() : c.convert(i.next()));
			first = false;
		}
		return str + (end == null ? "" : end);
	}
	
}
