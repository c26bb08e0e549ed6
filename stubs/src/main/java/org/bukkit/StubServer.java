// Stand-in for the server that loads a plug-in (see README.md): it does the host's part and no more.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StubServer {
    private static final CommandSender CONSOLE = new ConsoleCommandSender();

    private StubServer() {
    }

    /**
     * Loads the plug-in that plugin.yml names, makes its commands, puts the players online (each
     * "name" or "name:node,node") and enables it.
     */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(String... players) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(StubServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((String) description.get("name"), ((Map<String, Object>) description.get("commands")).keySet());
        Bukkit.players.clear();
        for (String player : players) {
            String[] parts = player.split(":", 2);
            Bukkit.players.put(parts[0], new Player(parts[0], parts.length > 1 ? List.of(parts[1].split(",")) : List.of()));
        }
        plugin.onEnable();
        return plugin;
    }

    /** Runs a typed line, {@code <sender> <command> [args...]}, through that command's executor. */
    public static void dispatch(JavaPlugin plugin, String line) {
        String[] words = line.trim().split("\\s+");
        CommandSender sender = words[0].equals("console") ? CONSOLE : Bukkit.getPlayer(words[0]);
        PluginCommand command = words.length > 1 ? plugin.getCommand(words[1]) : null;
        if (sender == null || command == null) {
            System.out.println("Unknown sender or command: " + line);
            return;
        }
        // The return value is dropped; Bukkit sends the usage text from plugin.yml when it is
        // false.
        command.getExecutor().onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length));
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        JavaPlugin plugin = load(args);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                dispatch(plugin, line);
            }
        }
        plugin.onDisable();
    }
}
