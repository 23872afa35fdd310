// Stand-in of Bukkit's PluginManager: the loaded plugins by name.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();

    public void enablePlugin(JavaPlugin plugin) {
        plugins.put(plugin.getName(), plugin);
        // Calls onEnable again if already enabled; Bukkit skips that case.
        plugin.setEnabled(true);
    }

    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
    }

    public boolean isPluginEnabled(String name) {
        Plugin plugin = plugins.get(name);
        return plugin != null && plugin.isEnabled();
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }
}
