// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    public Level level;
    public Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    public float yRot, xRot, health = 20, fallDistance;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public Level level() { return level; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ()));
    }

    /**
     * No clamp to max health.
     */
    public void setHealth(float health) { this.health = health; }
    public void resetFallDistance() { fallDistance = 0; }
    /**
     * Appends; the game merges with an active effect of that kind.
     */
    public void addEffect(MobEffectInstance effect) { effects.add(effect); }
}
