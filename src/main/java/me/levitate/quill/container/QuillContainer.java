package me.levitate.quill.container;

import java.util.HashMap;
import java.util.Map;

/**
 * A small service container: instances are kept by their exact class.
 */
public class QuillContainer {

    private final Map<Class<?>, Object> services = new HashMap<>();

    public <T> void register(Class<T> serviceClass, T instance) {
        // Registering the same class again replaces the earlier instance.
        services.put(serviceClass, instance);
    }

    /**
     * Returns the instance registered under exactly this class, or null.
     */
    public <T> T get(Class<T> serviceClass) {
        // cast lets null through, so an unregistered class gives null.
        return serviceClass.cast(services.get(serviceClass));
    }
}
