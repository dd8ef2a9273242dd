/*
 * Decodes the Base64 string of the current JSON value to bytes and reads one object from them
 * through the server's object stream, returning it as an item.
 */
package me.levitate.quill.serializers.item;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;

/**
 * Reads an item written by {@link ItemStackSerializer}.
 */
public class ItemStackDeserializer extends JsonDeserializer<ItemStack> {

    @Override
    public ItemStack deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // A value that is not valid Base64 makes decode throw IllegalArgumentException.
        byte[] bytes = Base64.getDecoder().decode(parser.getValueAsString());
        try (BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (ItemStack) in.readObject();
        } catch (ClassNotFoundException e) {
            // Wrapped so the method throws only IOException, as its signature allows.
            throw new IOException(e);
        }
    }
}
