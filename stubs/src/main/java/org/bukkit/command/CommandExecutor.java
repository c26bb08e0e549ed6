// Stand-in for the Bukkit API (see README.md): only the members that InvSee calls.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
