/*
 * Keeps one process-wide YAML configuration backed by homes.yml inside the folder handed to setup.
 * setup must run first, because getHomesConfig gives null until then. The constructor loads the
 * file at once, and saveConfig writes the in-memory state back to the same file.
 */
package im.featuredepic.p.homes.manager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
    private static ConfigManager homesConfig;

    private final File file;
    private FileConfiguration config;

    private ConfigManager(File file) {
        this.file = file;
        reloadConfig();
    }

    public static void setup(File dataFolder) {
        homesConfig = new ConfigManager(new File(dataFolder, "homes.yml"));
    }

    public static ConfigManager getHomesConfig() {
        return homesConfig;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(file);
        } catch(IOException e) {
            // Rethrown unchecked, so callers of saveConfig need no throws clause and a failed
            // write still stops them.
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        // Swaps in a new object, so a configuration fetched earlier through getConfig no longer
        // follows the file.
        config = YamlConfiguration.loadConfiguration(file);
    }
}
