// Stand-in for ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        if (!PayloadTypeRegistry.PLAY_S2C.contains(payload.type())) {
            throw new IllegalArgumentException("unknown " + payload);
        }
        // Queued as the object itself, never encoded.
        player.connection.send(payload);
    }
}
