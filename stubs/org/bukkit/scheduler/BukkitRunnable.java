// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.*;

/**
 * Has no cancel, unlike Bukkit's BukkitRunnable.
 */
public abstract class BukkitRunnable implements Runnable {

    private long due;
    private long period;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period){
        due = delay;
        this.period = period;
        plugin.getServer().tasks.add(this);
    }

    public void tick(){
        if(--due <= 0){
            due = period;
            run();
        }
    }
}
