// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import net.md_5.bungee.api.chat.*;

import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {

    public boolean op;
    public Set<String> permissions = new HashSet<>();
    private String name;
    private PlayerInventory inventory = new PlayerInventory();

    public Player(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public boolean hasPermission(String permission){
        return op || permissions.contains(permission);
    }

    public PlayerInventory getInventory(){
        return inventory;
    }

    public void sendMessage(String message){
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Returns the player itself, not a Player.Spigot object.
     */
    public Player spigot(){
        return this;
    }

    public void sendMessage(BaseComponent component){
        sendMessage(text(component));
    }

    private String text(BaseComponent component){
        String text = ((TextComponent) component).getText();
        // Click values print as [value]; a real client shows only the text.
        if(component.getClickEvent() != null) text += " [" + component.getClickEvent().getValue() + "]";
        if(component.getExtra() != null) text += component.getExtra().stream().map(this::text).reduce("", String::concat);
        return text;
    }
}
