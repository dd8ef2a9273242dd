// Stand-in for Bukkit.
package org.bukkit;

/** Static access to the running server. */
public final class Bukkit {
    private static Server server;

    public static void setServer(Server server) {
        // Unlike Bukkit, allows replacing a set server.
        Bukkit.server = server;
    }

    /** Asks the server. */
    public static World getWorld(String name) {
        return server.getWorld(name);
    }
}
