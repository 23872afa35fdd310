// Stand-in of Bukkit's FileConfiguration: a configuration saved to a file as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
    protected FileConfiguration(Map<String, Object> map) {
        super(map);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        try(Writer writer = new FileWriter(file)) {
            new Yaml().dump(map, writer);
        }
    }
}
