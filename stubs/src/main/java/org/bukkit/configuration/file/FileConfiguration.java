// Paper stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

/**
 * Flat keys only, no dotted paths or defaults, unlike Bukkit.
 */
public class FileConfiguration extends HashMap<String, Object> {
    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }
}
