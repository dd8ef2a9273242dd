// Stand-in for Bukkit.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/** Writes server objects such as items. */
public class BukkitObjectOutputStream extends ObjectOutputStream {
    public BukkitObjectOutputStream(OutputStream out) throws IOException {
        // Bukkit's enables ConfigurationSerializable replacement; this does not.
        super(out);
    }
}
