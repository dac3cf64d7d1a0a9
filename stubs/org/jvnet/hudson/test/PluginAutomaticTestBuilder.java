// Stands in for the Jenkins test harness class of this name, which no reachable registry serves.
// It rebuilds only the checks of the plugin's Jelly views; the harness's checks that need a running Jenkins are not rebuilt.
package org.jvnet.hudson.test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;

import javax.xml.parsers.SAXParserFactory;

import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.xml.sax.helpers.DefaultHandler;

public class PluginAutomaticTestBuilder {

	public static TestSuite build(Map<String, ?> params) throws Exception {
		final boolean requirePI = "true".equals(params.get("requirePI"));
		TestSuite suite = new TestSuite();
		try (Stream<Path> paths = Files.walk(Paths.get((String) params.get("outputDirectory")))) {
			for (final Path view : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".jelly"))::iterator) {
				suite.addTest(new TestCase(view.toString()) {
					@Override
					protected void runTest() throws Exception {
						final boolean[] escaped = new boolean[1];
						SAXParserFactory.newInstance().newSAXParser().parse(view.toFile(), new DefaultHandler() {
							@Override
							public void processingInstruction(String target, String data) {
								escaped[0] |= target.equals("jelly") && data.equals("escape-by-default='true'");
							}
						});
						assertTrue(view + " lacks <?jelly escape-by-default='true'?>", escaped[0] || !requirePI);
					}
				});
			}
		}
		return suite;
	}
}
