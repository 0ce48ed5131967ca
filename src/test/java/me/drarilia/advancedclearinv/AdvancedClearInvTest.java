/*
 * Runs the plugin through the org.bukkit Server console: each test feeds scripted lines of player
 * name and action, captures the messages players get on standard output, and matches that text
 * against a pattern.
 */
package me.drarilia.advancedclearinv;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;

import org.bukkit.*;
import org.junit.Test;

public class AdvancedClearInvTest {

    private Path config = Paths.get("plugins/AdvancedClearInv/config.yml");
    private ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Deleting the config makes reloadConfig copy the default again, and the player name is put
     * before each action, so ("op", "inv") becomes "Steve op\nSteve inv".
     */
    private String console(String... actions) throws Exception{
        Files.deleteIfExists(config);
        System.setOut(new PrintStream(out));
        new Server().console(new Scanner("Steve " + String.join("\nSteve ", actions)));
        return out.toString();
    }

    @Test
    public void clearCommandAsksThenCancelsOrClears() throws Exception{
        assertTrue(console("op", "give dirt", "/clearinv", "/cdinv", "inv", "/ccinv", "inv").matches("(?s).*/ccinv].*/cdinv].*\\[dirt].*\\[]\n"));
    }

    @Test
    public void itemModeClearsClickedItemsAndReminds() throws Exception{
        // The clicked slot is set to null rather than removed, hence [null, stone], and wait 15
        // runs 300 ticks of scheduled tasks so the reminder can appear.
        assertTrue(console("perm Messages.clearInventoryIndividual.permission", "give dirt", "give stone", "/clearind", "/ccind", "click 0", "wait 15", "/clearind", "click 1", "inv").matches("(?s).*/ccind].*Steve, type /clearind .*\\[null, stone]\n"));
    }

    @Test
    public void reloadReadsTheEditedConfig() throws Exception{
        console("op");
        Files.write(config, new String(Files.readAllBytes(config)).replace("acireload", "reload").getBytes());
        Bukkit.server.console(new Scanner("Steve /rlcnf\nSteve /reload"));
        assertTrue(out.toString().matches("(?s).*Reloaded.*/rlcnf].*"));
    }

    @Test
    public void withoutPermissionNoQuestionButUsage() throws Exception{
        // Unknown command. means /clearinv is no key under commands in plugin.yml, while /label
        // means onCommand returned false.
        assertEquals("[Steve] Unknown command.\n[Steve] /ccind\n[Steve] /cdinv\n[Steve] /rlcnf\n", console("/clearinv", "/ccind", "/cdinv", "/rlcnf"));
        assertFalse(new AdvancedClearInv().onCommand(null, null, null, null));
    }
}
