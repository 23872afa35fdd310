/*
 * Holds a single HomeManager that reads and writes homes in the homes config. Each home lives at
 * the path "<player UUID>.<name>" as a section with world name, x, y, z, yaw and pitch. getHome
 * rebuilds a Location from such a section, setHome writes one and saves, and getHomeNames lists
 * the keys under the UUID. It keeps no state of its own, so all home data lives in ConfigManager's
 * config.
 */
package im.featuredepic.p.homes.manager;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class HomeManager {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static HomeManager instance = new HomeManager();

    private HomeManager() {}

    public static HomeManager get() {
        return instance;
    }

    public Location getHome(Player player) {
        return getHome(player, "home");
    }

    public Location getHome(Player player, String name) {
        // The dot check stops a name from reaching deeper paths; "a.x" would otherwise address a
        // coordinate of home "a".
        if(name.contains(".") || !ConfigManager.getHomesConfig().getConfig().contains(player.getUniqueId().toString() + "." + name)) {
            return null;
        }
        ConfigurationSection homeC = ConfigManager.getHomesConfig().getConfig().getConfigurationSection(player.getUniqueId().toString() + "." + name);
        // Yaw and pitch are stored as doubles and narrowed back to float. An unknown world name
        // gives a Location with a null world.
        return new Location(Bukkit.getWorld(homeC.getString("world")), homeC.getDouble("x"), homeC.getDouble("y"), homeC.getDouble("z"), (float) homeC.getDouble("yaw"), (float) homeC.getDouble("pitch"));
    }

    public void setHome(Player player, Location location) {
        setHome(player, location, "home");
    }

    public void setHome(Player player, Location location, String name) {
        Map<String, Object> homeValues = new HashMap<>();
        homeValues.put("world", location.getWorld().getName());
        homeValues.put("x", location.getX());
        homeValues.put("y", location.getY());
        homeValues.put("z", location.getZ());
        // Widening to double lets getHome read both angles with getDouble, like the coordinates.
        homeValues.put("yaw", (double) location.getYaw());
        homeValues.put("pitch", (double) location.getPitch());
        ConfigManager.getHomesConfig().getConfig().createSection(player.getUniqueId().toString() + "." + name, homeValues);
        // The file is saved and then reloaded on every call, so each new home is written at once.
        ConfigManager.getHomesConfig().saveConfig();
        ConfigManager.getHomesConfig().reloadConfig();
    }

    public String[] getHomeNames(Player player) {
        // A player who has never set a home has no UUID key, and gets null rather than an empty
        // array.
        if(!ConfigManager.getHomesConfig().getConfig().contains(player.getUniqueId().toString())) {
            return null;
        }
        // getKeys(false) returns only the direct children, the home names, not their world and
        // coordinate fields.
        return ConfigManager.getHomesConfig().getConfig().getConfigurationSection(player.getUniqueId().toString()).getKeys(false).toArray(new String[0]);
    }
}
