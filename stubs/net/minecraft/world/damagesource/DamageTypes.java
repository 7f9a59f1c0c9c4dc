// Stand-in for DamageTypes.
package net.minecraft.world.damagesource;

public class DamageTypes {
    public static final String FELL_OUT_OF_WORLD = "out_of_world";
}
