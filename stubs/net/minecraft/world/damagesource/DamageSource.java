// Stand-in for DamageSource.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {
    public boolean is(String type) { return this.type.equals(type); }
}
