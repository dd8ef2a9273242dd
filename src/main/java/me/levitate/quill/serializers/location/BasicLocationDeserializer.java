/*
 * Reads the current JSON object into a tree and builds a BasicLocation from its world, x, y and z
 * fields.
 */
package me.levitate.quill.serializers.location;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import me.levitate.quill.wrapper.BasicLocation;

/**
 * Reads a BasicLocation written by {@link BasicLocationSerializer}.
 */
public class BasicLocationDeserializer extends JsonDeserializer<BasicLocation> {

    @Override
    public BasicLocation deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.readValueAsTree();
        // A missing field makes get return null, so asText or asDouble then throws
        // NullPointerException; a coordinate given as text that is not a number becomes 0.0.
        return new BasicLocation(
            node.get("world").asText(),
            node.get("x").asDouble(),
            node.get("y").asDouble(),
            node.get("z").asDouble()
        );
    }
}
