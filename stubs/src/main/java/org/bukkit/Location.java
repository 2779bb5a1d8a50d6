// Stand-in for the Bukkit API: a place in a world; nothing here reads one.
package org.bukkit;

public class Location {
}
