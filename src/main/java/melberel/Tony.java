/*
 * A Bukkit plugin that gives players four iron armor pieces with dark-red display names, then
 * rewards wearing them during combat and movement. The /charge and /armor commands build the same
 * four items and add them to the sender's inventory. When a player attacker wears the named
 * chestplate, their hit deals 5 extra damage. On each move, wearing all four named pieces
 * reapplies six potion effects and may allow flight, and the flyers set records who got flight so
 * it can be taken away again later. Pieces are recognized by building fresh items and comparing
 * them with equals, so the names and materials must match in all four places.
 */
package melberel;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Tony extends JavaPlugin implements Listener {

	/**
	 * Holds players whose flight playermove turned on, so flight is only switched off for players
	 * it previously granted it to.
	 */
	final java.util.Set<Player> flyers = new java.util.HashSet<>();

	public void onEnable() {
		// Without this registration, damage and playermove never receive events, and only the
		// commands work.
		getServer().getPluginManager().registerEvents(this, this);
		
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning true here stops Bukkit from printing the command's usage text to a console or
		// other non-player sender.
		if (!(sender instanceof Player)) {
			sender.sendMessage("This command is for players.");
			return true;
		}

		// Command names are matched case-insensitively, and this branch and the armor branch do
		// the same work.
		if (cmd.getName().equalsIgnoreCase("charge")) {

			ItemStack helmet = new ItemStack(Material.IRON_HELMET);
			ItemMeta helmetMeta = helmet.getItemMeta();
			
			ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();
			
			ItemStack pants = new ItemStack(Material.IRON_LEGGINGS);
			ItemMeta pantsMeta = pants.getItemMeta();
			
			ItemStack boots = new ItemStack(Material.IRON_BOOTS);
			ItemMeta bootsMeta = boots.getItemMeta();

			helmetMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Helmet");

			chestplateMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Chestplate");

			pantsMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Pants");

			bootsMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Boots");

			helmet.setItemMeta(helmetMeta);
			chestplate.setItemMeta(chestplateMeta);
			pants.setItemMeta(pantsMeta);
			boots.setItemMeta(bootsMeta);
			
			Player player = (Player) sender;
			
			// addItem's map of leftover items is ignored, so any piece that does not fit in a full
			// inventory is not given.
			player.getInventory().addItem(helmet);
			player.getInventory().addItem(chestplate);
			player.getInventory().addItem(pants);
			player.getInventory().addItem(boots);
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("armor")) {
			
			ItemStack helmet = new ItemStack(Material.IRON_HELMET);
			ItemMeta helmetMeta = helmet.getItemMeta();

			ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();

			ItemStack pants = new ItemStack(Material.IRON_LEGGINGS);
			ItemMeta pantsMeta = pants.getItemMeta();

			ItemStack boots = new ItemStack(Material.IRON_BOOTS);
			ItemMeta bootsMeta = boots.getItemMeta();
			
			helmetMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Helmet");
			
			chestplateMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Chestplate");
			
			pantsMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Pants");
			
			bootsMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Boots");
			
			helmet.setItemMeta(helmetMeta);
			chestplate.setItemMeta(chestplateMeta);
			pants.setItemMeta(pantsMeta);
			boots.setItemMeta(bootsMeta);
			
			Player player = (Player) sender;
			
			player.getInventory().addItem(helmet);
			player.getInventory().addItem(chestplate);
			player.getInventory().addItem(pants);
			player.getInventory().addItem(boots);
			return true;
		}
		// Returning false for an unrecognized command makes Bukkit show that command's usage
		// message.
		return false;
		
	}
	
	@EventHandler
	public void damage(EntityDamageByEntityEvent event) {
		if (event.getDamager() instanceof Player) {
			// ItemStack.equals compares type, amount and meta, so a renamed or enchanted
			// chestplate does not count.
			ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();

			chestplateMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Chestplate");
			
			chestplate.setItemMeta(chestplateMeta);
		
			Player p = (Player) event.getDamager();
			if (chestplate.equals(p.getInventory().getChestplate())) {
				// For example, a hit worth 6 damage becomes 11.
				event.setDamage(event.getDamage() + 5);
			}
		}
	}
		@EventHandler
		public void playermove(PlayerMoveEvent event) {
			
			// This event also fires when the player only turns their head, so all four items are
			// rebuilt on every such event.
			Player p = event.getPlayer();
			
			ItemStack helmet = new ItemStack(Material.IRON_HELMET);
			ItemMeta helmetMeta = helmet.getItemMeta();
			
			ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();

			ItemStack pants = new ItemStack(Material.IRON_LEGGINGS);
			ItemMeta pantsMeta = pants.getItemMeta();

			ItemStack boots = new ItemStack(Material.IRON_BOOTS);
			ItemMeta bootsMeta = boots.getItemMeta();
			
			helmetMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Helmet");

			chestplateMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Chestplate");

			pantsMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Pants");

			bootsMeta.setDisplayName(ChatColor.DARK_RED + "IronMan's Boots");

			helmet.setItemMeta(helmetMeta);
			chestplate.setItemMeta(chestplateMeta);
			pants.setItemMeta(pantsMeta);
			boots.setItemMeta(bootsMeta);

			// Full IronMan set worn: grant effects and flight
			if (helmet.equals(p.getInventory().getHelmet()) && chestplate.equals(p.getInventory().getChestplate()) && pants.equals(p.getInventory().getLeggings()) && boots.equals(p.getInventory().getBoots())) {
				
				// Each effect lasts 2500 ticks, about 125 seconds at 20 ticks per second, at
				// amplifier 2, which is level III. The true flag replaces any existing effect, so
				// the duration is refreshed on each move.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2500, 2), true);
				
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 2500, 2), true);
				
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 2500, 2), true);
				
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2500, 2), true);
				
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 2500, 2), true);
				
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 2500, 2), true);
				
				// Either the permission or operator status is enough on its own, and adding the
				// same player to the set twice has no further effect.
				if (p.hasPermission("ironman.fly")) {
					p.setAllowFlight(true);
					flyers.add(p);
				}
				if (p.isOp()) {
					p.setAllowFlight(true);
					flyers.add(p);
				}
			} else if (flyers.remove(p)) {
				// remove returns true only if the player was in the set, so flight is revoked
				// once, and only for players this handler enabled.
				p.setAllowFlight(false);
			}
			
		}
		

}
