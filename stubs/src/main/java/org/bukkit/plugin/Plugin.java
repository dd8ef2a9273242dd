// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;

/** A plugin loaded by the server. */
public interface Plugin {
    Server getServer();

    Logger getLogger();
}
