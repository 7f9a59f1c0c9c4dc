/*
 * Each time an abyss totem payload arrives from the server, plays the totem-use and soul-escape
 * sounds at the local player's position, heard only by this client.
 */
package com.zalrano.abysstotem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class AbysstotemClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(AbyssTotemPacket.TYPE,
                (payload, context) -> {
                    // The receiver runs off the main client thread, so the work is queued onto it.
                    // Player and level are checked because the payload can arrive while no world
                    // is loaded.
                    context.client().execute(() -> {
                        Minecraft mc = context.client();
                        LocalPlayer player = mc.player;
                        if (player == null || mc.level == null) return;

                        double x = player.getX();
                        double y = player.getY();
                        double z = player.getZ();

                        // Pitch 0.7 lowers the vanilla totem sound; false plays it at once, with
                        // no distance delay.
                        mc.level.playLocalSound(
                                x, y, z,
                                SoundEvents.TOTEM_USE,
                                SoundSource.PLAYERS,
                                1.0f, 0.7f,
                                false
                        );

                        mc.level.playLocalSound(
                                x, y, z,
                                SoundEvents.SOUL_ESCAPE.value(),
                                SoundSource.PLAYERS,
                                0.8f, 0.9f,
                                false
                        );
                    });
                });
    }
}
