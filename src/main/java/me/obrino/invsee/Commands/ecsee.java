/*
 * Lets a player holding Invsee.command.ec.others open the ender chest of the one online player
 * named in the single argument, by default telling that player who opened it. The permission is
 * checked before the argument count and the sender type, so a sender without it gets NoPerm
 * whatever it typed. config.yml and messages.yml are both reread on every call.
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

public class ecsee implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        File file = new File("plugins/InvSee","config.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        File f = new File("plugins/InvSee", "messages.yml");
        FileConfiguration msg = YamlConfiguration.loadConfiguration(f);

        if (sender.hasPermission("Invsee.command.ec.others")) {
            if (args.length == 1){
                 if (sender instanceof Player) {
                     String name = args[0];
                     // Bukkit.getPlayer finds online players only, so an offline or unknown name
                     // ends here with Player-offline.
                     if (Bukkit.getPlayer(name) == null) {
                         sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Player-offline")));
                         return false;
                     } else {
                         Player target = Bukkit.getPlayer(name);
                         Player player = (Player) sender;
                         // Naming oneself opens one's own ender chest and returns before the
                         // notice step, so no message goes out.
                         if (player == target) {
                             player.openInventory(player.getEnderChest());
                             return true;
                         }
                         // With the key absent from config.yml the default true applies and the
                         // target is notified; %player% in Opened-ec is replaced with the viewer's
                         // name.
                         if (cfg.getBoolean("Send-message-to-target", true)) {
                             player.openInventory(target.getEnderChest());
                             target.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Opened-ec").replace("%player%", player.getName())));
                             return true;
                         } else {
                             player.openInventory(target.getEnderChest());
                             return true;
                         }
                     }
                 } else {
                     sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Console-sender")));
                     }
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Missing-Arguments-ec")));
            }
        } else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("NoPerm")));
        }
        return false;
    }
}
