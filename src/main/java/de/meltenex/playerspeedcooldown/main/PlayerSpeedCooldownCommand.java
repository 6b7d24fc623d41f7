/*
 * Handles the playerspeedcooldown command and its tab completion, both limited to senders holding
 * the playerspeedcooldown.command permission. The only subcommand, reload, calls back into the
 * plugin held from construction to re-read its config, then confirms in chat. Any call without
 * exactly one argument gets a usage line instead.
 */
package de.meltenex.playerspeedcooldown.main;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;

public class PlayerSpeedCooldownCommand implements TabExecutor {

    private final PlayerSpeedCooldown playerSpeedCooldown;

    public PlayerSpeedCooldownCommand(PlayerSpeedCooldown playerSpeedCooldown) {
        this.playerSpeedCooldown = playerSpeedCooldown;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (command.getName().equalsIgnoreCase("playerspeedcooldown")) {
            if (!commandSender.hasPermission("playerspeedcooldown.command")) {
                commandSender.sendMessage(commandSender.getServer().getPermissionMessage());
                // Returning false makes Bukkit also show the command's usage text from plugin.yml.
                return false;
            }
            // A single argument other than reload gets no reply.
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    this.playerSpeedCooldown.reload();
                    // The legacy section serializer turns the § colour codes into a coloured
                    // Adventure component.
                    commandSender.sendMessage(LegacyComponentSerializer.legacySection().deserialize("§7Plugin §e" + this.playerSpeedCooldown.getName() + " §7was §asuccessfully §7reloaded."));
                }
            } else {
                // ChatColor values print as § codes, so the same serializer colours this usage
                // line.
                commandSender.sendMessage(LegacyComponentSerializer.legacySection().deserialize(ChatColor.RED + "Usage" + ChatColor.WHITE + ": " + ChatColor.RED + " /playerspeedcooldown reload"));
            }
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        if (command.getName().equalsIgnoreCase("playerspeedcooldown") && commandSender.hasPermission("playerspeedcooldown.command")) {
            if (args.length == 1) {
                final List<String> subCommands = List.of("reload");
                // copyPartialMatches keeps the entries that start with the typed text, ignoring
                // case: "re" gives [reload], "x" gives an empty list.
                return StringUtil.copyPartialMatches(args[0], subCommands, new ArrayList<>(subCommands.size()));
            }
        }
        // An empty list offers no suggestions, where returning null would let Bukkit suggest
        // player names.
        return List.of();
    }
}
