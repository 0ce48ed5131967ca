// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {

    private Path file = Paths.get("plugins/" + Bukkit.server.description.get("name"), "config.yml");
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public Server getServer(){
        return Bukkit.server;
    }

    public void saveDefaultConfig(){
        reloadConfig();
    }

    public FileConfiguration getConfig(){
        // Null until saveDefaultConfig or reloadConfig runs, unlike Bukkit, which loads the config
        // on the first call.
        return config;
    }

    public void reloadConfig(){
        try{
            Files.createDirectories(file.getParent());
            if(!Files.exists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
            config = new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
}
