// Stand-in for the Bukkit API (see README.md): a command from plugin.yml and the executor it runs.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * This is null until set; Bukkit gives the owning plug-in instead.
     */
    public CommandExecutor getExecutor() {
        return executor;
    }
}
