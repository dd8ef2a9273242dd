/*
 * Writes a BasicLocation as one JSON object with a string world field and numeric x, y and z
 * fields, the shape BasicLocationDeserializer reads.
 */
package me.levitate.quill.serializers.location;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import me.levitate.quill.wrapper.BasicLocation;

/**
 * Writes a BasicLocation as an object with its world's name and coordinates.
 */
public class BasicLocationSerializer extends JsonSerializer<BasicLocation> {

    @Override
    public void serialize(BasicLocation location, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeStartObject();
        // A null world name is written as JSON null, which the deserializer's asText reads back as
        // the text "null".
        generator.writeStringField("world", location.world());
        generator.writeNumberField("x", location.x());
        generator.writeNumberField("y", location.y());
        generator.writeNumberField("z", location.z());
        generator.writeEndObject();
    }
}
