// Stand-in for the Bukkit API (see README.md): InvSee calls no member of it.
package org.bukkit.command;

public abstract class Command {
}
