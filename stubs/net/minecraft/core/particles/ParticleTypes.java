// Stand-in for ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String SOUL = "soul";
    public static final String PORTAL = "portal";
    public static final String WITCH = "witch";
}
