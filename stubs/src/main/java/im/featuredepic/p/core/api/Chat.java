// Stand-in of pCore's Chat API: sends a message prefixed with the plugin's name, coloured by level.
package im.featuredepic.p.core.api;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Chat {
    private static final Chat instance = new Chat();

    public static Chat get() {
        return instance;
    }

    public void error(Plugin plugin, CommandSender sender, TextComponent message) {
        send(plugin, sender, ChatColor.RED, message);
    }

    public void info(Plugin plugin, CommandSender sender, TextComponent message) {
        send(plugin, sender, ChatColor.GRAY, message);
    }

    public void success(Plugin plugin, CommandSender sender, TextComponent message) {
        send(plugin, sender, ChatColor.GREEN, message);
    }

    private void send(Plugin plugin, CommandSender sender, ChatColor color, TextComponent message) {
        sender.sendMessage(color + "[" + plugin.getName() + "] " + message.toPlainText());
    }
}
