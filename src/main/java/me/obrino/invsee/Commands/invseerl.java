/*
 * Reloads the plugin's config through the shared InvSee.plugin instance for players holding
 * Invsee.command.reload and confirms with the Config-reload text. It returns true on every path,
 * so Bukkit never adds usage text.
 */
package me.obrino.invsee.Commands;

import java.io.File;

import me.obrino.invsee.InvSee;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class invseerl implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        File f = new File("plugins/InvSee", "messages.yml");
        FileConfiguration msg = YamlConfiguration.loadConfiguration(f);

        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Config-reload")));
            return true;
        } else {
            if (sender.hasPermission("Invsee.command.reload")){
                // InvSee.plugin is set in onEnable; reloadConfig refreshes the JavaPlugin config,
                // while the other executors read their YAML files themselves on each call.
                InvSee.plugin.reloadConfig();
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Config-reload")));
            } else{
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("NoPerm")));
            }
            return true;
        }
    }
}
