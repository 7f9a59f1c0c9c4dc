// Stand-in for ClientboundLevelParticlesPacket.
package net.minecraft.network.protocol.game;

public record ClientboundLevelParticlesPacket(String particle, boolean overrideLimiter, boolean alwaysShow,
        double x, double y, double z, float xDist, float yDist, float zDist, float maxSpeed, int count) {
}
