/*
 * Runs the plugin's tpa, tpaccept and tpadeny commands through the stub dispatcher, using fake
 * online players whose messages land in the shared last field. Each test dispatches commands, then
 * checks Alice's x position or the last message sent.
 */
package me.solritor.simpleTP;

import static org.bukkit.Bukkit.dispatch;
import static org.bukkit.Bukkit.players;
import static org.junit.Assert.assertEquals;

import org.bukkit.entity.Player;
import org.junit.Test;

public class TPTest {
	private String last;
	/**
	 * JUnit creates a fresh instance per test, so these initializers re-register Alice at x 0 and
	 * Bob at x 100 in the static map each time.
	 */
	private Player alice = online("alice", 0);
	private Player bob = online("bob", 100);

	private Player online(String name, int x) {
		players.put(name, new Player(name, x) {
			public void sendMessage(String message) {
				// Strips the two-character colour code that a ChatColor prefix adds.
				last = message.substring(2);
			}
		});
		return players.get(name);
	}

	@Test
	public void accept() throws Exception {
		// Because && short-circuits, tpaccept is sent only if tpa returned true.
		assertEquals(true, dispatch(alice, "tpa bob") && dispatch(bob, "tpaccept"));
		assertEquals(100, alice.x);
		dispatch(bob, "tpaccept");
		assertEquals("You have no requests pending!", last);
	}

	@Test
	public void deny() throws Exception {
		assertEquals(true, dispatch(alice, "tpa bob") && dispatch(bob, "tpadeny"));
		assertEquals(0, alice.x);
		dispatch(bob, "tpadeny");
		assertEquals("You have no requests pending!", last);
	}

	@Test
	public void errors() throws Exception {
		// A lambda sender is not a Player, which triggers the console error.
		dispatch(message -> last = message.substring(2), "tpa bob");
		assertEquals("You must be a player to do this command", last);
		dispatch(alice, "tpa");
		assertEquals("Correct Usage: /tpa <Player>", last);
		dispatch(alice, "tpa carol");
		assertEquals("This player is currently not online", last);
		dispatch(alice, "tpa bob");
		// Takes Alice off the online map before Bob accepts, as if she had logged off.
		players.remove("alice");
		dispatch(bob, "tpaccept");
		assertEquals("This player is not currently online anymore!", last);
	}
}
