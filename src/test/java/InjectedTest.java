/*
 * Builds a JUnit 3 test suite for a plugin by filling one map with project settings and handing it
 * to PluginAutomaticTestBuilder, which returns the suite to run.
 */
import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

public class InjectedTest extends TestCase {

	/**
	 * JUnit 3 runners call this static suite method instead of scanning for test methods, so any
	 * exception thrown while building fails suite creation.
	 */
	public static Test suite() throws Exception {
		System.out.println("Running tests for io.jenkins:configuration-as-code:1.1-rc525.ae06e2c1150a");
		Map<String, Object> parameters = new HashMap<String, Object>();
		// outputDirectory is relative to the project's root, where Surefire runs; the suite reads no other path.
		parameters.put(	"basedir",
						"/home/jenkins/workspace/ation-as-code-plugin_PR-575-4QC7Y5XK6R3GP4W5D7OVYMDCNY22YMRRLUZX2TH3LYZ4RMZYUMFA/plugin");
		parameters.put(	"artifactId",
						"configuration-as-code");
		parameters.put(	"packaging",
						"hpi");
		parameters
				.put(	"outputDirectory",
						"target/classes");
		parameters.put(	"testOutputDirectory",
						"/home/jenkins/workspace/ation-as-code-plugin_PR-575-4QC7Y5XK6R3GP4W5D7OVYMDCNY22YMRRLUZX2TH3LYZ4RMZYUMFA/plugin/target/test-classes");
		// The flag is stored as the string "true", not a Boolean.
		parameters.put("requirePI", "true");
		return PluginAutomaticTestBuilder.build(parameters);
	}
}
