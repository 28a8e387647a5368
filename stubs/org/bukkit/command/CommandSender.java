// Stands in for the Bukkit API's CommandSender: the console, or a player.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public class CommandSender {
	protected String name = "console";

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(Permission permission) {
		return true;
	}
}
