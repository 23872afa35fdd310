// Stand-in of Bukkit's Command and PluginCommand: a plugin's command, run only while it is enabled.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class Command {
    private final Plugin plugin;
    private CommandExecutor executor;

    public Command(Plugin plugin) {
        this.plugin = plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return plugin.isEnabled() && executor.onCommand(sender, this, label, args);
    }
}
