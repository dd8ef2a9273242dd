/*
 * Reads the object LocationSerializer writes into a tree and builds a Location, finding the world
 * by name and narrowing yaw and pitch back to float.
 */
package me.levitate.quill.serializers.location;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import org.bukkit.Bukkit;
import org.bukkit.Location;

/**
 * Reads a Location written by {@link LocationSerializer}, looking its world up by name.
 */
public class LocationDeserializer extends JsonDeserializer<Location> {

    @Override
    public Location deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.readValueAsTree();
        // Bukkit.getWorld asks the current server, so that server must be set first; a name it
        // doesn't know gives a null world, not an error.
        return new Location(
            Bukkit.getWorld(node.get("world").asText()),
            node.get("x").asDouble(),
            node.get("y").asDouble(),
            node.get("z").asDouble(),
            (float) node.get("yaw").asDouble(),
            (float) node.get("pitch").asDouble()
        );
    }
}
