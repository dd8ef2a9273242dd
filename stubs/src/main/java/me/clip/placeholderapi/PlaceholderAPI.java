// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

/** Resolves only %player_name%. */
public final class PlaceholderAPI {
    public static String setPlaceholders(Player player, String text) {
        // Unlike PlaceholderAPI, ignores registered expansions.
        return text.replace("%player_name%", player.getName());
    }
}
