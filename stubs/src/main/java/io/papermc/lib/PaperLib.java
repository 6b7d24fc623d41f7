// Paper stand-in.
package io.papermc.lib;

import org.bukkit.plugin.java.JavaPlugin;

public final class PaperLib {
    public static boolean isPaper() {
        // Always true, unlike PaperLib, which detects Paper.
        return true;
    }

    public static void suggestPaper(JavaPlugin plugin) {
    }
}
