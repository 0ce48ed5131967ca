// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent {

    private Player player;
    private int slot;

    public InventoryClickEvent(Player player, int slot){
        this.player = player;
        this.slot = slot;
    }

    public Player getWhoClicked(){
        return player;
    }

    public void setCurrentItem(ItemStack item){
        player.getInventory().set(slot, item);
    }

    /**
     * Empty here, so cancelling has no effect, unlike Bukkit.
     */
    public void setCancelled(boolean cancelled){
    }
}
