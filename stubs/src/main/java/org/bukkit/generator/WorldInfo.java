// Stand-in for Bukkit.
package org.bukkit.generator;

/** What is known of a world. */
public interface WorldInfo {
    String getName();
}
