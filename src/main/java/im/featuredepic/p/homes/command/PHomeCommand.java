/*
 * Teleports a player to one of their saved homes. Non-players and players without the go
 * permission are refused. The home name defaults to "home" and can only be chosen with the
 * multiple-homes permission. The location comes from HomeManager, and every path returns true, so
 * Bukkit never prints the command's usage text.
 */
package im.featuredepic.p.homes.command;

import im.featuredepic.p.core.api.Chat;
import im.featuredepic.p.homes.PHomes;
import im.featuredepic.p.homes.manager.HomeManager;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;

public class PHomeCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Chat.get().error(PHomes.getPlugin(), sender, new TextComponent("You must be a player to do that!"));
            return true;
        }
        Player player = (Player) sender;

        if(!player.hasPermission("phome.home.go")) {
            Chat.get().error(PHomes.getPlugin(), player, new TextComponent("You do not have permission to do that!"));
            return true;
        }

        String home;
        // Any argument count other than exactly one, zero or two or more, falls back to the
        // default home; "/phome a b" goes to "home".
        if(args.length != 1) {
            home = "home";
        } else {
            // Naming a home at all needs this permission, even "/phome home".
            if(!player.hasPermission("phome.home.multiple")) {
                Chat.get().error(PHomes.getPlugin(), player, new TextComponent("You do not have permission to own multiple homes!"));
                return true;
            } else {
                home = args[0];
            }
        }

        Location homeL = HomeManager.get().getHome(player, home);
        // getHome gives null for an unknown or dotted name; a null world means the stored world
        // name matched no loaded world. Both cases are reported as a missing home.
        if(homeL == null || homeL.getWorld() == null) {
            Chat.get().error(PHomes.getPlugin(), player, new TextComponent("That home does not exist! Use '/setphome " + home + "' to create it!"));
            return true;
        }
        // The COMMAND cause lets teleport listeners tell this move apart from other teleports.
        player.teleport(homeL, PlayerTeleportEvent.TeleportCause.COMMAND);
        Chat.get().success(PHomes.getPlugin(), player, new TextComponent("You have teleported to Home " + home + "!"));
        return true;
    }
}
