/*
 * Checks the placeholder manager of an API whose server has PlaceholderAPI: names registered
 * before init stay unresolved, later ones resolve in any case, and a throwing resolver, unknown
 * name or null text is left unchanged.
 */
package me.levitate.quill.hook;

import static org.junit.Assert.*;

import java.util.Set;

import me.levitate.quill.TestServer;
import me.levitate.quill.api.QuillAPI;

import org.bukkit.entity.Player;
import org.junit.Test;

public class PlaceholderManagerTest {

    @Test
    public void resolvesRegisteredPlaceholdersOnlyAfterInit() {
        PlaceholderManager manager = QuillAPI.builder().plugin(new TestServer("PlaceholderAPI")).build().papiManager();
        Player player = () -> "Steve";
        manager.registerPlaceholder("Coins", p -> "5");
        manager.init();
        assertEquals("%coins%", manager.setPlaceholders(player, "%coins%"));

        manager.registerPlaceholder("Coins", p -> p.getName() + "$5");
        manager.registerPlaceholder("broken", p -> { throw new IllegalStateException(); });
        // %player_name% is filled by PlaceholderAPI itself, not by the manager.
        assertEquals("Steve$5 Steve %other%", manager.setPlaceholders(player, "%COINS% %player_name% %other%"));
        assertEquals("%broken%", manager.setPlaceholders(player, "%broken%"));
        assertNull(manager.setPlaceholders(player, null));
        // Only a is found: %a% closes a pair and the trailing b% has no opening sign.
        assertEquals(Set.of("a"), manager.getPlaceholders("%a%b%"));
        assertFalse(manager.containsPlaceholders("%%"));
    }
}
