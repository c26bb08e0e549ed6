/*
 * Bukkit entry point that, on enable, publishes the instance in a static field, logs a banner,
 * copies the bundled config.yml and messages.yml into the data folder when they are absent, and
 * binds the four command executors. The executors read those YAML files on their own, so this
 * class mainly has to make sure the files exist.
 */
package me.obrino.invsee;

import java.io.File;
import java.io.IOException;

import me.obrino.invsee.Commands.ec;
import me.obrino.invsee.Commands.ecsee;
import me.obrino.invsee.Commands.invsee;
import me.obrino.invsee.Commands.invseerl;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class InvSee
        extends JavaPlugin
{
    /**
     * Set at the start of onEnable; invseerl reaches the plugin through it to call reloadConfig.
     */
    public static InvSee plugin;
    private File configFile;
    private File messagesFile;
    private FileConfiguration config;
    private FileConfiguration messages;

    @Override
    public void onEnable()
    {
        plugin = this;

        startup();
        // createFiles runs before registerCommands so the YAML files exist before any command can
        // read them.
        createFiles();
        registerCommands();
    }

    @Override
    public void onDisable()
    {
    }

    private void startup()
    {
        getLogger().info("-----------------------------------------");
        getLogger().info("      Invsee 3.2 has been enabled        ");
        getLogger().info("");
        getLogger().info("         The plugin was created by       ");
        getLogger().info("               examplemaker              ");
        getLogger().info("");
        getLogger().info("https://author.example/");
        getLogger().info("-----------------------------------------");
    }

    private void registerCommands()
    {
        // Each name must be declared in plugin.yml, since getCommand returns null for a command
        // that is not declared there.
        getCommand("invsee").setExecutor(new invsee());
        getCommand("ecsee").setExecutor(new ecsee());
        getCommand("ec").setExecutor(new ec());
        getCommand("invseerl").setExecutor(new invseerl());
    }

    private void createFiles()
    {
        configFile = new File(getDataFolder(), "config.yml");
        messagesFile = new File(getDataFolder(), "messages.yml");

        if (!configFile.exists())
        {
            configFile.getParentFile().mkdirs();
            // saveResource with false copies the bundled file without overwriting, and it runs
            // only when the file is missing, so an edited file on disk is kept.
            saveResource("config.yml", false);
        }
        if (!messagesFile.exists())
        {
            messagesFile.getParentFile().mkdirs();
            saveResource("messages.yml", false);
            config = new YamlConfiguration();
            messages = new YamlConfiguration();
            try
            {
                config.load(configFile);
                messages.load(messagesFile);
            }
            catch (IOException | InvalidConfigurationException e)
            {
                // Load failures are only printed, so enabling carries on and the commands still
                // get registered.
                e.printStackTrace();
            }
        }
    }
}
