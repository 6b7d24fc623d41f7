// Paper stand-in.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static Server server;
    public final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public void load(File pluginsFolder) throws Exception {
        server = this;
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.configFile = new File(pluginsFolder, plugin.name + "/config.yml");
        plugin.onEnable();
    }

    public Server getPluginManager() {
        return this;
    }

    public String getPermissionMessage() {
        return ChatColor.RED + "You lack the permission for this command.";
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Drops every listener and command whatever the plugin and calls no onDisable, unlike Bukkit.
     */
    public void disablePlugin(JavaPlugin plugin) {
        listeners.clear();
        commands.clear();
    }

    /**
     * Invokes matching handlers reflectively, ignoring priority and cancellation, unlike Bukkit.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
