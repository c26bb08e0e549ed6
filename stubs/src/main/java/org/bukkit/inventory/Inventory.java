// Stand-in for the Bukkit API (see README.md): a player's inventory or ender chest, with no items.
package org.bukkit.inventory;

public class Inventory {
    private final String owner;
    private final String kind;

    public Inventory(String owner, String kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return owner + "'s " + kind;
    }
}
