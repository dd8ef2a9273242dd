package me.levitate.quill.api;

import me.levitate.quill.chat.MessageFactory;
import me.levitate.quill.config.ConfigProvider;
import me.levitate.quill.container.QuillContainer;
import me.levitate.quill.error.ErrorCode;
import me.levitate.quill.error.QuillException;
import me.levitate.quill.hook.PlaceholderManager;
import me.levitate.quill.hook.VaultHook;
import me.levitate.quill.logger.QuillLogger;
import me.levitate.quill.utils.ItemUtils;

import org.bukkit.plugin.Plugin;

/**
 * Main API class for Quill.
 * Provides access to all Quill utilities and services.
 */
public class QuillAPI {
    
    private final QuillContainer container;
    private final Plugin plugin;
    
    // Core services
    private final QuillLogger logger;
    private final ItemUtils itemUtils;
    private final VaultHook vaultHook;
    private final PlaceholderManager placeholderManager;
    private final MessageFactory messageFactory;
    private final ConfigProvider configProvider;
    
    /**
     * Construction order matters: the logger is built and given its debug flag first because every
     * utility below receives it, and the message factory needs the placeholder manager already
     * built.
     */
    private QuillAPI(Plugin plugin, boolean debug) {
        this.container = new QuillContainer();
        this.plugin = plugin;
        
        // Initialize logger
        this.logger = new QuillLogger(plugin);
        this.logger.setDebug(debug);
        
        // Initialize utilities
        this.itemUtils = new ItemUtils(logger);
        this.vaultHook = new VaultHook(plugin, logger);
        // Only constructed here; PlaceholderAPI detection waits until init() is called, so until
        // then placeholders are neither registered nor resolved.
        this.placeholderManager = new PlaceholderManager(plugin, logger);
        this.messageFactory = new MessageFactory(logger, placeholderManager);
        this.configProvider = new ConfigProvider(plugin);
        
        // Register services in container
        container.register(Plugin.class, plugin);
        container.register(QuillLogger.class, logger);
        container.register(VaultHook.class, vaultHook);
        container.register(PlaceholderManager.class, placeholderManager);
        container.register(MessageFactory.class, messageFactory);
        container.register(ItemUtils.class, itemUtils);
        container.register(ConfigProvider.class, configProvider);
    }
    
    /**
     * Creates a new QuillAPI builder.
     * 
     * @return The builder
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Gets the plugin instance.
     */
    public Plugin plugin() {
        return plugin;
    }
    
    /**
     * Gets the logger utility.
     */
    public QuillLogger logger() {
        return logger;
    }
    
    /**
     * Gets the item utilities.
     */
    public ItemUtils itemUtils() {
        return itemUtils;
    }
    
    /**
     * Gets the Vault hook.
     */
    public VaultHook vault() {
        return vaultHook;
    }
    
    /**
     * Gets the PlaceholderAPI manager.
     */
    public PlaceholderManager papiManager() {
        return placeholderManager;
    }
    
    /**
     * Gets the message factory.
     */
    public MessageFactory messageFactory() {
        return messageFactory;
    }
    
    /**
     * Gets the config provider.
     */
    public ConfigProvider configProvider() {
        return configProvider;
    }
    
    /**
     * Gets a service from the dependency injection container.
     * 
     * @param serviceClass The service class
     * @param <T> The service type
     * @return The service instance
     */
    public <T> T getService(Class<T> serviceClass) {
        // Looks up by the exact class key; behaviour for an unregistered class is whatever the
        // container does.
        return container.get(serviceClass);
    }
    
    /**
     * Builder for QuillAPI.
     */
    public static class Builder {
        private Plugin plugin;
        private boolean debug = false;
        
        public Builder plugin(Plugin plugin) {
            this.plugin = plugin;
            return this;
        }
        
        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }
        
        /**
         * A plugin is the only required setting; debug defaults to false when not set.
         */
        public QuillAPI build() {
            if (plugin == null) {
                // Fails fast here rather than letting a null plugin reach the logger, hooks and
                // config provider.
                throw new QuillException(ErrorCode.GENERAL_ERROR, "Plugin instance is required");
            }
            return new QuillAPI(plugin, debug);
        }
    }
}
