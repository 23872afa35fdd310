// Stand-in of Bukkit's PlayerTeleportEvent: only the causes the plugin names.
package org.bukkit.event.player;

public class PlayerTeleportEvent {
    public enum TeleportCause {
        COMMAND
    }
}
