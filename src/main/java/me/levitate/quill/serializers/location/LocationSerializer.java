/*
 * Writes a Location as one JSON object with its world's name, its x, y and z, and its float yaw
 * and pitch as numbers, the shape LocationDeserializer reads.
 */
package me.levitate.quill.serializers.location;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import org.bukkit.Location;

/**
 * Writes a Location as an object with its world's name, position and rotation.
 */
public class LocationSerializer extends JsonSerializer<Location> {

    @Override
    public void serialize(Location location, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeStartObject();
        // Needs a world: a Location with none fails here with NullPointerException, after the
        // object is opened but before any field is written.
        generator.writeStringField("world", location.getWorld().getName());
        generator.writeNumberField("x", location.getX());
        generator.writeNumberField("y", location.getY());
        generator.writeNumberField("z", location.getZ());
        generator.writeNumberField("yaw", location.getYaw());
        generator.writeNumberField("pitch", location.getPitch());
        generator.writeEndObject();
    }
}
