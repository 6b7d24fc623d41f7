// Paper stand-in.
package org.bukkit;

public enum Material { FIREWORK_ROCKET, TRIDENT }
