/*
 * Runs the mod in the example host: loadMod starts its entrypoints once, then each test fires one
 * hook and checks what the mod changed. WORLD is static and shared, so blocks and particles from
 * one test stay for the tests after it.
 */
package com.zalrano.abysstotem;

import static example.AbyssTotemExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class AbyssTotemTest {
    private static final ServerLevel WORLD = new ServerLevel(0, 99);
    private static final Vec3 AT = new Vec3(0.5, 64, 0.5);

    /**
     * Once per class: loading again would register the item twice, and Registry.register throws on
     * a repeated id.
     */
    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        load();
    }

    private static ItemStack totem() {
        return new ItemStack(ModItems.ABYSS_TOTEM, 1);
    }

    @Test
    void startRegistersTheItemAndTheCombatTabListsItAfterTheVanillaTotem() {
        assertSame(ModItems.ABYSS_TOTEM, BuiltInRegistries.ITEM.getValue(ModItems.ABYSS_TOTEM_KEY.location()));
        assertEquals(List.of(Items.TOTEM_OF_UNDYING, ModItems.ABYSS_TOTEM, Items.SHIELD), combatTab());
    }

    @Test
    void reviveSpendsTheMainHandTotemAndTheClientPlaysTheSounds() {
        var player = player(WORLD, AT, totem(), totem());
        assertFalse(die(player, "generic"));
        assertEquals(1, player.health);
        assertEquals(List.of(new MobEffectInstance("fire_resistance", 900, 1, false, true),
                new MobEffectInstance("resistance", 800, 0, false, true),
                new MobEffectInstance("regeneration", 900, 1, false, true),
                new MobEffectInstance("slow_falling", 60, 0, false, false)), player.effects);
        // Only the main-hand totem is spent; the offhand one stays.
        assertEquals(List.of(Items.AIR, ModItems.ABYSS_TOTEM),
                List.of(player.mainHand.getItem(), player.offhand.getItem()));
        // The payload is the fourth thing the connection holds.
        assertEquals(new AbyssTotemPacket(), player.connection.get(3));
        var client = deliver(player);
        assertEquals(List.of("item.totem.use PLAYERS 1.0 0.7 at 0.5 64.0 0.5",
                "particle.soul_escape PLAYERS 0.8 0.9 at 0.5 64.0 0.5"), client.level.sounds);
        // With no local player the handler plays nothing, so the count stays at 2.
        client.player = null;
        ClientPlayNetworking.receive(new AbyssTotemPacket(), client);
        assertEquals(2, client.level.sounds.size());
    }

    @Test
    void deathGoesOnWithoutAnAbyssTotemInHand() {
        // Offhand totem only: the first death is stopped and spends it, so the second goes
        // through.
        var player = player(WORLD, AT, ItemStack.EMPTY, totem());
        assertFalse(die(player, "generic"));
        assertTrue(die(player, "generic"));
        // A vanilla totem does not count, nor is a non-player entity saved.
        assertTrue(die(player(WORLD, AT, new ItemStack(Items.TOTEM_OF_UNDYING, 1), ItemStack.EMPTY), "generic"));
        assertTrue(die(new LivingEntity(), "generic"));
    }

    @Test
    void voidDeathMovesThePlayerToTheNearestSafeBlockElseOntoObsidian() {
        // Ring 1 has no safe block, so ring 2's higher stone wins; near x 1000 there is none.
        for (var pos : List.of(new BlockPos(1, 98, 0), new BlockPos(1, 100, 0), new BlockPos(0, 99, 1),
                new BlockPos(0, 100, 1), new BlockPos(2, 10, -1), new BlockPos(2, 30, -1), new BlockPos(5, 90, 0),
                new BlockPos(1000, 100, 0))) {
            WORLD.setBlock(pos, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        }
        var player = player(WORLD, new Vec3(0.5, -80, 0.5), totem(), ItemStack.EMPTY);
        // Nonzero, so the check below shows the rescue resets it.
        player.deltaMovement = AT;
        // From column (0, 0) at y -80: ring 2 has stones at y 10 and 30 in column (2, -1), and 30
        // wins, so the player stands at y 31, centred at x 2.5, z -0.5.
        assertFalse(die(player, "out_of_world"));
        assertEquals(List.of(new Vec3(2.5, 31, -0.5), Vec3.ZERO, Items.AIR),
                List.of(player.position, player.deltaMovement, player.mainHand.getItem()));
        assertEquals(List.of("soul 80 at 2.5 31.0 -0.5", "portal 60 at 2.5 31.5 -0.5"), WORLD.particles);
        // The only stone near here, at (1000, 100, 0), is above WORLD's max Y of 99; obsidian is
        // expected at y 97, with the player on it at 98.
        player = player(WORLD, new Vec3(1000.5, -80, 0.5), totem(), ItemStack.EMPTY);
        assertFalse(die(player, "out_of_world"));
        assertEquals(Blocks.OBSIDIAN.defaultBlockState(), WORLD.getBlockState(new BlockPos(1000, 97, 0)));
        assertEquals(new Vec3(1000.5, 98, 0.5), player.position);
    }

    @Test
    void onlyTheBuiltInEndCityTableGetsTheTotemPool() {
        // One pool: the totem at weight 5, rolled with a 0.15 chance.
        var pool = lootPools("chests/end_city_treasure", LootTableSource.BUILTIN).get(0);
        assertEquals("LootItem[item=abysstotem:abyss_totem, weight=5] 0.15",
                pool.entry + " " + pool.condition.probability());
        assertTrue(lootPools("chests/end_city_treasure", LootTableSource.DATA_PACK).isEmpty());
        assertTrue(lootPools("chests/simple_dungeon", LootTableSource.BUILTIN).isEmpty());
    }
}
