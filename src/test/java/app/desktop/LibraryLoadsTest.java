package app.desktop;

import java.io.File;

import org.junit.Test;

public class LibraryLoadsTest {

	/** Every compiled class of the app.* library and WindowArranger loads and initializes. */
	@Test
	public void everyClassLoads() throws Exception {
		File root = new File(WindowMenu.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (String pkg : new String[] {"app/desktop", "app/form", "app/highlight", "com/obrara/util"}) {
			for (String f : new File(root, pkg).list()) {
				if (f.endsWith(".class"))
					Class.forName((pkg + "/" + f.substring(0, f.length() - 6)).replace('/', '.'));
			}
		}
	}
}
