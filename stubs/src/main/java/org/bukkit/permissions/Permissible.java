// Paper stand-in.
package org.bukkit.permissions;

/**
 * Only hasPermission, unlike Bukkit's interface.
 */
public interface Permissible {
    boolean hasPermission(String name);
}
