// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.generator.WorldInfo;

/** A loaded world. */
public interface World extends WorldInfo {
}
