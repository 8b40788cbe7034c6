// Stand-in for the Bukkit 1.8 Command.
package org.bukkit.command;

public abstract class Command {
}
