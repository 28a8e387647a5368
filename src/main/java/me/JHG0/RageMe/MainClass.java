/*
 * Lets players freeze themselves or others in place and kick themselves, each command gated by its
 * own permission node or the rm.* wildcard. onCommand picks a handler by the typed label. The
 * freeze handlers only toggle player names in two lists, and onPlayerMove reads those lists on
 * every movement to hold listed players where they were. Registering the listener in onEnable is
 * what makes the lists take effect.
 */
package me.JHG0.RageMe;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin implements Listener {
	
	ArrayList<String> frozen = new ArrayList<String>();
	/**
	 * Names frozen by another sender via /freeze; kept apart from frozen, so /rf, which only
	 * touches frozen, cannot lift this freeze.
	 */
	ArrayList<String> frozenByOP = new ArrayList<String>();
	 /**
	  * A name in either list gets its destination reset to its origin, so the player stays put;
	  * names match by exact string, and being in both lists just repeats the same reset.
	  */
	 @EventHandler
	    public void onPlayerMove(PlayerMoveEvent e) {
	        final Player p = e.getPlayer();
	        if(frozen.contains(p.getName())){
	            e.setTo(e.getFrom());
	        }
	        if(frozenByOP.contains(p.getName())){
	        	e.setTo(e.getFrom());
	        }
	    }
   
    public final Logger logger = Logger.getLogger("Minecraft");
    public static MainClass plugin;
    public void onEnable(){
    	
        PluginManager pm = this.getServer().getPluginManager();
        pm.addPermission(new Permissions().canFreeze);
        pm.addPermission(new Permissions().canRQ);
        pm.addPermission(new Permissions().canAll);
        pm.addPermission(new Permissions().canRF);
        
        pm.registerEvents(this, this);
    }
    public void onDisable(){
    	
        PluginManager pm = this.getServer().getPluginManager();
        pm.removePermission(new Permissions().canFreeze);
        pm.removePermission(new Permissions().canAll);
        pm.removePermission(new Permissions().canRQ);
        pm.removePermission(new Permissions().canRF);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        // Labels are compared case-insensitively with their aliases; an unmatched label does
        // nothing.
        if(commandLabel.equalsIgnoreCase("rq") || commandLabel.equalsIgnoreCase("ragequit")){
        	RQ(sender, args);
        }
        else if(commandLabel.equalsIgnoreCase("Freeze") || commandLabel.equalsIgnoreCase("fz")){
        	FZ(sender, args);
        }
        else if(commandLabel.equalsIgnoreCase("RageFreeze") || commandLabel.equalsIgnoreCase("rf")){
        	RF(sender, args);
        }
        // Always reporting success keeps the server from printing the command's usage text, since
        // each handler sends its own messages.
        return true;
    }    
    public void RQ(CommandSender sender, String[] args){
    	
    	Player player = (Player) sender;
    		
    	// Either rm.* or rm.ragequit suffices; arguments are checked only after permission, so
    	// only a bare /rq kicks the sender.
    	if(!sender.hasPermission(new Permissions().canAll) && !sender.hasPermission(new Permissions().canRQ)){
    		player.sendMessage(ChatColor.GOLD + "You do not have permission to do this command!");
    	}
    	 else if(args.length == 0){
        player.kickPlayer(ChatColor.RED + "You have kicked yourself!");
        }
         else{
    	player.sendMessage(ChatColor.GOLD + "Too many arguments!");
    	}
    
    }
    public void RF(CommandSender sender, String[] args){
    	
    	Player player = (Player) sender;
    	
    	if(!sender.hasPermission(new Permissions().canAll) && !sender.hasPermission(new Permissions().canRF)){
    		player.sendMessage(ChatColor.GOLD + "You do not have permission to do this command!");
    		}
    	
    		else if(args.length == 0){
    		// /rf only ever acts on the sender.
    		// Toggle: a frozen sender is unfrozen and returns before reaching the add below.
    		if(frozen.contains(player.getName())){
    			frozen.remove(player.getName());
    			player.sendMessage(ChatColor.GOLD + "You Have Been Unfrozen!");
    			return;
    		}
    		if(!frozen.contains(player.getName())){
    			frozen.add(player.getName());
    			player.sendMessage(ChatColor.GOLD + "You Have Been Frozen!");
    			return;
    		}
    	}
    		else if(args.length >= 1){
    			player.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.RED + "/RageFreeze");
    			return;
    		}
    	
    }
    public void FZ(CommandSender sender, String[] args){
    	
    	if(!sender.hasPermission(new Permissions().canAll) && !sender.hasPermission(new Permissions().canFreeze)){
    		sender.sendMessage(ChatColor.GOLD + "You do not have permission to do this command!");
    		return;
    	}
        if(args.length == 0){
    		sender.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.RED + "/freeze <player>");
    		return;
    	}
    	if(args.length == 1){
    		// getPlayer returning null means no matching player is online, and nothing changes.
    		Player fz = getServer().getPlayer(args[0]);
    		if(fz == null){
    			sender.sendMessage(ChatColor.GOLD + "Could not find player " + ChatColor.RED + args[0] + ChatColor.GOLD + "!");
    			return;
    		}
    		// Toggle on the stored name: /fz Steve adds Steve and messages both sides, and a
    		// second /fz Steve removes him; the first branch returns, so only one runs.
    		if(frozenByOP.contains(fz.getName())){
    			frozenByOP.remove(fz.getName());
    			sender.sendMessage(ChatColor.GOLD + "Player " + ChatColor.RED + fz.getName() + ChatColor.GOLD + " Has Been Unfrozen!");
    			fz.sendMessage(ChatColor.GOLD + "You Have Been Unfrozen!");
    			return;
    		}
    		if(!frozenByOP.contains(fz.getName())){
    			frozenByOP.add(fz.getName());
    			sender.sendMessage(ChatColor.GOLD + "Player " + ChatColor.RED + fz.getName() + ChatColor.GOLD + " Has Been Frozen!");
    			fz.sendMessage(ChatColor.GOLD + "You Have Been Frozen!");
    			return;
    		}
    	}
    		else if(args.length >= 2){
    			sender.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.RED + "/freeze <player>");
    			return;
    		}
    	
    }
}
