// Stand-in for ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class ServerLivingEntityEvents {
    public static final Event<AllowDeath> ALLOW_DEATH = Event.create(listeners -> (entity, source, amount) ->
            listeners.stream().allMatch(listener -> listener.allowDeath(entity, source, amount)));

    public interface AllowDeath {
        boolean allowDeath(LivingEntity entity, DamageSource damageSource, float damageAmount);
    }
}
