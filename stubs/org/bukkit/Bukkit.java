// Stands in for the Bukkit server and its plug-in manager; main is the start.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties each handler to its plugin
	 * and refuses a plugin not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.setDataFolder(Paths.get("plugins", description.get("name")));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] parts = line.split(" ", 3);
			if (parts.length < 3) {
				continue;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(parts[0], List.of(parts[1].split(","))), parts[2]);
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Handlers run in reflection order here, with none of the priority order that
					// Bukkit keeps.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
			System.out.println(String.format(event.getFormat(), parts[0], event.getMessage()));
		}
		plugin.onDisable();
	}
}
