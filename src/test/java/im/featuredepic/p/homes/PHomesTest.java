package im.featuredepic.p.homes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
            server.execute("perm phome.home." + permission);
        }
        return server;
    }

    // What the typed lines print, each line ending in "|".
    private String run(Server server, String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        for(String line : lines) {
            server.execute(line);
        }
        System.setOut(out);
        return printed.toString().replace(System.lineSeparator(), "|");
    }

    @Test
    public void startsOnlyWithCore() throws Exception {
        Server alone = new Server(folder.getRoot(), "pHomes");
        assertFalse(alone.getPluginManager().isPluginEnabled("pHomes"));
        assertEquals("Unknown command: phomes|", run(alone, "/phomes"));
        assertEquals("[pHomes] You currently have no homes!|", run(start("list"), "/phomes"));
    }
}
