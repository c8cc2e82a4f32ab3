// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

public record Player(List<String> permissions) {

    public boolean hasPermission(String permission) {
        // Only listed names count; Bukkit also applies permission defaults.
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
