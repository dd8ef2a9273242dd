// Stand-in for Bukkit.
package org.bukkit;

/** The types of blocks and items. */
public enum Material {
    AIR,
    STONE,
    DIAMOND
}
