// Stand-in of Bukkit's PluginDescriptionFile: a plugin.yml read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream stream) {
        // Unchecked here; Bukkit rejects a file lacking name, main or version.
        map = new Yaml().load(stream);
    }

    public String getName() {
        return (String) map.get("name");
    }

    public String getMain() {
        return (String) map.get("main");
    }

    public String getFullName() {
        return getName() + " v" + map.get("version");
    }

    public Map<String, ?> getCommands() {
        return (Map<String, ?>) map.getOrDefault("commands", Collections.emptyMap());
    }
}
