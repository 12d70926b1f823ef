/*
 * Runs a teleport request flow: /tpa records a pending request, and /tpaccept or /tpadeny from the
 * target settles it. All three branches share the teleportation map, keyed by the target's name
 * with the requester's name as value. Accepting moves the requester to the target, while denying
 * only notifies both players. Each settled or stale request is removed from the map.
 */
package me.solritor.simpleTP;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TP extends JavaPlugin{
	// target player name -> name of the player who sent the request
	public HashMap<String, String> teleportation = new HashMap<>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("tpa")){
			if (!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "You must be a player to do this command");
				return false;
			}
			Player p = (Player) sender;
			if (args.length != 1){
				p.sendMessage(ChatColor.RED + "Correct Usage: /tpa <Player>");
				return false;
			}
			if (Bukkit.getPlayerExact(args[0]) == null){
				p.sendMessage(ChatColor.RED + "This player is currently not online");
				return false;
			}
			Player tP = Bukkit.getPlayerExact(args[0]);
			// For example, if Alex runs /tpa Sam, the entry is Sam -> Alex, replacing any earlier
			// request to Sam.
			teleportation.put(tP.getName(), p.getName());
			p.sendMessage(ChatColor.GREEN + "A request has been sent to " + tP.getName() + "!");
			tP.sendMessage(ChatColor.RED + p.getName() + " has sent you a tp request! Do /tpaccept to accept this request or /tpadeny to deny this request");
		}
		if (label.equalsIgnoreCase("tpaccept")){
			if (!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "You must be a player to do this command");
				return false;
			}
			Player p = (Player) sender;
			// The sender here is the target, so its own name is the key.
			if (!teleportation.containsKey(p.getName())){
				p.sendMessage(ChatColor.RED + "You have no requests pending!");
				return false;
			}
			if (Bukkit.getPlayerExact(teleportation.get(p.getName())) == null){
				p.sendMessage(ChatColor.RED + "This player is not currently online anymore!");
				// If the requester has gone offline, the stale entry is dropped so it cannot be
				// answered later.
				teleportation.remove(p.getName());
				return false;
			}
			Player tP = Bukkit.getPlayerExact(teleportation.get(p.getName()));
			// The entry is removed before teleporting, so a repeated /tpaccept finds nothing
			// pending.
			teleportation.remove(p.getName());
			tP.sendMessage(ChatColor.GREEN + p.getName() + " has accepted your request!");
			p.sendMessage(ChatColor.GREEN + "You have accepted " + tP.getName() + "'s request!");
			// Moves the requester to the accepting player, not the other way round.
			tP.teleport(p);
		}
		if (label.equalsIgnoreCase("tpadeny")){
			if (!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "You must be a player to do this command");
				return false;
			}
			Player p = (Player) sender;
			if (!teleportation.containsKey(p.getName())){
				p.sendMessage(ChatColor.RED + "You have no requests pending!");
				return false;
			}
			if (Bukkit.getPlayerExact(teleportation.get(p.getName())) == null){
				p.sendMessage(ChatColor.RED + "This player is not currently online anymore!");
				teleportation.remove(p.getName());
				return false;
			}
			Player tP = Bukkit.getPlayerExact(teleportation.get(p.getName()));
			teleportation.remove(p.getName());
			tP.sendMessage(ChatColor.GREEN + p.getName() + " has denied your request!");
			p.sendMessage(ChatColor.GREEN + "You have denied " + tP.getName() + "'s request!");
		}
		// Reached after any completed branch and for labels that match none of the three;
		// returning false above makes Bukkit show the command's usage text.
		return true;
	}
}
