// Stand-in for the Bukkit API (see README.md): only the members that InvSee calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {
    /** The online players by name, filled by {@link StubServer}. */
    static final Map<String, Player> players = new HashMap<>();

    private Bukkit() {
    }

    /** The online player of that name, or null. */
    public static Player getPlayer(String name) {
        // This is an exact, case-sensitive match; Bukkit also accepts another case or a name
        // prefix.
        return players.get(name);
    }
}
