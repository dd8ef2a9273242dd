/*
 * Keeps the logger passed to its constructor in a final field.
 */
package me.levitate.quill.utils;

import me.levitate.quill.logger.QuillLogger;

/**
 * Item utilities.
 */
public class ItemUtils {

    private final QuillLogger logger;

    public ItemUtils(QuillLogger logger) {
        this.logger = logger;
    }
}
