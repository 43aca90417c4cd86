package app.desktop;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

class StringArrayConverter extends Converter {
	
	/** @return a String array.
	 * <ul><li>
	 * If currently a String array, then it is returned unchanged,
	 * </li><li>
	 * If a Collection, then the elements' toStrings are returned
	 * </li><li>
	 * If any object other than a String[] or Collection
	 * (though ideally a String), its toString is split at a comma.
	 * </ul> */
	public final Object convert(Object modifyMe) {
		if (modifyMe == null || modifyMe instanceof String[]) {
			return modifyMe;
		} else if (modifyMe instanceof Collection) {
			Collection coll = (Collection) modifyMe;
			try {
				// Returns at once when every element is a String or null.
				return (String[]) coll.toArray(new String[0]);
			} catch (ArrayStoreException e) {
				// Thrown when some elements are not Strings
			}
			int i = 0;
			String[] objectStrings = new String[coll.size()];
			for (Iterator to = coll.iterator(); to.hasNext();) {
				Object next = to.next();
				// Null elements stay null instead of becoming the text "null".
				objectStrings[i++] = (next == null ? null : next.toString());
			}
			return objectStrings;
		} else {
			// Splitting drops trailing empty strings, so "a,b," gives {a, b}.
			return Pattern.compile(",").split(modifyMe.toString());
		}
	}
	
}
