/*
 * Cancels any chat message containing a configured blocked word, ignoring case, and sends the
 * sender the configured warning instead, reading all settings from the plugin on each message.
 */
package space.velnonix.spigot.antiswear.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import space.velnonix.spigot.antiswear.AntiSwear;

public class PlayerChatEvent implements Listener {

    private AntiSwear antiSwear;

    private void setAntiSwear(AntiSwear antiSwear) {
        this.antiSwear = antiSwear;
    }

    private AntiSwear getAntiSwear(){
        return this.antiSwear;
    }

    public PlayerChatEvent(AntiSwear antiSwear){
        setAntiSwear(antiSwear);
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e){
        for (String word : getAntiSwear().getSwearWords()){
            // This is a substring test, so a blocked word inside a longer word also matches.
            if (e.getMessage().toLowerCase().contains(word.toLowerCase())){
                if (!e.getPlayer().hasPermission(getAntiSwear().getBypassPermission())){
                    e.setCancelled(true);
                    e.getPlayer().sendMessage(getAntiSwear().getSwearMessage());
                    return;
                }
                else if (!getAntiSwear().isSwearBypass()){
                    e.setCancelled(true);
                    e.getPlayer().sendMessage(getAntiSwear().getSwearMessage());
                    return;
                }
            }
        }
    }
}
