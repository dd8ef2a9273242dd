/*
 * Round-trips one Home record through a temp JSON file: one storage writes it and a second,
 * separately configured one reads it, so the check can't pass on state kept in the writer. Both
 * need the converters registerDefaults adds.
 */
package me.levitate.quill.storage;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

import me.levitate.quill.TestServer;
import me.levitate.quill.serializers.JsonSerializers;
import me.levitate.quill.wrapper.BasicLocation;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class JSONStorageTest {

    /**
     * Covers each converted type: a Location in a loaded world, a BasicLocation, an item, a World
     * and a map keyed by Material.
     */
    public record Home(Location location, BasicLocation basic, ItemStack item, World world, Map<Material, Integer> counts) {
    }

    @Test
    public void savesAndLoadsDefaultTypes() throws Exception {
        TestServer server = new TestServer();
        // Set before any load, since reading a Location looks its world up through
        // Bukkit.getWorld.
        Bukkit.setServer(server);
        File file = Files.createTempDirectory("quill").resolve("homes.json").toFile();
        JSONStorage<UUID, Home> storage = new JSONStorage<>(file, UUID.class, Home.class);
        JSONStorage<UUID, Home> reader = new JSONStorage<>(file, UUID.class, Home.class);
        JsonSerializers.registerDefaults(storage);
        JsonSerializers.registerDefaults(reader);
        assertTrue(reader.load().isEmpty());

        UUID id = UUID.randomUUID();
        Home home = new Home(new Location(server.world, 1.5, 64, -3, 90, 10), new BasicLocation("world", 1, 2, 3),
            new ItemStack(Material.DIAMOND, 3), server.world, Map.of(Material.STONE, 7));
        storage.save(Map.of(id, home));

        Home loaded = reader.load().get(id);
        Location location = loaded.location();
        assertSame(server.world, location.getWorld());
        // Zero tolerance holds because 90 and 10 fit exactly in float, and 1.5, 64 and -3 exactly
        // in double, so all come back unchanged.
        assertArrayEquals(new double[] {1.5, 64, -3, 90, 10},
            new double[] {location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch()}, 0);
        assertEquals(home.basic(), loaded.basic());
        assertEquals(Material.DIAMOND, loaded.item().getType());
        assertEquals(3, loaded.item().getAmount());
        assertSame(server.world, loaded.world());
        assertEquals(home.counts(), loaded.counts());
    }
}
