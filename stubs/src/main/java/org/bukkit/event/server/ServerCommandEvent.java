// Stand-in for the Bukkit API.
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;

public class ServerCommandEvent {
	private final CommandSender sender;
	/**
	 * Final here, while Bukkit lets listeners replace it through setCommand.
	 */
	private final String command;

	public ServerCommandEvent(CommandSender sender, String command) {
		this.sender = sender;
		this.command = command;
	}

	public CommandSender getSender() {
		return sender;
	}

	public String getCommand() {
		return command;
	}
}
