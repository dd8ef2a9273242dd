// Stand-in for Bukkit.
package org.bukkit.inventory;

import java.io.Serializable;

import org.bukkit.Material;

/** A stack of items of one type. */
public class ItemStack implements Serializable {
    /**
     * Java-serialized here; Bukkit's ItemStack is ConfigurationSerializable instead.
     */
    private final Material type;
    private final int amount;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
