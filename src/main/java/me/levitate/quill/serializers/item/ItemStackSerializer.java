/*
 * Writes an item through the server's object stream into memory, then writes those bytes to JSON
 * as one Base64 string, the form ItemStackDeserializer reads back.
 */
package me.levitate.quill.serializers.item;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectOutputStream;

/**
 * Writes the whole item as the Base64 text of what the server's object stream writes.
 */
public class ItemStackSerializer extends JsonSerializer<ItemStack> {

    @Override
    public void serialize(ItemStack item, JsonGenerator generator, SerializerProvider provider) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes)) {
            out.writeObject(item);
        }
        // Taken only after the stream is closed, which flushes any data it still buffers into the
        // array.
        generator.writeString(Base64.getEncoder().encodeToString(bytes.toByteArray()));
    }
}
