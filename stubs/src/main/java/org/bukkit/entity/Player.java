// Stand-in of Bukkit's Player: a UUID from its name, a location and permissions.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

public class Player extends CommandSender {
    private final UUID uuid;
    private final Set<String> permissions = new HashSet<>();
    private Location location;

    public Player(String name, Location location) {
        this.uuid = UUID.nameUUIDFromBytes(name.getBytes());
        this.location = location;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void addPermission(String name) {
        permissions.add(name);
    }

    /**
     * Always succeeds here and prints the new position, while Bukkit fires a cancellable teleport
     * event and can return false.
     */
    public boolean teleport(Location location, TeleportCause cause) {
        this.location = location;
        System.out.println("You stand at " + location.getX() + " " + location.getY() + " " + location.getZ() + " in " + location.getWorld().getName());
        return true;
    }
}
