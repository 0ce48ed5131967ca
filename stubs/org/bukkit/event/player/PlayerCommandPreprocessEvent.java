// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerCommandPreprocessEvent {

    public boolean cancelled;
    private Player player;
    private String message;

    public PlayerCommandPreprocessEvent(Player player, String message){
        this.player = player;
        this.message = message;
    }

    public Player getPlayer(){
        return player;
    }

    public String getMessage(){
        return message;
    }

    public void setCancelled(boolean cancelled){
        this.cancelled = cancelled;
    }
}
