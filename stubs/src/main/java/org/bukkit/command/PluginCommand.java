// Paper stand-in.
package org.bukkit.command;

public class PluginCommand implements Command {
    private final String name;
    public TabExecutor executor, completer;

    public PluginCommand(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Takes only a TabExecutor, unlike Bukkit's CommandExecutor parameter.
     */
    public void setExecutor(TabExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabExecutor completer) {
        this.completer = completer;
    }
}
