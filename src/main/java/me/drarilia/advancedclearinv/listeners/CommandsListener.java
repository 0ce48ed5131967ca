/*
 * Intercepts typed chat commands before the server dispatches them and compares each one against
 * three configured alias lists: clear inventory, individual clear and reload. When an alias
 * matches and the player has the paired permission, the command is cancelled. The player then gets
 * a prompt and one clickable line whose confirm and cancel parts run /ccinv, /ccind, /rlcnf or
 * /cdinv, which AdvancedClearInv.onCommand handles. The static enabled list is the state shared
 * with that class.
 */
package me.drarilia.advancedclearinv.listeners;

import java.util.ArrayList;

import me.drarilia.advancedclearinv.AdvancedClearInv;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandsListener implements Listener {

    /**
     * Static, so AdvancedClearInv reads and changes the same list. The add paths check contains
     * first, so a player appears in it at most once.
     */
    public static ArrayList<Player> enabled = new ArrayList<>();
    
    /**
     * Config is read again on every event, so changes after an /rlcnf reload apply at once.
     */
    private AdvancedClearInv plugin;
    
     public CommandsListener(AdvancedClearInv plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onAlias(PlayerCommandPreprocessEvent e){

        Player p = e.getPlayer();

        for(String command : plugin.getConfig().getStringList("Commands.clearInventory")){
            // The message includes the leading slash and any arguments, so it must equal a config
            // entry exactly except for case. For example, "/clear" matches "/CLEAR" but not
            // "/clear all".
            if(e.getMessage().equalsIgnoreCase(command)){

                // Returning without cancelling lets the typed command run normally, and the later
                // alias lists are skipped.
                if(!(p.hasPermission("Messages.clearInventory.permission"))) return;

                e.setCancelled(true);

                TextComponent text = new TextComponent(plugin.getConfig().getString("Messages.clearInventory.message").replace("&", "§"));

                p.spigot().sendMessage(text);

                // Cancel is added as an extra of confirm, so both show on one line. Cancel sets
                // its own click event, so clicking it runs /cdinv rather than the confirm command.
                TextComponent confirm = new TextComponent("          " + plugin.getConfig().getString("Messages.clearInventory.ConfirmMessage").replace("&", "§"));
                confirm.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/ccinv"));

                TextComponent cancel = new TextComponent("          " + plugin.getConfig().getString("Messages.clearInventory.CancelMessage").replace("&", "§"));
                cancel.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/cdinv"));
                confirm.addExtra(cancel);

                p.spigot().sendMessage(confirm);
            }
        }

        // The loops do not stop after a match, so a message listed in more than one list is
        // handled by each section.
        for(String command : plugin.getConfig().getStringList("Commands.clearInventoryIndividual")){
            if(e.getMessage().equalsIgnoreCase(command)){

                if(!(p.hasPermission("Messages.clearInventoryIndividual.permission"))) return;

                e.setCancelled(true);
                // Using the alias again while enabled turns the mode off at once, with no
                // confirmation prompt.
                if(enabled.contains(p)){
                    enabled.remove(p);
                    p.sendMessage(plugin.getConfig().getString("Messages.clearInventoryIndividual.Disabled").replace("&", "§"));
                    return;
                }else{
                    TextComponent text = new TextComponent(plugin.getConfig().getString("Messages.clearInventoryIndividual.message").replace("&", "§"));

                    p.spigot().sendMessage(text);

                    TextComponent confirm = new TextComponent("          " + plugin.getConfig().getString("Messages.clearInventoryIndividual.ConfirmMessage").replace("&", "§"));
                    confirm.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/ccind"));

                    TextComponent cancel = new TextComponent("          "  + plugin.getConfig().getString("Messages.clearInventoryIndividual.CancelMessage").replace("&", "§"));
                    cancel.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/cdinv"));
                    confirm.addExtra(cancel);

                    p.spigot().sendMessage(confirm);
                }
            }
        }

        // The reload prompt works like the clear prompt, but its confirm button runs /rlcnf.
        for(String command : plugin.getConfig().getStringList("Commands.reloadCommand")){
            if(e.getMessage().equalsIgnoreCase(command)){

                if(!(p.hasPermission("Messages.reload.permission"))) return;

                e.setCancelled(true);

                TextComponent text = new TextComponent(plugin.getConfig().getString("Messages.reload.message").replace("&", "§"));

                p.spigot().sendMessage(text);

                TextComponent confirm = new TextComponent("          " + plugin.getConfig().getString("Messages.reload.ConfirmMessage").replace("&", "§"));
                confirm.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/rlcnf"));

                TextComponent cancel = new TextComponent("          "  + plugin.getConfig().getString("Messages.reload.CancelMessage").replace("&", "§"));
                cancel.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/cdinv"));
                confirm.addExtra(cancel);

                p.spigot().sendMessage(confirm);
            }
        }
    }

}
