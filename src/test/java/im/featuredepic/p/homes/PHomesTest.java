/*
 * Drives the pHomes plugin end to end through the stub server and checks everything it prints to
 * standard output. Each test builds a Server over a temporary folder, grants the stub player
 * permissions and types command lines. Servers built within one test share that folder, which is
 * how a restart is modelled.
 */
package im.featuredepic.p.homes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PHomesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server start(String... permissions) throws Exception {
        Server server = new Server(folder.getRoot(), "pCore", "pHomes");
        for(String permission : permissions) {
            // Each suffix becomes phome.home. plus the suffix on the stub player, who starts with
            // no permissions at all.
            server.execute("perm phome.home." + permission);
        }
        return server;
    }

    private String run(Server server, String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        for(String line : lines) {
            server.execute(line);
        }
        System.setOut(out);
        // Line separators become bars, so two replies read as "A|B|" and one assertion can cover
        // several printed lines in order.
        return printed.toString().replace(System.lineSeparator(), "|");
    }

    @Test
    public void startsOnlyWithCore() throws Exception {
        // With pCore absent, pHomes is expected to end up disabled, so the stub Command refuses
        // /phomes and the server prints Unknown command.
        Server alone = new Server(folder.getRoot(), "pHomes");
        assertFalse(alone.getPluginManager().isPluginEnabled("pHomes"));
        assertEquals("Unknown command: phomes|", run(alone, "/phomes"));
        assertEquals("[pHomes] You currently have no homes!|", run(start("list"), "/phomes"));
    }

    @Test
    public void setsOverwritesAndTeleportsToHomes() throws Exception {
        Server server = start("set", "go", "multiple");
        assertEquals("[pHomes] Your default home has been created!|[pHomes] Home far has been created!|", run(server, "/setphome", "/setphome far"));
        // Setting far again at 1 2 3 and then moving to 4 5 6 shows that /phome far goes to the
        // stored spot and not to where the player stands.
        run(server, "tp 1 2 3", "/setphome far", "tp 4 5 6");
        // The default home was set at spawn, 0 64 0, and is reported under the name home.
        assertEquals("You stand at 0.0 64.0 0.0 in world|[pHomes] You have teleported to Home home!|", run(server, "/phome"));
        assertTrue(run(server, "/phome far").startsWith("You stand at 1.0 2.0 3.0 in world|"));
        assertEquals("[pHomes] That home does not exist! Use '/setphome gone' to create it!|", run(server, "/phome gone"));
        // A dotted name is refused when it is created, so looking it up afterwards finds nothing.
        assertEquals("[pHomes] Home names can't contain dots!|[pHomes] That home does not exist! Use '/setphome far.x' to create it!|", run(server, "/setphome far.x", "/phome far.x"));
    }

    @Test
    public void keepsHomesOverARestart() throws Exception {
        // The second start reuses the folder, so the home saved here must be read back from disk
        // by a new server.
        run(start("set"), "tp 7 8 9", "/setphome");
        assertTrue(run(start("go"), "/phome").startsWith("You stand at 7.0 8.0 9.0"));
    }

    @Test
    public void listsHomesWithTheCommandThatReachesThem() throws Exception {
        Server server = start("set", "list", "multiple");
        run(server, "/setphome", "/setphome Home");
        // home and Home are listed as two homes, so names are case-sensitive, and the default
        // home's command takes no argument.
        assertEquals("[pHomes] You currently have 2 home(s)!|[pHomes] home (/phome)|[pHomes] Home (/phome Home)|", run(server, "/phomes"));
    }

    @Test
    public void needsPermissionsAndAPlayer() throws Exception {
        String denied = "[pHomes] You do not have permission to do that!|";
        assertEquals(denied + denied + denied, run(start(), "/setphome", "/phome", "/phomes"));
        String single = "[pHomes] You do not have permission to own multiple homes!|";
        // Without the multiple permission, any name other than the default is refused for both
        // setting and teleporting.
        assertEquals(single + single, run(start("set", "go"), "/setphome far", "/phome far"));
        String console = "[pHomes] You must be a player to do that!|";
        // Lines without a leading slash come from the console sender instead of the player, and
        // all three commands refuse it.
        assertEquals(console + console + console, run(start(), "setphome", "phome", "phomes"));
    }
}
