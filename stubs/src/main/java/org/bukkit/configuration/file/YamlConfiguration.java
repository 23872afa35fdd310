// Stand-in of Bukkit's YamlConfiguration: loads a file with SnakeYAML; a missing file is empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<String, Object> map) {
        super(map);
    }

    public static YamlConfiguration loadConfiguration(File file) {
        Map<String, Object> map = null;
        if(file.exists()) {
            try(Reader reader = new FileReader(file)) {
                map = new Yaml().load(reader);
            } catch(IOException e) {
                // A read failure throws here, where Bukkit logs it and returns an empty
                // configuration.
                throw new UncheckedIOException(e);
            }
        }
        return new YamlConfiguration(map == null ? new LinkedHashMap<>() : map);
    }
}
