/*
 * Starts the plugin only when the pCore plugin is enabled; otherwise it logs a warning and
 * disables itself. On a successful start it prepares configuration under the plugin's data folder
 * and binds the three home commands to their executors. The static lookup gives the command
 * classes the plugin instance they pass to pCore's chat API.
 */
package im.featuredepic.p.homes;

import im.featuredepic.p.homes.command.PHomeCommand;
import im.featuredepic.p.homes.command.PHomesCommand;
import im.featuredepic.p.homes.command.SetPHomeCommand;
import im.featuredepic.p.homes.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PHomes extends JavaPlugin {

    // Start Bukkit Overrides
    @Override
    public void onEnable() {
        // Config setup runs before the commands are bound, so no command reaches the homes config
        // before it is prepared.
        if(checkForCore()) {
            ConfigManager.setup(getDataFolder());
            setupCommands();
        }
    }
    // End Bukkit Overrides

    private boolean checkForCore() {
        if(!getServer().getPluginManager().isPluginEnabled("pCore")) {
            getLogger().warning("pCore not installed!");
            getLogger().warning("Please download pCore from here: <pCore link>");
            getLogger().warning("Disabling " + getDescription().getFullName() + "!");
            // Returning false after disabling makes onEnable skip config and command setup.
            getServer().getPluginManager().disablePlugin(this);
            return false;
        } else {
            return true;
        }
    }

    private void setupCommands() {
        // Each name must be a command declared in the plugin description, or getCommand has
        // nothing to return.
        this.getCommand("phome").setExecutor(new PHomeCommand());
        this.getCommand("setphome").setExecutor(new SetPHomeCommand());
        this.getCommand("phomes").setExecutor(new PHomesCommand());
    }

    /**
     * Resolves the instance by the registered name "pHomes" instead of keeping a reference.
     */
    public static Plugin getPlugin() {
        return Bukkit.getServer().getPluginManager().getPlugin("pHomes");
    }
}
