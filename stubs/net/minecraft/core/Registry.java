// Stand-in for Registry: values by id.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();

    public static <T> T register(Registry<? super T> registry, ResourceKey<T> key, T value) {
        if (registry.values.putIfAbsent(key.location(), value) != null) {
            throw new IllegalStateException("Registered twice: " + key.location());
        }
        return value;
    }

    /**
     * Unknown ids give null; the game's item registry, air.
     */
    public T getValue(Identifier id) { return values.get(id); }
}
