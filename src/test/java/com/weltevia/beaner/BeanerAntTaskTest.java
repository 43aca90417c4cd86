package com.weltevia.beaner;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BeanerAntTaskTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void antTaskWritesBeansFromFileset() throws Exception {
		File src = tmp.newFolder("src");
		BeanSources.write(src);
		File out = new File(tmp.getRoot(), "out");
		Project project = new Project();
		project.setUserProperty("src", src.getPath());
		// These are user properties, which beaner.xml cannot override.
		project.setUserProperty("out", out.getPath());
		project.setUserProperty("beaner.classpath", System.getProperty("java.class.path"));
		project.init();
		// beaner.xml is found relative to the working directory.
		ProjectHelper.configureProject(project, new File("beaner.xml"));
		project.executeTarget("beans");
		BeanSources.check(out);
	}
}
