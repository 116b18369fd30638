package com.install4j.runtime.launcher;

import java.util.Properties;

/**
 * Stand-in for the install4j launcher runtime, which no registry serves: it loads the named class
 * and calls its main with the arguments. The other parameters are taken and not used.
 */
public final class UnixLauncher {

	private UnixLauncher() {
	}

	public static void start(String mainClassName, String unusedPath, String unusedId, Properties unusedProperties,
			String[] args) {
		try {
			Class.forName(mainClassName).getMethod("main", String[].class).invoke(null, (Object) args);
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot start " + mainClassName, e);
		}
	}

}
