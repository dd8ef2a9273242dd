/*
 * Acts as plugin, server and plugin manager at once, so code under test reaches the same object by
 * whichever path it asks. It knows one world named "world" and reports a plugin as present,
 * returning itself, only if that name was given to the constructor.
 */
package me.levitate.quill;

import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * The host's part: a plugin on a server with the named plugins and one world.
 */
public class TestServer implements Plugin, Server, PluginManager {

    public final World world = () -> "world";
    private final Set<String> plugins;

    public TestServer(String... plugins) {
        // Set.of throws IllegalArgumentException if a name is given twice.
        this.plugins = Set.of(plugins);
    }

    public Server getServer() {
        return this;
    }

    public Logger getLogger() {
        return Logger.getLogger("test");
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public Plugin getPlugin(String name) {
        return plugins.contains(name) ? this : null;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }
}
