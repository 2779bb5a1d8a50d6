// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	String header;
	/**
	 * Starts false; Bukkit's copyHeader starts true.
	 */
	boolean copyHeader;

	public void header(String header) {
		this.header = header;
	}

	public void copyHeader(boolean copyHeader) {
		this.copyHeader = copyHeader;
	}
}
