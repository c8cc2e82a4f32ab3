// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> defaults = new TreeMap<>();

    private Map<String, Object> values = new TreeMap<>();

    private String header;

    public FileConfiguration(Path file) {
        try {
            values = new Yaml().load(Files.readString(file));
        } catch (IOException e) {
            // No file yet: the defaults fill it.
        }
    }

    public FileConfiguration options() {
        return this;
    }

    public void header(String header) {
        this.header = header;
    }

    public void copyDefaults(boolean copyDefaults) {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    /**
     * Reads only stored values, not defaults, and treats dotted paths as flat keys, while Bukkit
     * falls back to defaults and follows nested sections.
     */
    public String getString(String path) {
        return (String) values.get(path);
    }

    public List<String> getStringList(String path) {
        return (List<String>) values.get(path);
    }

    public void save(Path file) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, "# " + header + "\n" + new Yaml().dump(values));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
