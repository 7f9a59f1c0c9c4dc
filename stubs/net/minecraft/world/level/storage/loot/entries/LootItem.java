// Stand-in for LootItem.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;

public record LootItem(Item item, int weight) {
    public static LootItem lootTableItem(Item item) { return new LootItem(item, 1); }
    public LootItem setWeight(int weight) { return new LootItem(item, weight); }
}
