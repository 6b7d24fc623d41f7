// Paper stand-in.
package com.destroystokyo.paper.event.player;

import org.bukkit.entity.Player;

/**
 * Carries only the player, unlike Paper's cancellable event with firework and item.
 */
public record PlayerElytraBoostEvent(Player getPlayer) {
}
