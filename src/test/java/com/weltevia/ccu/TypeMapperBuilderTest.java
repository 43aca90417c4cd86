package com.weltevia.ccu;

import static org.junit.Assert.assertEquals;

import com.weltevia.editor.TypeSource;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** TypeMapper.main, the older generation's type database builder; runs in a JVM of its own. */
public class TypeMapperBuilderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void buildsTheTypeDatabaseFromTheOdbcSource() throws Exception {
		File dir = tmp.getRoot();
		// 0 is the builder's exit code when it finishes.
		assertEquals(0, TypeSource.runBuilder(TypeMapper.class, dir, TypeSource.write(dir)));

		// The tool writes ./bin/jhdsfadasgsdalfsdhhj.*, found next to the class path entry dir.
		System.setProperty("java.class.path", dir + File.pathSeparator + System.getProperty("java.class.path"));
		TypeMapper.initDbStuff(false);
		assertEquals(Map.of("Master", "master.Master", "Java", "java.Java"), TypeMapper.getLangMap());
		assertEquals(Collections.singleton("char"), TypeMapper.getTypeList("Java"));
		assertEquals(Collections.singletonMap("char", (byte) 1), TypeMapper.getTypeMap("Master", "String", "Java"));
		assertEquals("1", TypeMapper.getTypeDetails("Java", "char").get("max_length"));
	}
}
