/*
 * Keeps the logger and placeholder manager passed to its constructor, each in a final field that
 * is set once and never replaced.
 */
package me.levitate.quill.chat;

import me.levitate.quill.hook.PlaceholderManager;
import me.levitate.quill.logger.QuillLogger;

/**
 * Builds messages, with their placeholders resolved.
 */
public class MessageFactory {

    private final QuillLogger logger;
    private final PlaceholderManager placeholderManager;

    public MessageFactory(QuillLogger logger, PlaceholderManager placeholderManager) {
        this.logger = logger;
        this.placeholderManager = placeholderManager;
    }
}
