/*
 * Keeps the plugin passed to its constructor in a final field set once.
 */
package me.levitate.quill.config;

import org.bukkit.plugin.Plugin;

/**
 * Provides the plugin's configuration.
 */
public class ConfigProvider {

    private final Plugin plugin;

    public ConfigProvider(Plugin plugin) {
        this.plugin = plugin;
    }
}
