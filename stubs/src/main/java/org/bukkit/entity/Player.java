// Stand-in for the Bukkit API (see README.md): an online player with the permissions it holds.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private final Inventory inventory;
    private final Inventory enderChest;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
        inventory = new Inventory(name, "inventory");
        enderChest = new Inventory(name, "ender chest");
    }

    public String getName() {
        return name;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    /** Shows the inventory to this player, printed as what was opened. */
    public void openInventory(Inventory opened) {
        System.out.println("[" + name + "] opened " + opened);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String node) {
        // This check is case-sensitive and has no defaults; Bukkit lowercases the node first.
        return permissions.contains(node);
    }
}
