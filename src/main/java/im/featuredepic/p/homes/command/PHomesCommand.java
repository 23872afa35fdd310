/*
 * Lists the player's saved home names, each followed by the command that reaches it. Only players
 * with the list permission may use it. The names come from HomeManager, which returns null when
 * the player has no stored section at all. That case is reported as having no homes, so the count
 * message never shows zero from that path.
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

public class PHomesCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Chat.get().error(PHomes.getPlugin(), sender, new TextComponent("You must be a player to do that!"));
            return true;
        }
        Player player = (Player) sender;

        if(!player.hasPermission("phome.home.list")) {
            Chat.get().error(PHomes.getPlugin(), player, new TextComponent("You do not have permission to do that!"));
            return true;
        }
        // Names are the top-level keys of the player's section, in the order the config returns
        // them.
        String[] homes = HomeManager.get().getHomeNames(player);
        if(homes == null) {
            Chat.get().error(PHomes.getPlugin(), player, new TextComponent("You currently have no homes!"));
            return true;
        }
        // The count is taken before the loop, so it always matches the number of lines printed
        // after it.
        Chat.get().info(PHomes.getPlugin(), player, new TextComponent("You currently have " + homes.length + " home(s)!"));
        for(String home : homes) {
            // The default home is shown with the bare command, because /phome with no argument
            // resolves to exactly "home".
            if(!"home".equals(home)) {
                Chat.get().info(PHomes.getPlugin(), player, new TextComponent(home + " (/phome " + home + ")"));
            } else {
                Chat.get().info(PHomes.getPlugin(), player, new TextComponent(home + " (/phome)"));
            }
        }
        return true;
    }
}
