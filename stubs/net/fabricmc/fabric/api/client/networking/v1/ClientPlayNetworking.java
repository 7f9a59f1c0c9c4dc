// Stand-in for ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    private static final Map<Object, BiConsumer<Object, Context>> RECEIVERS = new HashMap<>();

    public static void registerGlobalReceiver(Object type, BiConsumer<Object, Context> handler) {
        // Re-registering replaces the handler here; Fabric keeps the first and returns false.
        RECEIVERS.put(type, handler);
    }

    public static void receive(Object packet, Minecraft client) {
        if (packet instanceof CustomPacketPayload payload) RECEIVERS.get(payload.type()).accept(payload, () -> client);
    }

    public interface Context {
        Minecraft client();
    }
}
