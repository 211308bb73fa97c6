// Stand-in for a Minecraft server, with a console for one player.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Map<String, String>> commands;
	final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void dispatch(CommandSender sender, String line) {
		// The first character is dropped, so the line needs a slash, unlike Bukkit's
		// dispatchCommand.
		String[] words = line.substring(1).split(" ");
		Map<String, String> command = commands.get(words[0]);
		// Unlike Bukkit, the usage text is sent as written, with <command> not replaced by the
		// label.
		if (command == null) sender.sendMessage("Unknown command.");
		else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(command.get("usage"));
	}

	public void act(Player player, String line) throws ReflectiveOperationException {
		if (line.equals("wear")) player.getInventory().wear();
		else if (line.equals("strip")) player.getInventory().strip();
		else if (line.equals("move")) pluginManager.callEvent(new PlayerMoveEvent(player));
		else if (line.startsWith("hit ")) {
			var event = new EntityDamageByEntityEvent(player, Double.parseDouble(line.substring(4)));
			pluginManager.callEvent(event);
			System.out.println("damage " + event.getDamage());
		} else if (line.startsWith("console ")) dispatch(System.out::println, line.substring(8));
		else if (line.startsWith("/")) dispatch(player, line);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		Player player = new Player();
		for (String a : args)
			if (a.equals("op")) player.op = true;
			else player.permissions.add(a);
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); System.out.println(player))
			server.act(player, in.nextLine());
	}
}
