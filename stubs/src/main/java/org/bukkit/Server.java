// Stand-in of the server that loads the plugins named on its command line, then runs typed lines.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final World world = new World("world");
    private final Player player = new Player("Steve", new Location(world, 0, 64, 0, 0, 0));

    public Server(File pluginsFolder, String... names) throws Exception {
        Bukkit.server = this;
        for(String name : names) {
            PluginDescriptionFile description = null;
            for(URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
                PluginDescriptionFile found = new PluginDescriptionFile(url.openStream());
                if(found.getName().equals(name)) {
                    description = found;
                }
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
            plugin.init(this, description, new File(pluginsFolder, name));
            for(String command : description.getCommands().keySet()) {
                commands.put(command, new Command(plugin));
            }
            pluginManager.enablePlugin(plugin);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), args);
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) {
            server.execute(in.nextLine());
        }
    }

    public void execute(String line) {
        String[] words = line.split(" ");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if(words[0].equals("tp")) {
            player.teleport(new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), 0, 0), TeleportCause.COMMAND);
        } else if(words[0].equals("perm")) {
            player.addPermission(args[0]);
        } else {
            String name = words[0].replaceFirst("^/", "");
            Command command = commands.get(name);
            // An executor returning false makes this stub print Unknown command, where Bukkit
            // would send the command's usage text instead.
            if(command == null || !command.execute(line.startsWith("/") ? player : new CommandSender(), name, args)) {
                System.out.println("Unknown command: " + name);
            }
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * This stub has a single world, named world, so every other name gives null, which Bukkit also
     * gives for a world it does not have.
     */
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }
}
