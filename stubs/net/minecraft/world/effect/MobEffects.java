// Stand-in for MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String FIRE_RESISTANCE = "fire_resistance";
    public static final String RESISTANCE = "resistance";
    public static final String REGENERATION = "regeneration";
    public static final String SLOW_FALLING = "slow_falling";
}
