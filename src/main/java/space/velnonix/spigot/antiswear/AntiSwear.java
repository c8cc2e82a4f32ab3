/*
 * Loads the plugin's chat-filter settings on enable, writing defaults for missing keys, and caches
 * them in fields that the chat listener reads through public getters. The settings must be loaded
 * before the listener is registered, since the listener reads the word list and message on every
 * chat. Setters are private, so values change only during this load.
 */
package space.velnonix.spigot.antiswear;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import space.velnonix.spigot.antiswear.events.PlayerChatEvent;

public class AntiSwear extends JavaPlugin {

    private List<String> swearWords;
    private String bypassPermission;
    private boolean swearBypass;
    private String swearMessage;

    @Override
    public void onEnable() {
        // Set up listener & config files.
        swearConfig();
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerChatEvent(this), this);
    }

    private void swearConfig(){
        FileConfiguration c = getConfig();
        c.options().header("Default Config for AntiSwear Version 0.0.1");
        // Default config set up.
        c.addDefault("AntiSwear.swearMessage", "&cSwearing is not permitted if you think this is an problem please talk to an staff member.");
        // The flag is stored as a string and read back with Boolean.valueOf, so any value other
        // than a case-insensitive "true", or a missing one, disables bypassing.
        c.addDefault("AntiSwear.bypass.enabled", "true");
        c.addDefault("AntiSwear.bypass.permission", "antiswear.bypass");
        c.addDefault("AntiSwear.blockedWords", Arrays.asList("fuck", "shit", "nigga", "nigger", "cunt", "dick", "penis", "vagina", "fanny", "f*ck", "fuckyou", "suckdick", "motherfucker"));
        // copyDefaults writes the defaults only for keys the file lacks, so saveConfig keeps
        // existing edits while filling the gaps.
        c.options().copyDefaults(true);
        saveConfig();
        // Load the config into the plugin.
        setBypassPermission(c.getString("AntiSwear.bypass.permission"));
        setSwearBypass(Boolean.valueOf(c.getString("AntiSwear.bypass.enabled")));
        setSwearWords(c.getStringList("AntiSwear.blockedWords"));
        setSwearMessage(c.getString("AntiSwear.swearMessage"));
    }

    public List<String> getSwearWords() {
        return swearWords;
    }

    private void setSwearWords(List<String> swearWords) {
        this.swearWords = swearWords;
    }

    public String getBypassPermission() {
        return bypassPermission;
    }

    private void setBypassPermission(String bypassPermission) {
        this.bypassPermission = bypassPermission;
    }

    public boolean isSwearBypass() {
        return swearBypass;
    }

    private void setSwearBypass(boolean swearBypass) {
        this.swearBypass = swearBypass;
    }

    public String getSwearMessage() {
        return swearMessage;
    }

    private void setSwearMessage(String swearMessage) {
        // Turns ampersand colour codes into the section sign Minecraft uses for formatting, so
        // "&c" becomes "§c" (red).
        this.swearMessage = swearMessage.replaceAll("&", "§");
    }
}
