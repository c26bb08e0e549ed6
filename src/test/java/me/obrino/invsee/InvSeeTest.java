/*
 * Drives the InvSee plug-in end to end: each test starts from an emptied data folder, loads the
 * plug-in with Steve and Alex online, and feeds command lines through StubServer.dispatch. Replies
 * print to System.out, which is captured so that type returns exactly what one command produced.
 * Some tests rewrite config.yml or messages.yml between commands and expect the next command to
 * reflect the change.
 */
package me.obrino.invsee;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.StubServer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the plug-in and types commands as the stand-in server's main does; runs in target/server. */
class InvSeeTest {
    private static final File FOLDER = new File("plugins/InvSee");
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private JavaPlugin plugin;

    @BeforeEach
    void start() throws Exception {
        // Deleting the files left by the last test makes load write the bundled config.yml and
        // messages.yml afresh; a missing folder gives an empty loop.
        for (File file : FOLDER.exists() ? FOLDER.listFiles() : new File[0]) {
            file.delete();
        }
        // Autoflush makes each println reach the buffer at once, so type can read it right after
        // dispatch.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // Permission checks use exact List.contains, case included; Alex holds no node, so every
        // command refuses him.
        plugin = StubServer.load("Steve:Invsee.command.invsee,Invsee.command.ec.others,invsee.command.ec.self,Invsee.command.reload", "Alex");
    }

    @AfterEach
    void stop() {
        System.setOut(stdout);
    }

    private String type(String line) {
        out.reset();
        StubServer.dispatch(plugin, line);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void write(String file, String text) throws IOException {
        Files.writeString(new File(FOLDER, file).toPath(), text);
    }

    @Test
    void loadWritesTheFilesKeepsAnEditedOneAndRegistersTheCommands() throws Exception {
        for (String name : List.of("config.yml", "messages.yml")) {
            try (InputStream bundled = getClass().getResourceAsStream("/" + name)) {
                assertEquals(new String(bundled.readAllBytes(), StandardCharsets.UTF_8), Files.readString(new File(FOLDER, name).toPath()));
            }
        }
        write("messages.yml", "Config-reload: edited\n");
        // With messages.yml already present, loading again must leave the edited text in place
        // rather than copy the bundled one over it.
        plugin = StubServer.load();
        assertEquals("Config-reload: edited\n", Files.readString(new File(FOLDER, "messages.yml").toPath()));
        for (String command : List.of("invsee", "ecsee", "ec", "invseerl")) {
            // getCommand gives null for a name missing from plugin.yml, and the executor stays
            // null unless onEnable set it.
            assertNotNull(plugin.getCommand(command).getExecutor(), command);
        }
    }

    @Test
    void invseeOpensTheInventoryAndTellsTheTargetUnlessConfigSaysNot() throws IOException {
        assertEquals("[Steve] opened Alex's inventory\n[Alex] §eSteve §7opened your inventory.\n", type("Steve invsee Alex"));
        // Written without a reload, so the next invsee must read config.yml afresh.
        write("config.yml", "Send-message-to-target: false\n");
        assertEquals("[Steve] opened Alex's inventory\n", type("Steve invsee Alex"));
    }

    @Test
    void ecseeOpensTheTargetsEnderChestOrSilentlyTheSendersOwn() {
        assertEquals("[Steve] opened Alex's ender chest\n[Alex] §eSteve §7opened your ender chest.\n", type("Steve ecsee Alex"));
        // Opening one's own ender chest sends no notice, unlike opening another's.
        assertEquals("[Steve] opened Steve's ender chest\n", type("Steve ecsee Steve"));
    }

    @Test
    void ecOpensTheSendersEnderChest() {
        assertEquals("[Steve] opened Steve's ender chest\n", type("Steve ec"));
    }

    @Test
    void invseerlConfirmsInTheTextOnDisk() throws IOException {
        assertEquals("[Steve] §aConfig reloaded.\n", type("Steve invseerl"));
        // Quoted because a bare & starts a YAML anchor; &b becomes §b since b is a colour code,
        // giving §bedited.
        write("messages.yml", "Config-reload: '&bedited'\n");
        assertEquals("[Steve] §bedited\n", type("Steve invseerl"));
    }

    @Test
    void invseeRefusals() {
        assertEquals("[Alex] §cYou may not view inventories.\n", type("Alex invsee Steve"));
        assertEquals("[Steve] §cUsage: /invsee <player>\n", type("Steve invsee"));
        // The console holds every permission, so this refusal comes from its not being a player.
        assertEquals("[console] §cOnly players can use this command.\n", type("console invsee Alex"));
        assertEquals("[Steve] §cThat player is not online.\n", type("Steve invsee Notch"));
        assertEquals("[Steve] §cYou cannot open your own inventory.\n", type("Steve invsee Steve"));
    }

    @Test
    void ecseeRefusals() {
        assertEquals("[Alex] §cYou do not have permission.\n", type("Alex ecsee Steve"));
        assertEquals("[Steve] §cUsage: /ecsee <player>\n", type("Steve ecsee Alex Steve"));
        assertEquals("[console] §cOnly players can use this command.\n", type("console ecsee Alex"));
        assertEquals("[Steve] §cThat player is not online.\n", type("Steve ecsee Notch"));
    }

    @Test
    void ecAndInvseerlRefusalsAndTheConsole() {
        assertEquals("[console] §cOnly players can use this command.\n", type("console ec"));
        assertEquals("[Alex] §cYou do not have permission.\n", type("Alex ec"));
        assertEquals("[Steve] §cUsage: /ec\n", type("Steve ec Alex"));
        assertEquals("[Alex] §cYou do not have permission.\n", type("Alex invseerl"));
        // Reloading needs no player, so the console, which passes every permission check, gets the
        // same confirmation.
        assertEquals("[console] §aConfig reloaded.\n", type("console invseerl"));
    }
}
