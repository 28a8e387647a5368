// Stands in for the Bukkit API's Command: the command a player typed.
package org.bukkit.command;

public class Command {
}
