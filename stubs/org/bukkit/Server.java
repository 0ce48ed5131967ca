// Minecraft server stand-in with a console.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;

public class Server {

    public Map<String, Player> players = new HashMap<>();
    public List<BukkitRunnable> tasks = new ArrayList<>();
    public Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public Server() throws Exception{
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
    }

    public PluginManager getPluginManager(){
        return pluginManager;
    }

    public void chat(Player player, String message) throws Exception{
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
        pluginManager.callEvent(event);
        String label = message.substring(1);
        if(event.cancelled) return;
        if(!((Map<?, ?>) description.get("commands")).containsKey(label)){
            player.sendMessage("Unknown command.");
        }else if(!plugin.onCommand(player, new Command(label), label, new String[0])){
            player.sendMessage("/" + label);
        }
    }

    public void console(Scanner in) throws Exception{
        while(in.hasNext()){
            Player p = players.computeIfAbsent(in.next(), Player::new);
            String action = in.next();
            if(action.startsWith("/")){
                chat(p, action);
            }else if(action.equals("op")){
                p.op = true;
            }else if(action.equals("perm")){
                p.permissions.add(in.next());
            }else if(action.equals("give")){
                p.getInventory().add(new ItemStack(in.next()));
            }else if(action.equals("click")){
                pluginManager.callEvent(new InventoryClickEvent(p, in.nextInt()));
            }else if(action.equals("wait")){
                for(int ticks = in.nextInt() * 20; ticks > 0; ticks--){
                    tasks.forEach(BukkitRunnable::tick);
                }
            }else if(action.equals("inv")){
                p.sendMessage(p.getInventory().toString());
            }
        }
    }

    public static void main(String[] args) throws Exception{
        new Server().console(new Scanner(System.in));
    }
}
