// Stand-in for Bukkit.
package org.bukkit.plugin;

/** Knows the plugins loaded on the server. */
public interface PluginManager {
    /** Returns the plugin, or null. */
    Plugin getPlugin(String name);
}
