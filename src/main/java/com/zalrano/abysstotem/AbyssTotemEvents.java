/*
 * Keeps a player from dying while holding the abyss totem in either hand, and adds that totem to
 * end city treasure chests. When the player takes void damage, the death hook first moves a server
 * player onto ground. That is either the nearest solid block with two free blocks above, found by
 * teleportToSafeBlock, or a new obsidian block placed by spawnSafeBlock. Only then does it call
 * activateTotem, which heals, buffs, consumes one totem and sends effects at the player's current
 * position.
 */
package com.zalrano.abysstotem;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.phys.Vec3;

public class AbyssTotemEvents {

    /**
     * Key of the vanilla end city treasure chest table, checked in the loot hook below.
     */
    private static final ResourceKey<LootTable> END_CITY_KEY =
            ResourceKey.create(
                    Registries.LOOT_TABLE,
                    Identifier.fromNamespaceAndPath("minecraft", "chests/end_city_treasure")
            );

    public static void register() {
        // Returning false cancels the death; true lets it go ahead, which is the result for
        // non-players and for players not holding the totem.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
            if (!(entity instanceof Player player)) return true;

            ItemStack mainhand = player.getMainHandItem();
            ItemStack offhand = player.getOffhandItem();
            ItemStack totem = null;

            // The main hand is checked first, so with a totem in both hands the main-hand one is
            // used up.
            if (mainhand.getItem() == ModItems.ABYSS_TOTEM) totem = mainhand;
            else if (offhand.getItem() == ModItems.ABYSS_TOTEM) totem = offhand;
            if (totem == null) return true;

            boolean isVoid = damageSource.is(DamageTypes.FELL_OUT_OF_WORLD);

            // Damage other than falling out of the world needs no move: the player is saved where
            // they stand.
            if (!isVoid) {
                activateTotem(player, totem);
                return false;
            }

            if (player instanceof ServerPlayer serverPlayer) {
                ServerLevel world = (ServerLevel) player.level();
                // Teleporting before activateTotem makes its particles appear at the landing spot
                // rather than in the void.
                if (teleportToSafeBlock(serverPlayer, world)) {
                    activateTotem(player, totem);
                    return false;
                }
                // No ground was found within 64 blocks, so a platform is built and the player is
                // placed on it.
                spawnSafeBlock(serverPlayer, world);
                activateTotem(player, totem);
                return false;
            }

            return false;
        });

        // The pool is added only to the built-in table, rolls once by default and succeeds on a
        // 15% chance; weight 5 changes nothing while the pool holds a single entry.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, lookup) -> {
            if (key == END_CITY_KEY && source.isBuiltin()) {
                LootPool.Builder pool = LootPool.lootPool()
                        .add(LootItem.lootTableItem(ModItems.ABYSS_TOTEM).setWeight(5))
                        .when(LootItemRandomChanceCondition.randomChance(0.15F));
                tableBuilder.withPool(pool);
            }
        });
    }

    /**
     * Searches outward from the player's column in square rings of radius 0 to 64, and in each
     * column from the top down, for the first solid block with two air blocks above it. On a hit,
     * it stands the player on that block's centre, sends particles seen by nearby players and
     * returns true. Otherwise it returns false and the player stays where they are.
     */
    private static boolean teleportToSafeBlock(ServerPlayer player, ServerLevel world) {
        int startX = player.blockPosition().getX();
        int startZ = player.blockPosition().getZ();

        // Heights are clamped to -64..256 even in a taller world, which bounds the scan in each
        // column.
        int maxY = Math.min(world.getMaxY(), 256);
        int minY = Math.max(world.getMinY(), -64);

        // A ring of radius r > 0 keeps 8r columns; for example, r = 2 visits 25 cells but uses
        // only the 16 on its edge, and r = 0 is the start column alone.
        for (int radius = 0; radius <= 64; radius++) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // tylko obwódka kwadratu
                    if (Math.abs(dx) != radius && Math.abs(dz) != radius) continue;

                    int x = startX + dx;
                    int z = startZ + dz;

                    // The loop stops one above minY, so the lowest clamped layer is never chosen
                    // as a floor.
                    for (int y = maxY; y > minY; y--) {
                        BlockPos pos = new BlockPos(x, y, z);
                        BlockState state = world.getBlockState(pos);

                        BlockState above1 = world.getBlockState(pos.above());
                        BlockState above2 = world.getBlockState(pos.above(2));

                        if (!state.isSolid() || !above1.isAir() || !above2.isAir()) {
                            continue;
                        }

                        double tx = x + 0.5;
                        double ty = y + 1.0;
                        double tz = z + 0.5;

                        player.teleport(new TeleportTransition(
                                world,
                                new Vec3(tx, ty, tz),
                                Vec3.ZERO,
                                player.getYRot(),
                                player.getXRot(),
                                TeleportTransition.DO_NOTHING
                        ));

                        world.sendParticles(
                                ParticleTypes.SOUL,
                                tx, ty, tz,
                                80,    // count
                                0.5, 1.0, 0.5, // spread
                                0.15  // speed
                        );

                        world.sendParticles(
                                ParticleTypes.PORTAL,
                                tx, ty + 0.5, tz,
                                60,
                                0.3, 0.8, 0.3,
                                0.5
                        );

                        return true;
                    }
                }
            }
        }

        return false;
    }

    private static void activateTotem(Player player, ItemStack totem) {
        player.setHealth(1.0f);
        player.resetFallDistance();

        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 900, 1, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 800, 0, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, false, false)); // 3 sekundy

        // The item stacks to one, so this normally empties the held slot.
        totem.shrink(1);

        // These packets go only to the saved player's own connection, unlike the area-wide
        // particles in teleportToSafeBlock. The final payload makes that client play the totem
        // sounds.
        if (player instanceof ServerPlayer serverPlayer) {
            double px = player.getX();
            double py = player.getY() + 1.0;
            double pz = player.getZ();

            ClientboundLevelParticlesPacket soulPacket = new ClientboundLevelParticlesPacket(
                    ParticleTypes.SOUL,
                    true,
                    true,
                    px, py, pz,
                    0.6F, 1.0F, 0.6F,
                    0.1F,
                    60
            );

            ClientboundLevelParticlesPacket portalPacket = new ClientboundLevelParticlesPacket(
                    ParticleTypes.PORTAL,
                    true,
                    true,
                    px, py, pz,
                    0.5F, 1.2F, 0.5F,
                    0.5F,
                    40
            );

            ClientboundLevelParticlesPacket witchPacket = new ClientboundLevelParticlesPacket(
                    ParticleTypes.WITCH,
                    true,
                    true,
                    px, py + 1.0, pz,
                    0.3F, 0.5F, 0.3F,
                    0.1F,
                    20
            );

            serverPlayer.connection.send(soulPacket);
            serverPlayer.connection.send(portalPacket);
            serverPlayer.connection.send(witchPacket);

            ServerPlayNetworking.send(serverPlayer, new AbyssTotemPacket());
        }
    }

    /**
     * Scans the player's column from y = 100 down for three stacked air blocks, turns the lowest
     * into obsidian and stands the player on it. In an empty void column, the first check at
     * 100–102 already succeeds, so the floor lands at y = 100 with feet at 101.
     */
    private static void spawnSafeBlock(ServerPlayer player, ServerLevel world) {
        int x = player.blockPosition().getX();
        int z = player.blockPosition().getZ();

        for (int y = 100; y > world.getMinY(); y--) {
            BlockPos pos = new BlockPos(x, y, z);

            if (world.getBlockState(pos).isAir()
                    && world.getBlockState(pos.above()).isAir()
                    && world.getBlockState(pos.above(2)).isAir()) {

                // UPDATE_ALL updates neighbouring blocks and sends the change to clients.
                world.setBlock(pos, Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);

                player.teleport(new TeleportTransition(
                        world,
                        new Vec3(x + 0.5, pos.getY() + 1, z + 0.5),
                        Vec3.ZERO,
                        player.getYRot(),
                        player.getXRot(),
                        TeleportTransition.DO_NOTHING
                ));
                return;
            }
        }

        // With no free space found, the platform is forced at y = 100, replacing whatever block is
        // there.
        BlockPos fallback = new BlockPos(x, 100, z);
        world.setBlock(fallback, Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);

        player.teleport(new TeleportTransition(
                world,
                new Vec3(x + 0.5, 101, z + 0.5),
                Vec3.ZERO,
                player.getYRot(),
                player.getXRot(),
                TeleportTransition.DO_NOTHING
        ));
    }
}
