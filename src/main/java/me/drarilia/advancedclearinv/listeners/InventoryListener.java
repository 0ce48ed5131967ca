/*
 * Blocks inventory clicks by players held in CommandsListener.enabled, cancelling each click and
 * emptying the clicked slot, so each click removes one item.
 */
package me.drarilia.advancedclearinv.listeners;

import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e){
        if(CommandsListener.enabled.contains(e.getWhoClicked())){
            e.setCancelled(true);
            e.setCurrentItem(null);
        }
    }

}
