// Bukkit API stand-in.
package org.bukkit.inventory;

public class ItemStack {

    private String type;

    /**
     * Type is a plain name, not a Material.
     */
    public ItemStack(String type){
        this.type = type;
    }

    public String toString(){
        return type;
    }
}
