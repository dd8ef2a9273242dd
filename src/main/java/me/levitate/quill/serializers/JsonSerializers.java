package me.levitate.quill.serializers;

import java.util.UUID;

import me.levitate.quill.serializers.item.ItemStackDeserializer;
import me.levitate.quill.serializers.item.ItemStackSerializer;
import me.levitate.quill.serializers.location.BasicLocationDeserializer;
import me.levitate.quill.serializers.location.BasicLocationSerializer;
import me.levitate.quill.serializers.location.LocationDeserializer;
import me.levitate.quill.serializers.location.LocationSerializer;
import me.levitate.quill.storage.JSONStorage;
import me.levitate.quill.wrapper.BasicLocation;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/**
 * Utility class for registering default serializers and deserializers
 * for common Bukkit types with the JSONStorage.
 */
public class JsonSerializers {
    
    /**
     * Registers all default string converters and serializers/deserializers.
     * 
     * @param storage The JSONStorage instance to register converters with
     */
    public static void registerDefaults(JSONStorage<?, ?> storage) {
        // String converters
        storage.addStringConverter(
            UUID.class,
            UUID::toString,
            UUID::fromString
        );
        
        // Uses the exact enum constant name, so a stored name that is not a current Material makes
        // valueOf throw.
        storage.addStringConverter(
            Material.class,
            Material::name,
            Material::valueOf
        );
        
        // Worlds are stored by name and looked up on load, so the world must be loaded when data
        // is read back.
        storage.addStringConverter(
            World.class,
            World::getName,
            Bukkit::getWorld
        );
        
        // Location object converters
        storage.addConverter(
            Location.class,
            new LocationSerializer(),
            new LocationDeserializer()
        );
        
        // Location and BasicLocation get their own object converters instead of string converters,
        // since each holds several fields.
        storage.addConverter(
            BasicLocation.class,
            new BasicLocationSerializer(),
            new BasicLocationDeserializer()
        );
        
        // Item stack converter
        storage.addConverter(
            ItemStack.class,
            new ItemStackSerializer(),
            new ItemStackDeserializer()
        );
    }
}
