/*
 * Puts an item cooldown on firework rockets after each elytra boost and on tridents after each
 * riptide launch, on Paper servers only. onEnable reads two cooldown lengths and a bypass
 * permission from the config into fields, registers this plugin as its own event listener and
 * attaches the command handler. The command handler calls reload, which re-reads the same three
 * keys into those fields. Both event handlers check canBypass before applying a cooldown.
 */
package de.meltenex.playerspeedcooldown.main;

import com.destroystokyo.paper.event.player.PlayerElytraBoostEvent;

import io.papermc.lib.PaperLib;

import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRiptideEvent;
import org.bukkit.permissions.Permissible;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerSpeedCooldown extends JavaPlugin implements Listener {

    private int cooldownFireworkSeconds, cooldownTridentSeconds;
    private String bypassPermission;

    @Override
    public void onEnable() {
        PaperLib.suggestPaper(this);
        // Returning here skips config loading, listener registration and command setup, so nothing
        // else in the plugin runs.
        if (!PaperLib.isPaper()) {
            getServer().getPluginManager().disablePlugin(this);
            return;
        }

        // config
        saveDefaultConfig();
        cooldownFireworkSeconds = getConfig().getInt("cooldown-firework-seconds");
        cooldownTridentSeconds = getConfig().getInt("cooldown-trident-seconds");
        bypassPermission = getConfig().getString("bypass-permission");

        getServer().getPluginManager().registerEvents(this, this);

        // commands
        final PluginCommand pluginCommand = getCommand("playerspeedcooldown");
        // getCommand gives null when the command is not declared in plugin.yml; the command is
        // then left unwired.
        if (pluginCommand != null) {
            // One object serves as both executor and tab completer, sharing the plugin reference.
            final PlayerSpeedCooldownCommand playerSpeedCooldownCommand = new PlayerSpeedCooldownCommand(this);
            pluginCommand.setExecutor(playerSpeedCooldownCommand);
            pluginCommand.setTabCompleter(playerSpeedCooldownCommand);
        }
    }

    /**
     * An empty permission string in the config turns the bypass off for everyone.
     */
    public boolean usingBypassPermission() {
        return !this.bypassPermission.isEmpty();
    }

    public boolean canBypass(final Permissible permissible) {
        // Both checks must pass, so with an empty permission string no player can bypass.
        return permissible.hasPermission(this.bypassPermission) && usingBypassPermission();
    }

    @EventHandler
    public void onPlayerElytraBoost(final PlayerElytraBoostEvent event) {
        final Player player = event.getPlayer();
        if (canBypass(player)) return;
        // The cooldown is set only when none is active, so an existing cooldown is neither
        // restarted nor extended.
        if (!player.hasCooldown(Material.FIREWORK_ROCKET)) {
            // Minecraft counts cooldowns in ticks at 20 per second, e.g. 5 seconds becomes 100
            // ticks.
            player.setCooldown(Material.FIREWORK_ROCKET, this.cooldownFireworkSeconds * 20);
        }
    }

    @EventHandler
    public void onPlayerRiptide(final PlayerRiptideEvent event) {
        final Player player = event.getPlayer();
        if (canBypass(player)) return;
        if (!player.hasCooldown(Material.TRIDENT)) {
            player.setCooldown(Material.TRIDENT, this.cooldownTridentSeconds * 20);
        }
    }

    public void reload() {
        // config
        reloadConfig();
        cooldownFireworkSeconds = getConfig().getInt("cooldown-firework-seconds");
        cooldownTridentSeconds = getConfig().getInt("cooldown-trident-seconds");
        bypassPermission = getConfig().getString("bypass-permission");
    }
}
