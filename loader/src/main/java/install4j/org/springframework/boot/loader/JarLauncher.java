/*
 * Starts the program through the install4j Unix launcher. main first sets two install4j system
 * properties, then passes a fixed main class name, an identifier string, the settings built by
 * getProperties and the command-line arguments unchanged to UnixLauncher.start.
 */
package install4j.org.springframework.boot.loader;

import com.install4j.runtime.launcher.UnixLauncher;

import java.util.Properties;

public final class JarLauncher {

	/**
	 * The private constructor keeps the class from being instantiated, so it is used only through
	 * static main.
	 */
	private JarLauncher() {
	}

	public static void main(String[] args) {
		// Both system properties are set before start is called.
		System.setProperty("install4j.launcherId", "33");
		System.setProperty("install4j.swt", "false");
		UnixLauncher.start("org.springframework.boot.loader.JarLauncher", null, "9939b8a1", JarLauncher.getProperties(), args);
	}

	// Launcher settings handed to the install4j runtime, keyed by its numeric property ids.
	private static Properties getProperties() {
		// A new Properties object is built on each call and holds only fixed string values,
		// including two log file names and a relative executable path.
		Properties properties = new Properties();
		properties.setProperty("10005", "1");
		properties.setProperty("10011", "1");
		properties.setProperty("102", "1");
		properties.setProperty("103", "easyruntime-error.log");
		properties.setProperty("104", "0");
		properties.setProperty("105", "output.log");
		properties.setProperty("106", "1");
		properties.setProperty("125", "1");
		properties.setProperty("148", "0");
		properties.setProperty("158", "0");
		properties.setProperty("162", "0");
		properties.setProperty("164", "1");
		properties.setProperty("169", "0");
		properties.setProperty("executablePath", "runtime/easyruntime");
		return properties;
	}

}
