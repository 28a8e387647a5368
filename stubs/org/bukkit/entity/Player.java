// Stands in for the Bukkit API's Player: an online player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {
	public final Set<String> nodes = new HashSet<String>();
	public Location location = new Location(0, 0, 0);
	private final Server server;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only names granted by a grant line count here, unlike Bukkit, where a permission's default
	 * (operators, unless set otherwise) also applies.
	 */
	public boolean hasPermission(Permission permission) {
		return nodes.contains(permission.getName());
	}

	public void kickPlayer(String message) {
		server.players.remove(name);
		System.out.println(name + " was kicked: " + message);
	}
}
