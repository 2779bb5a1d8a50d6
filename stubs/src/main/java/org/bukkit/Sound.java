// Stand-in for the Bukkit API: the sounds that this project plays.
package org.bukkit;

public enum Sound {
	ENTITY_GENERIC_EAT
}
