// Stand-in for the Minecraft server; main is the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final List<Listener> LISTENERS = new ArrayList<>();

    public static Bukkit getServer() {
        return new Bukkit();
    }

    public Bukkit getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, while Bukkit rejects a plugin that is not enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        LISTENERS.add(listener);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance()).onEnable();
        Player player = new Player(List.of(args));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, in.nextLine());
            for (Listener listener : LISTENERS) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        // Unlike Bukkit, each @EventHandler method gets the chat event, whatever
                        // its parameter type or priority.
                        method.invoke(listener, event);
                    }
                }
            }
            if (!event.isCancelled()) {
                System.out.println("<Player> " + event.getMessage());
            }
        }
    }
}
