/*
 * Creates and registers the abyss totem, an epic item that stacks to one, and lists it right after
 * the totem of undying in the Combat creative tab.
 */
package com.zalrano.abysstotem;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class ModItems {

    public static final ResourceKey<Item> ABYSS_TOTEM_KEY = ResourceKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath(Abysstotem.MOD_ID, "abyss_totem")
    );

    /**
     * Registration happens during class initialization, so the first use of ModItems, such as the
     * call to registerModItems, puts the item in the registry. The id is set on the properties as
     * well as passed to the registry.
     */
    public static final Item ABYSS_TOTEM = Registry.register(
            BuiltInRegistries.ITEM,
            ABYSS_TOTEM_KEY,
            new AbyssTotemItem(
                    new Item.Properties()
                            .setId(ABYSS_TOTEM_KEY)
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
            )
    );

    public static void registerModItems() {
        // The listener runs whenever the Combat tab's contents are built, not at registration.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT)
                .register(output -> {
                    output.insertAfter(Items.TOTEM_OF_UNDYING, ABYSS_TOTEM);
                });

        System.out.println("Register" + Abysstotem.MOD_ID);
    }
}
