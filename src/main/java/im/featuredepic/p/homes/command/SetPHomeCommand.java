/*
 * Saves the player's current location as a home. It uses the same rules for choosing a name as
 * /phome, plus it rejects dotted names. The write goes through HomeManager.setHome, which stores
 * the location under the player's UUID and saves it. The success message names the home, or calls
 * it the default home.
 */
package im.featuredepic.p.homes.command;

import im.featuredepic.p.core.api.Chat;
import im.featuredepic.p.homes.PHomes;
import im.featuredepic.p.homes.manager.HomeManager;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetPHomeCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Chat.get().error(PHomes.getPlugin(), sender, new TextComponent("You must be a player to do that!"));
            return true;
        }
        Player player = (Player) sender;

        if(!player.hasPermission("phome.home.set")) {
            Chat.get().error(PHomes.getPlugin(), player, new TextComponent("You do not have permission to do that!"));
            return true;
        }

        String home;
        if(args.length != 1) {
            home = "home";
        } else {
            if(!player.hasPermission("phome.home.multiple")) {
                Chat.get().error(PHomes.getPlugin(), player, new TextComponent("You do not have permission to own multiple homes!"));
                return true;
            } else if(args[0].contains(".")) {
                Chat.get().error(PHomes.getPlugin(), player, new TextComponent("Home names can't contain dots!"));
                return true;
            } else {
                home = args[0];
            }
        }

        // Setting an existing name replaces the old location, because createSection writes over
        // whatever is at that path.
        HomeManager.get().setHome(player, player.getLocation(), home);
        if("home".equals(home)) {
            Chat.get().success(PHomes.getPlugin(), player, new TextComponent("Your default home has been created!"));
        } else {
            Chat.get().success(PHomes.getPlugin(), player, new TextComponent("Home " + home + " has been created!"));
        }
        return true;
    }
}
