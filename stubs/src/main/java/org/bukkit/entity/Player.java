// Stand-in for Bukkit.
package org.bukkit.entity;

/** A player on the server. */
public interface Player {
    String getName();
}
