// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/** The server that hosts the plugins. */
public interface Server {
    PluginManager getPluginManager();

    /** Returns the world, or null. */
    World getWorld(String name);
}
