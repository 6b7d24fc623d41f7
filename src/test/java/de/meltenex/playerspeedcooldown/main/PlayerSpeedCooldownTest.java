/*
 * Runs the plugin end to end on the stub server. The load step reads plugin.yml from the
 * classpath, builds its main class, points its config at a fresh temporary plugins folder and
 * enables it. Tests then fire events and call the registered command's executor and completer
 * directly. Stub players record their permissions, messages and cooldowns, and the assertions
 * compare those. JUnit builds a new server and a new folder before each test, so no state carries
 * over between tests.
 */
package de.meltenex.playerspeedcooldown.main;

import static org.junit.Assert.assertEquals;

import com.destroystokyo.paper.event.player.PlayerElytraBoostEvent;
import java.nio.file.Files;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRiptideEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlayerSpeedCooldownTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private Server server;
    private PluginCommand command;

    @Before
    public void load() throws Exception {
        server = new Server();
        server.load(plugins.getRoot());
        // The command name must be listed under commands in plugin.yml, or this is null and the
        // command tests fail with a NullPointerException.
        command = server.commands.get("playerspeedcooldown");
    }

    private Player player(String... permissions) {
        final Player player = new Player();
        player.permissions.addAll(List.of(permissions));
        return player;
    }

    @Test
    public void boostAndRiptideGiveCooldownsUnlessBypassed() throws Exception {
        final Player player = player();
        server.callEvent(new PlayerElytraBoostEvent(player));
        server.callEvent(new PlayerRiptideEvent(player));
        // Cooldowns sit in a TreeMap keyed by enum order, so FIREWORK_ROCKET always prints before
        // TRIDENT.
        assertEquals("{FIREWORK_ROCKET=60, TRIDENT=60}", player.cooldowns.toString());
        final Player bypasser = player("playerspeedcooldown.bypass");
        server.callEvent(new PlayerRiptideEvent(bypasser));
        assertEquals("{}", bypasser.cooldowns.toString());
    }

    @Test
    public void reloadNeedsPermissionAndReadsTheEditedConfig() throws Exception {
        // Files.writeString creates no directories, so this works only because enabling the plugin
        // has already created the PlayerSpeedCooldown folder.
        Files.writeString(plugins.getRoot().toPath().resolve("PlayerSpeedCooldown/config.yml"),
                "cooldown-trident-seconds: 1\nbypass-permission: ''\n");
        final String[] reload = {"reload"};
        final Player stranger = player();
        command.executor.onCommand(stranger, command, "playerspeedcooldown", reload);
        // A player without playerspeedcooldown.command gets the server's permission message and
        // nothing else.
        assertEquals(List.of(server.getPermissionMessage()), stranger.messages);
        final Player admin = player("playerspeedcooldown.command", "playerspeedcooldown.bypass");
        command.executor.onCommand(admin, command, "playerspeedcooldown", reload);
        assertEquals(List.of("§7Plugin §ePlayerSpeedCooldown §7was §asuccessfully §7reloaded."), admin.messages);
        server.callEvent(new PlayerRiptideEvent(admin));
        // The admin holds playerspeedcooldown.bypass yet still gets a cooldown, which shows the
        // reload applied the edited bypass setting; the edited 1 second shows up as 20 ticks.
        assertEquals("{TRIDENT=20}", admin.cooldowns.toString());
    }

    @Test
    public void tabCompletionOffersReloadToPermittedSenders() {
        assertEquals(List.of(), command.completer.onTabComplete(player(), command, "playerspeedcooldown", new String[] {"re"}));
        // Upper-case "RE" still matches, because partial matching ignores case.
        assertEquals(List.of("reload"), command.completer.onTabComplete(player("playerspeedcooldown.command"), command, "playerspeedcooldown", new String[] {"RE"}));
    }
}
