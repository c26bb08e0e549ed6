/*
 * Opens the sending player's own ender chest when the command has no arguments and the player
 * holds invsee.command.ec.self; any other sender, a missing permission or any argument gets a text
 * from messages.yml instead.
 */
package me.obrino.invsee.Commands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ec implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // messages.yml is read from disk on every call, so edits to it take effect on the next use
        // of the command.
        File f = new File("plugins/InvSee", "messages.yml");
        FileConfiguration msg = YamlConfiguration.loadConfiguration(f);

        // Only a player has an ender chest, so any other sender gets the Console-sender text.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Console-sender")));
            return true;
        } else {
            Player player = (Player) sender;


            if (args.length == 0) {
                if (sender instanceof Player)
                if(sender.hasPermission("invsee.command.ec.self")){
                    player.openInventory(player.getEnderChest());
                    return true;
                } else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("NoPerm")));
                }
        }else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.getString("Wrong-command")));
        }
        // Reached after NoPerm or Wrong-command; returning false makes Bukkit also show the
        // command's usage text.
        return false;
    }
}
}
