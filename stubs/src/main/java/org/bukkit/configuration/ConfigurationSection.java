// Stand-in of Bukkit's ConfigurationSection: nested maps reached by dotted paths.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    protected final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    private Object get(String path) {
        Object value = map;
        for(String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    public String getString(String path) {
        return (String) get(path);
    }

    public double getDouble(String path) {
        // A missing path throws here, where Bukkit gives 0.
        return ((Number) get(path)).doubleValue();
    }

    public void createSection(String path, Map<String, Object> values) {
        Map<String, Object> parent = map;
        String[] keys = path.split("\\.");
        for(int i = 0; i < keys.length - 1; i++) {
            parent = (Map<String, Object>) parent.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        parent.put(keys[keys.length - 1], values);
    }

    /**
     * Ignores deep: only top-level keys, while Bukkit given true also lists nested paths.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }
}
