// Plays the host: loads the mod and tries each feature once on a small world.
package example;

import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.loot.v3.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.Vec3;

public class AbyssTotemExample {
    public static void load() throws ReflectiveOperationException {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    public static List<Item> combatTab() {
        // The tab holds only these two items, unlike the game's full combat tab.
        List<Item> items = new ArrayList<>(List.of(Items.TOTEM_OF_UNDYING, Items.SHIELD));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).invoker()
                .accept(new CreativeModeTabEvents.Output(items));
        return items;
    }

    public static List<LootPool.Builder> lootPools(String table, LootTableSource source) {
        LootTable.Builder builder = new LootTable.Builder();
        var key = ResourceKey.<LootTable>create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("minecraft", table));
        // Registries is null here, where the game passes its registry lookup.
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, null);
        return builder.pools;
    }

    public static ServerPlayer player(ServerLevel world, Vec3 position, ItemStack mainHand, ItemStack offhand) {
        ServerPlayer player = new ServerPlayer();
        player.level = world;
        player.position = position;
        player.mainHand = mainHand;
        player.offhand = offhand;
        return player;
    }

    public static boolean die(LivingEntity entity, String damageType) {
        // Damage is always 30 here, where the game passes the amount dealt.
        return ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(entity, new DamageSource(damageType), 30);
    }

    public static Minecraft deliver(ServerPlayer player) {
        Minecraft client = new Minecraft();
        client.player.position = player.position;
        player.connection.forEach(packet -> ClientPlayNetworking.receive(packet, client));
        return client;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        Item totem = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("abysstotem", "abyss_totem"));
        var pool = lootPools("chests/end_city_treasure", LootTableSource.BUILTIN).get(0);
        System.out.println("item " + totem + ", combat tab " + combatTab()
                + "\nend city pool " + pool.entry + " when " + pool.condition);

        ServerLevel world = new ServerLevel(-64, 319);
        world.setBlock(new BlockPos(3, 40, -2), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        for (String damage : List.of("generic", "out_of_world")) {
            Vec3 from = new Vec3(0.5, damage.equals("generic") ? 64 : -70, 0.5);
            var player = player(world, from, new ItemStack(totem, 1), ItemStack.EMPTY);
            System.out.println(damage + " death: ALLOW_DEATH " + die(player, damage) + ", health " + player.health
                    + ", at " + player.position + ", main hand " + player.mainHand.getItem() + "\n  effects "
                    + player.effects + "\n  sent " + player.connection + "\n  sounds " + deliver(player).level.sounds);
        }
        System.out.println("void landing particles " + world.particles);
    }
}
