// Stand-in for Bukkit.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/** Reads server objects written by {@link BukkitObjectOutputStream}. */
public class BukkitObjectInputStream extends ObjectInputStream {
    public BukkitObjectInputStream(InputStream in) throws IOException {
        // Bukkit's also resolves ConfigurationSerializable wrappers; this does not.
        super(in);
    }
}
