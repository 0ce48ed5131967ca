// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.*;

public class Bukkit {

    public static Server server;

    /**
     * Iterable only, unlike Bukkit's Collection return.
     */
    public static Iterable<Player> getOnlinePlayers(){
        return server.players.values();
    }
}
