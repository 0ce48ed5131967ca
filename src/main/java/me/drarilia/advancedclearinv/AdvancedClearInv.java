/*
 * Bukkit plugin main class that loads the config, registers the two listeners and handles the
 * hidden confirmation commands that the clickable chat buttons from CommandsListener run. It
 * shares the static CommandsListener.enabled list with that listener: the ccind command adds the
 * sender and cdinv removes them. A repeating task reminds every player in that list. Config text
 * has "&" turned into "§" before it is sent, so "&c" in the config becomes a colour code.
 */
package me.drarilia.advancedclearinv;

import me.drarilia.advancedclearinv.listeners.CommandsListener;
import me.drarilia.advancedclearinv.listeners.InventoryListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class AdvancedClearInv extends JavaPlugin {

    @Override
    public void onEnable(){
        // Writes the bundled config.yml only if none exists, before the listeners or the timer
        // first read getConfig.
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new CommandsListener(this), this);
        getServer().getPluginManager().registerEvents(new InventoryListener(), this);
        // Runs on the main thread, first after 300 ticks and then every 300 ticks, about 15
        // seconds at the usual 20 ticks per second.
        new BukkitRunnable(){
            @Override
            public void run() {
                for(Player p : Bukkit.getOnlinePlayers()){
                    if(CommandsListener.enabled.contains(p)){
                        // {command} takes the first entry of Commands.clearInventoryIndividual, so
                        // an empty list there makes get(0) throw IndexOutOfBoundsException.
                        p.sendMessage(getConfig().getString("disable").replace("{player}", p.getName())
                        .replace("&", "§").replace("{command}", getConfig().getStringList("Commands.clearInventoryIndividual").get(0)));
                    }
                }
            }
        }.runTaskTimer(this, 300L, 300L);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console and other non-player senders get false, which Bukkit answers with the command's
        // usage text.
        if(!(sender instanceof Player)) return false;

        Player p = (Player) sender;

        // The command's registered name is compared, not the typed label, so aliases land in the
        // same branch.
        if(cmd.getName().equalsIgnoreCase("ccinv")){
            p.sendMessage(getConfig().getString("Cleared").replace("&", "§"));
            p.getInventory().clear();
        }else if(cmd.getName().equalsIgnoreCase("cdinv")){
            if(!p.hasPermission("Messages.clearInventory.permission")) return false;
            p.sendMessage(getConfig().getString("Cancelled").replace("&", "§"));
            // cdinv is the cancel button for all three prompts, but only the individual prompt has
            // list state to undo.
            if(CommandsListener.enabled.contains(p)){
                CommandsListener.enabled.remove(p);
            }
        }else if(cmd.getName().equalsIgnoreCase("ccind")){
            if(!p.hasPermission("Messages.clearInventoryIndividual.permission")) return false;
            if(CommandsListener.enabled.contains(p)){
                p.sendMessage("§cAlready enabled!");
            }else{
                p.sendMessage(getConfig().getString("Messages.clearInventoryIndividual.Enabled").replace("&", "§"));
                CommandsListener.enabled.add(p);
            }
        }else if(cmd.getName().equalsIgnoreCase("rlcnf")){
            if(!p.hasPermission("Messages.reload.permission")) return false;
            reloadConfig();
            p.sendMessage(getConfig().getString("Messages.reload.Reloaded").replace("&", "§"));
        }
        // Any unmatched command name also returns true, so no usage text is shown.
        return true;
    }
}
