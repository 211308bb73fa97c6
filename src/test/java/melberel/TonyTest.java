/*
 * Each test gets a fresh server, which loads the plugin from plugin.yml, and a fresh player. The
 * test feeds them act lines that run commands, move armour between held and worn, or fire move
 * events. It then checks the player's effects and flight. The hit helper fires a 4-damage event
 * and returns the damage after the listeners have run.
 */
package melberel;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class TonyTest {
	final Server server;
	final Player player = new Player();

	public TonyTest() throws Exception { server = new Server(); }

	void act(String... lines) throws Exception {
		for (String line : lines) server.act(player, line);
	}

	double hit(Object damager) throws Exception {
		var event = new EntityDamageByEntityEvent(damager, 4);
		server.getPluginManager().callEvent(event);
		return event.getDamage();
	}

	@Test
	public void armorGivesTheSuitWhoseFullSetGivesEffectsAndFlightToAnOperatorOnMove() throws Exception {
		player.op = true;
		act("/armor", "wear", "move");
		// Six is every PotionEffectType in the stub, and effects keeps one entry per type.
		assertEquals(6, player.effects.size());
		assertTrue(player.allowFlight);
	}

	@Test
	public void chargeGivesTheSuit() throws Exception {
		act("/charge", "wear", "move");
		assertEquals(6, player.effects.size());
	}

	@Test
	public void flightNeedsTheFlyPermission() throws Exception {
		act("/armor", "wear", "move");
		assertFalse(player.allowFlight);
		player.permissions.add("ironman.fly");
		act("move");
		assertTrue(player.allowFlight);
		act("strip", "move");
		assertFalse(player.allowFlight);
	}

	@Test
	public void theChestplateAddsFiveToAPlayersBlowOnly() throws Exception {
		act("/armor", "wear");
		// The base of 4 plus the bonus of 5 gives 9, but only when the damager is the player.
		assertEquals(9, hit(player), 0);
		assertEquals(4, hit(new Object()), 0);
	}

	@Test
	public void aPlainChestplateGivesNoBonusAndBreaksTheSet() throws Exception {
		// Added before /armor, this chestplate is first in the held list, so wear puts it in the
		// chest slot.
		player.getInventory().addItem(new ItemStack(Material.IRON_CHESTPLATE));
		act("/armor", "wear", "move");
		assertEquals(4, hit(player), 0);
		assertTrue(player.effects.isEmpty());
	}

	@Test
	public void theConsoleIsToldTheCommandIsForPlayers() {
		var told = new StringBuilder();
		// The method reference acts as a sender that is not a Player and collects whatever is
		// sent.
		server.dispatch(told::append, "/armor");
		assertEquals("This command is for players.", told.toString());
	}
}
