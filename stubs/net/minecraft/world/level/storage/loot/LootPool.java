// Stand-in for LootPool.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public class LootPool {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        public LootItem entry;
        public LootItemRandomChanceCondition condition;

        /**
         * Keeps only the last entry; the game keeps all.
         */
        public Builder add(LootItem entry) { this.entry = entry; return this; }

        public Builder when(LootItemRandomChanceCondition condition) { this.condition = condition; return this; }
    }
}
