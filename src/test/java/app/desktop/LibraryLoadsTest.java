package app.desktop;

import java.io.File;

import org.junit.Test;

import com.weltevia.editor.TypeDatabase;

public class LibraryLoadsTest {

	/**
	 * Every compiled class under app and com (app.*, WindowArranger, com.weltevia's editor, language
	 * modules, preferences and util) loads and initializes; some managers and panels read the type
	 * database in their static initializers, so it is opened first, as the program does.
	 */
	@Test
	public void everyClassLoads() throws Exception {
		TypeDatabase.initialize(false);
		// The root is the directory WindowMenu was loaded from.
		File root = new File(WindowMenu.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		load(root, "app");
		load(root, "com");
	}

	private static void load(File root, String pkg) throws ClassNotFoundException {
		for (String f : new File(root, pkg).list()) {
			// Class.forName initializes the class, so static initializers run; 6 is the length of
			// ".class".
			if (f.endsWith(".class"))
				Class.forName((pkg + "/" + f.substring(0, f.length() - 6)).replace('/', '.'));
			else if (new File(root, pkg + "/" + f).isDirectory())
				load(root, pkg + "/" + f);
		}
	}
}
