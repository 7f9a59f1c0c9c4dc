// Stand-in for PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.network.codec.StreamCodec;

public class PayloadTypeRegistry {
    static final Set<Object> PLAY_S2C = new HashSet<>();

    public static PayloadTypeRegistry playS2C() { return new PayloadTypeRegistry(); }
    /**
     * The codec is ignored here.
     */
    public void register(Object type, StreamCodec<?, ?> codec) { PLAY_S2C.add(type); }
}
