// Stand-in for Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item AIR = item("air");
    public static final Item TOTEM_OF_UNDYING = item("totem_of_undying");
    public static final Item SHIELD = item("shield");

    private static Item item(String path) {
        // Not registered in BuiltInRegistries.ITEM, unlike vanilla items.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", path));
        return new Item(new Item.Properties().setId(key));
    }
}
