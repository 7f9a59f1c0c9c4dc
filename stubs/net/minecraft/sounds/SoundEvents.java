// Stand-in for SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    public static final String TOTEM_USE = "item.totem.use";
    public static final Holder<String> SOUL_ESCAPE = new Holder<>("particle.soul_escape");
}
