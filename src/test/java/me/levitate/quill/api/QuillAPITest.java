/*
 * Checks that a QuillAPI built around a test plugin hands out, by class, that plugin, its logger
 * and its placeholder manager, gives null for other classes, and that building without a plugin
 * fails with GENERAL_ERROR.
 */
package me.levitate.quill.api;

import static org.junit.Assert.*;

import me.levitate.quill.TestServer;
import me.levitate.quill.error.ErrorCode;
import me.levitate.quill.error.QuillException;
import me.levitate.quill.hook.PlaceholderManager;
import me.levitate.quill.logger.QuillLogger;

import org.bukkit.plugin.Plugin;
import org.junit.Test;

public class QuillAPITest {

    @Test
    public void buildsServicesAndRequiresPlugin() {
        TestServer plugin = new TestServer();
        QuillAPI api = QuillAPI.builder().plugin(plugin).debug(true).build();
        assertSame(plugin, api.getService(Plugin.class));
        assertSame(api.logger(), api.getService(QuillLogger.class));
        assertSame(api.papiManager(), api.getService(PlaceholderManager.class));
        // The container looks up by exact class, so a class never registered finds nothing.
        assertNull(api.getService(String.class));

        QuillException error = assertThrows(QuillException.class, () -> QuillAPI.builder().build());
        assertEquals(ErrorCode.GENERAL_ERROR, error.getErrorCode());
    }
}
