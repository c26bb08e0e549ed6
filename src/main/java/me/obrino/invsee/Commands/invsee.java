/*
 * Opens the live inventory of one online player, named in the single argument, for a player
 * holding Invsee.command.invsee, and by default tells the target with the Opened-inv text. The
 * checks run in a fixed order: permission, then exactly one argument, then a player sender, then
 * an online target, then not oneself, and each failing step sends its own messages.yml text.
 */
package me.obrino.invsee.Commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class invsee implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Both YAML files are loaded from disk on each call, so a change to Send-message-to-target
        // or to any message applies on the next use.
        File file = new File("plugins/InvSee","config.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        File f = new File("plugins/InvSee","messages.yml");
        FileConfiguration msg = YamlConfiguration.loadConfiguration(f);

        if (sender.hasPermission("Invsee.command.invsee")) {
            if (args.length == 1){
                if (sender instanceof Player) {
                    String name = args[0];
                    if (Bukkit.getPlayer(name) == null) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Player-offline")));
                        return false;
                    } else {
                        Player target = Bukkit.getPlayer(name);
                        Player player = (Player) sender;
                        // Unlike the ender chest command, naming oneself is refused with Own-inv
                        // rather than opening anything.
                        if (player == target) {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Own-inv")));
                            return false;
                        }
                        // openInventory runs before the notice, so the target is told only once
                        // the view is open; %player% is replaced with the viewer's name.
                        if (cfg.getBoolean("Send-message-to-target", true)) {
                            player.openInventory(target.getInventory());
                            target.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Opened-inv").replace("%player%", player.getName())));
                            return true;
                        } else {
                            // The silent path opens the inventory without telling the target.
                            player.openInventory(target.getInventory());
                            return true;
                        }
                    }
                } else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Console-sender")));
                }
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Missing-Arguments-inv")));
            }
        } else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("NoPerm-inv")));
        }
        // Every refusal reaches this return false, which makes Bukkit add the command's usage
        // text; Player-offline and Own-inv return false earlier to the same effect.
        return false;
    }
}
