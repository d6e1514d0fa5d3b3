/*
 * Gives each chatting player a chat format chosen by permission rank, using name templates from
 * the plugin config. Enabling registers the listener and writes the default config. Then each
 * asynchronous chat event checks permissions from rank1 to rank10 and fills in the first matching
 * template.
 */
package me.hm04.chatmanager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Being both the plugin and the listener lets onEnable register this same instance for both roles.
 */
public class Main extends JavaPlugin implements Listener {
	// The code below are for when the plugin enables and disables when plugin loads or unloads
    @Override
    public void onEnable() {
    	// Register the listener.
    	Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // This just prints a message in the console when the plugin loads
        
        System.out.println(" has been enabled.");
        // Writes the bundled config.yml only if none exists yet, so the rankN templates read by
        // the chat handler are available.
        saveDefaultConfig();
        
    }

    @Override
    public void onDisable() {
        // This just prints a message in the console when the plugin unloads
        System.out.println(" has been disabled.");
        saveDefaultConfig();
    }
    
    @EventHandler
    public void onAsyncPlayerChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // The message ends up inside the format string, so '%' must be escaped
        String msg = e.getMessage().replace("%", "%%");
         
        // The first matching rank wins, so a player holding both rank1 and rank3 gets rank1's
        // template. Each rankN key must exist, since replace is called on the getString result.
        // Because msg is joined before '&' translation, colour codes the player types are
        // converted too. For example, "&c{name}" for Steve saying "50% off" becomes "§cSteve: 50%%
        // off", shown as "50% off".
        if (p.hasPermission("easychat.rank1")) {
                e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank1").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank2")) {
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank2").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank3")) {
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank3").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank4")) {
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank4").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank5")) {
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank5").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank6")) {
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank6").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank7")) {
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank7").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank8")) {
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank8").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank9")) {
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank9").replace("{name}", p.getName()) + ": " + msg));
        }else if (p.hasPermission("easychat.rank10")) {
        	// A player with none of the ten permissions keeps the event's existing format
        	// unchanged.
        	e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank10").replace("{name}", p.getName()) + ": " + msg));
        }
		
	}
    
}
