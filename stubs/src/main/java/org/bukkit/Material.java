// Stand-in for the Bukkit API: the materials that this project's items use.
package org.bukkit;

public enum Material {
	BREAD, POTION, PLAYER_HEAD
}
