/*
 * Keeps the plugin and logger passed to its constructor in final fields, each set once.
 */
package me.levitate.quill.hook;

import me.levitate.quill.logger.QuillLogger;

import org.bukkit.plugin.Plugin;

/**
 * Hook into Vault.
 */
public class VaultHook {

    private final Plugin plugin;
    private final QuillLogger logger;

    public VaultHook(Plugin plugin, QuillLogger logger) {
        this.plugin = plugin;
        this.logger = logger;
    }
}
