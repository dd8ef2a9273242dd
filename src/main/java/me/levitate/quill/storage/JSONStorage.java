package me.levitate.quill.storage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * A map of keys to values kept in one JSON file.
 */
public class JSONStorage<K, V> {

    private final File file;
    /**
     * Each storage has its own mapper, so converters added here affect no other storage.
     */
    private final ObjectMapper mapper = new ObjectMapper();
    private final JavaType mapType;

    public JSONStorage(File file, Class<K> keyClass, Class<V> valueClass) {
        this.file = file;
        // Without this type, keys would load as strings and values as plain maps rather than K and
        // V.
        this.mapType = mapper.getTypeFactory().constructMapType(Map.class, keyClass, valueClass);
    }

    /**
     * Registers a serializer and a deserializer for the type.
     */
    public <T> void addConverter(Class<T> type, JsonSerializer<T> serializer, JsonDeserializer<T> deserializer) {
        // Unnamed modules get their own ids, so Jackson drops none.
        mapper.registerModule(new SimpleModule()
            .addSerializer(type, serializer)
            .addDeserializer(type, deserializer));
    }

    /**
     * Makes the type written and read as a JSON string, both as a value and as a map key.
     */
    public <T> void addStringConverter(Class<T> type, Function<T, String> toString, Function<String, T> fromString) {
        // Covers the type wherever it appears as a value, including record fields.
        addConverter(type, new JsonSerializer<T>() {
            @Override
            public void serialize(T value, JsonGenerator generator, SerializerProvider provider) throws IOException {
                generator.writeString(toString.apply(value));
            }
        }, new JsonDeserializer<T>() {
            @Override
            public T deserialize(JsonParser parser, DeserializationContext context) throws IOException {
                return fromString.apply(parser.getValueAsString());
            }
        });
        // Jackson reads and writes map keys through separate key converters, so the value
        // converter above does not reach keys.
        mapper.registerModule(new SimpleModule()
            .addKeySerializer(type, new JsonSerializer<T>() {
                @Override
                public void serialize(T value, JsonGenerator generator, SerializerProvider provider) throws IOException {
                    // A key must be written as a field name, not as a string value.
                    generator.writeFieldName(toString.apply(value));
                }
            })
            .addKeyDeserializer(type, new KeyDeserializer() {
                @Override
                public Object deserializeKey(String key, DeserializationContext context) {
                    return fromString.apply(key);
                }
            }));
    }

    /**
     * Writes the data to the file.
     */
    public void save(Map<K, V> data) throws IOException {
        mapper.writeValue(file, data);
    }

    /**
     * Reads the data from the file; empty when there is no file yet.
     */
    public Map<K, V> load() throws IOException {
        // A file that exists but is empty makes readValue throw rather than return an empty map.
        return file.exists() ? mapper.readValue(file, mapType) : new HashMap<>();
    }
}
