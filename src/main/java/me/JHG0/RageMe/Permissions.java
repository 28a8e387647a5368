/*
 * Holds the four permission nodes; the handlers accept rm.* in place of any specific node.
 */
package me.JHG0.RageMe;

import org.bukkit.permissions.Permission;

public class Permissions {

	public Permission canRQ = new Permission("rm.ragequit");
	public Permission canFreeze = new Permission("rm.freeze");
	public Permission canRF = new Permission("rm.ragefreeze");
	public Permission canAll = new Permission("rm.*");
	
}
