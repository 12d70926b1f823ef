// Stand-in for the Bukkit API and a Bukkit server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, Player> players = new HashMap<>();
	private static Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
	private static JavaPlugin plugin;

	public static Player getPlayerExact(String name) {
		return players.get(name);
	}

	public static boolean dispatch(CommandSender sender, String line) throws Exception {
		if (plugin == null) {
			// Builds the main class by reflection and never calls onEnable, unlike a real server,
			// which loads and enables the plugin first.
			plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		}
		String[] words = line.split(" ");
		return ((Map<?, ?>) description.get("commands")).containsKey(words[0]) && plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		for (int i = 0; i < args.length; i++) {
			players.put(args[i], new Player(args[i], i));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = (in.nextLine() + " ").split(" ", 2);
			dispatch(players.containsKey(words[0]) ? players.get(words[0]) : System.out::println, words[1]);
		}
	}
}
