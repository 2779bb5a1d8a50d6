/*
 * Maps the last package segment of the server's class, such as v1_14_R1 from
 * org.bukkit.craftbukkit.v1_14_R1, to a Minecraft version through a fixed table.
 */
package evtator.SeasonsLite.NMS;

import org.bukkit.Bukkit;

/**
 * The server's version, from the package of its server class.
 */
public class NMSManager {
	private static final String[][] VERSIONS = { { "v1_8_R3", "1.8.8" }, { "v1_9_R1", "1.9.2" }, { "v1_9_R2", "1.9.4" },
			{ "v1_10_R1", "1.10.2" }, { "v1_11_R1", "1.11.2" }, { "v1_12_R1", "1.12.2" }, { "v1_13_R1", "1.13" },
			{ "v1_13_R2", "1.13.2" }, { "v1_14_R1", "1.14.4" } };

	public static String whatNMSVersion() {
		String name = Bukkit.getServer().getClass().getPackage().getName();
		return name.substring(name.lastIndexOf('.') + 1);
	}

	/** The Minecraft version, or "unSupported". */
	public static String whatMCVersion() {
		String nmsVersion = whatNMSVersion();
		for (String[] version : VERSIONS) {
			if (version[0].equals(nmsVersion)) {
				return version[1];
			}
		}
		// Any other segment gives this, e.g. FoodDrinkModule for a server subclass declared in
		// that package.
		return "unSupported";
	}
}
