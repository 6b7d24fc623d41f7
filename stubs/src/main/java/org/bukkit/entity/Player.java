// Paper stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    public final TreeMap<Material, Integer> cooldowns = new TreeMap<>();

    /**
     * Grants only listed names, ignoring operator status and plugin.yml defaults, unlike Bukkit.
     */
    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    public boolean hasCooldown(Material material) {
        return cooldowns.containsKey(material);
    }

    public void setCooldown(Material material, int ticks) {
        cooldowns.put(material, ticks);
    }
}
