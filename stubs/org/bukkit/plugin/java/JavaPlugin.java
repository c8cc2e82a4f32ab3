// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.nio.file.Path;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    /**
     * Named after the class, not the plugin.yml name Bukkit uses.
     */
    private final Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");

    private FileConfiguration config;

    public abstract void onEnable();

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(file);
        }
        return config;
    }

    public void saveConfig() {
        config.save(file);
    }
}
