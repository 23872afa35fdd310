// Stand-in of Bukkit's JavaPlugin: what the server hands a plugin, and its enabled state.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private boolean enabled;

    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Runs onEnable on each call with true, while Bukkit runs it only when the state changes
        // and calls onDisable on false.
        if(enabled) {
            onEnable();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return description.getName();
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(getName());
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Command getCommand(String name) {
        return server.getPluginCommand(name);
    }
}
