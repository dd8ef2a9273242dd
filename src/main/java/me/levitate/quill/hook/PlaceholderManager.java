package me.levitate.quill.hook;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.PlaceholderAPI;
import me.levitate.quill.logger.QuillLogger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Manager for PlaceholderAPI integration.
 * Detects if PlaceholderAPI is available and provides utilities
 * for registering and resolving placeholders.
 */
public class PlaceholderManager {
    
    /**
     * Matches text between two percent signs with at least one non-percent character between, so
     * "%%" is not a placeholder and "%a%b%" yields only "a".
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("[%]([^%]+)[%]");
    
    private final Plugin plugin;
    private final QuillLogger logger;
    private final Map<String, Function<Player, String>> placeholders = new ConcurrentHashMap<>();
    
    /**
     * Stays false until init() finds PlaceholderAPI; while false, registration is dropped and text
     * is returned unchanged.
     */
    private boolean enabled = false;
    
    /**
     * Creates a new PlaceholderManager.
     * 
     * @param plugin The plugin instance
     * @param logger The logger instance
     */
    public PlaceholderManager(Plugin plugin, QuillLogger logger) {
        this.plugin = plugin;
        this.logger = logger;
    }
    
    /**
     * Initializes the manager and checks if PlaceholderAPI is available.
     */
    public void init() {
        // Once detection succeeds, later calls do nothing; after a failed check, a later call
        // looks again.
        if (!enabled) {
            this.enabled = plugin.getServer().getPluginManager().getPlugin("PlaceholderAPI") != null;
            if (enabled) {
                logger.info("PlaceholderAPI integration enabled");
            } else {
                logger.warn("PlaceholderAPI not found, placeholders will not work");
            }
        }
    }
    
    /**
     * Registers a custom placeholder.
     * 
     * @param identifier The placeholder identifier (without % signs)
     * @param resolver The function that resolves the placeholder for a player
     * @throws NullPointerException If identifier or resolver is null
     */
    public void registerPlaceholder(String identifier, Function<Player, String> resolver) {
        Objects.requireNonNull(identifier, "Identifier cannot be null");
        Objects.requireNonNull(resolver, "Resolver cannot be null");
        
        // Registrations made before a successful init() are discarded rather than queued, so call
        // init() first.
        if (!enabled) {
            logger.debug("Attempted to register placeholder while PlaceholderAPI is not enabled");
            return;
        }
        
        // Identifiers are stored lower-cased, so names differing only by case overwrite each
        // other.
        placeholders.put(identifier.toLowerCase(), resolver);
        logger.debug("Registered placeholder: " + identifier);
    }
    
    /**
     * Processes placeholders in a string for a player.
     * Uses PlaceholderAPI if available.
     * 
     * @param player The player to get placeholder values for
     * @param text The text containing placeholders
     * @return The text with placeholders replaced
     */
    public String setPlaceholders(Player player, String text) {
        // Null text is returned as null, and unprocessed text is returned when PlaceholderAPI is
        // absent.
        if (!enabled || text == null) {
            return text;
        }
        
        try {
            String resolved = PLACEHOLDER_PATTERN.matcher(text).replaceAll(match -> {
                Function<Player, String> resolver = placeholders.get(match.group(1).toLowerCase());
                return Matcher.quoteReplacement(resolver == null ? match.group() : resolver.apply(player));
            });
            return PlaceholderAPI.setPlaceholders(player, resolved);
        } catch (Exception e) {
            logger.error("Failed to set placeholders", e);
            return text;
        }
    }
    
    /**
     * Extracts all placeholder identifiers from a string.
     * 
     * @param text The text to extract placeholders from
     * @return Set of placeholder identifiers found in the text
     */
    public Set<String> getPlaceholders(String text) {
        // Returns an empty set for null text; duplicates collapse and identifiers keep their
        // original case.
        Set<String> found = new HashSet<>();
        
        if (text == null) {
            return found;
        }
        
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(text);
        while (matcher.find()) {
            found.add(matcher.group(1));
        }
        
        return found;
    }
    
    /**
     * Checks if a string contains any placeholders.
     * 
     * @param text The text to check
     * @return True if text contains placeholders
     */
    public boolean containsPlaceholders(String text) {
        return text != null && PLACEHOLDER_PATTERN.matcher(text).find();
    }
}
