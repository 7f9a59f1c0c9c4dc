// Stand-in for ResourceKey: one instance an id, as in the game.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

public record ResourceKey<T>(Identifier location) {
    private static final Map<String, ResourceKey<?>> KEYS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> create(String registry, Identifier location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(registry + "/" + location, k -> new ResourceKey<>(location));
    }
}
