// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public int x;

	public Player(String name, int x) {
		this.name = name;
		this.x = x;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public void teleport(Player destination) {
		// Copies only x and returns void, unlike Bukkit's boolean teleport.
		x = destination.x;
		System.out.println(name + " is now at x=" + x);
	}
}
