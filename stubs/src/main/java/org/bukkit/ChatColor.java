// Paper stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two colours here, unlike Bukkit's full set.
     */
    RED, WHITE;

    @Override
    public String toString() {
        return this == RED ? "\u00a7c" : "\u00a7f";
    }
}
