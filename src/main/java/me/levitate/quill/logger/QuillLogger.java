/*
 * Passes info, warnings and errors straight to the plugin's logger; debug text goes through only
 * while the flag is on, which it is not until setDebug(true) is called.
 */
package me.levitate.quill.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

/**
 * Logs through the plugin's logger; debug messages only while debug is on.
 */
public class QuillLogger {

    private final Logger logger;
    private boolean debug = false;

    public QuillLogger(Plugin plugin) {
        this.logger = plugin.getLogger();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void info(String message) {
        logger.info(message);
    }

    public void warn(String message) {
        logger.warning(message);
    }

    public void error(String message, Throwable error) {
        logger.log(Level.SEVERE, message, error);
    }

    public void debug(String message) {
        if (debug) {
            // Written at info level with a prefix, so it passes wherever info messages pass.
            logger.info("[DEBUG] " + message);
        }
    }
}
