package com.obrara.util;

import java.util.Comparator;

import javax.swing.JInternalFrame;

class FileNameComparator implements Comparator {

	/**
	 * Compares the titles of two internal frames character by character.
	 */
	public final int compare(Object file1, Object file2) {
		
		// When either argument is not a JInternalFrame both names stay empty, so the result is 0.
		String name1 = "";
		String name2 = "";
		
		if (file1 instanceof JInternalFrame && file2 instanceof JInternalFrame) {
			name1 = ((JInternalFrame) file1).getTitle();
			name2 = ((JInternalFrame) file2).getTitle();
		}
		
		int counter = 0;
		int value = 0;
			
		// If one title is a prefix of the other, the loop ends with 0, and the shorter title
		// then sorts first.
		while(value == 0 && counter < name1.length() && counter < name2.length()) {
			
			if (name1.charAt(counter) != name2.charAt(counter)) {
				
				if (name1.charAt(counter) > name2.charAt(counter))
					value = 1;
				else
					value = -1;
					
			} else {
				value = 0;
				counter++;
			}
			
			if ((counter >= name1.length())|(counter >= name2.length()))
				break;
		}
		
		if (value == 0 && name1.length() != name2.length())
			value = name1.length() < name2.length() ? -1 : 1;
		
		return value;
	} // compare(Object, Object)
	
	public final boolean equals(Object object) {
		return object instanceof FileNameComparator;
	} // equals(Object)
	
	public final String toString() {
		return "FILE_NAME";
	} // toString()
	
} // com.obrara.util.FileNameComparator
