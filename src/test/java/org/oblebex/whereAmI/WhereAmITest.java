/*
 * Runs the whole mod through the game's Main, which reads commands from standard input. Each test
 * checks what is printed to chat and clipboard, the formats loaded from config/whereAmI.json, and
 * what the config screen saves there.
 */
package org.oblebex.whereAmI;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.Test;
import org.oblebex.whereAmI.client.Config;

public class WhereAmITest {
    private static final Path CONFIG = Path.of("config", "whereAmI.json");
    private static final String PLAYER = "[CHAT] Player position coordinates: 11 64 -3\n";

    @Before
    public void newStart() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        // Config's format fields are static and outlive each run, so they are blanked before each
        // test to keep a value loaded by an earlier test from leaking in.
        Config.playerStringOption = Config.blockStringOption = "";
    }

    private static String run(String commands) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(printed));
        Main.main(null);
        return printed.toString();
    }

    @Test
    public void startLoadsFormats() throws Exception {
        Files.writeString(CONFIG, "{playerStringOption: 'p %d %d %d', blockStringOption: 'b'}");
        run("");
        assertEquals("p %d %d %d b", Config.playerStringOption + " " + Config.blockStringOption);
    }

    @Test
    public void heldKeysCopyPlayerOnceInPlainFormatIfSavedIsBad() throws Exception {
        Files.writeString(CONFIG, "{playerStringOption: 'x %d %d'}");
        // The saved player format has two %d for three coordinates, yet the expected copy is the
        // plain 11 64 -3 from 10.5 64 -3.5. The third press comes without a release and adds no
        // second copy.
        assertEquals(PLAYER + "[CLIPBOARD] 11 64 -3\n", run("press\nrelease\nplayer 10.5 64 -3.5\npress\npress\n"));
    }

    @Test
    public void secondPressCopiesBlockOrOnMissPlayer() throws Exception {
        Files.writeString(CONFIG, "{blockStringOption: '%d %d %d%'}");
        // With no look yet, the target is a miss, so the second press copies the player again.
        // After look, the block 12 63 -4 is copied in plain numbers despite the saved format's
        // lone trailing %.
        assertEquals(PLAYER + "[CLIPBOARD] 11 64 -3\n" + PLAYER
                + "[CHAT] Target block position coordinates: 12 63 -4\n[CLIPBOARD] 12 63 -4\n",
                run("player 10.5 64 -3.5\npress\nrelease\npress\nrelease\nlook 12 63 -4\npress\n"));
    }

    @Test
    public void screenSavesForNextStartAndResets() throws Exception {
        // The printed screen lists option 0 as the player format and option 1 as the block format,
        // and each config command saves before the next line.
        assertTrue(run("config 1 b\nconfig 0 /tp %d %d %d\n").endsWith(": /tp %d %d %d\n      Target block position output format: b\n"));
        // Blanking the field first means the copy can only use the format read back from the saved
        // file; 1.2 and 5.5 come out as 1 and 6.
        Config.playerStringOption = "";
        assertTrue(run("player 1.2 70 5.5\npress\n").endsWith("[CLIPBOARD] /tp 1 70 6\n"));
        // reset restores option 0 to its default, which the test expects to be %d %d %d.
        run("reset 0\n");
        assertEquals("%d %d %d", Config.playerStringOption);
    }
}
