/*
 * An empty server-to-client payload whose type id alone is the message; register() must run at
 * startup, before any send. The unit codec writes nothing and decodes to one fixed instance, which
 * works because all instances of a record with no components are equal.
 */
package com.zalrano.abysstotem;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

// Tells the client whose totem was used to play the totem sounds.
public record AbyssTotemPacket() implements CustomPacketPayload {

    public static final Type<AbyssTotemPacket> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath(Abysstotem.MOD_ID, "abyss_totem"));

    public static void register() {
        PayloadTypeRegistry.playS2C().register(TYPE, StreamCodec.unit(new AbyssTotemPacket()));
    }

    @Override
    public Type<AbyssTotemPacket> type() {
        return TYPE;
    }
}
