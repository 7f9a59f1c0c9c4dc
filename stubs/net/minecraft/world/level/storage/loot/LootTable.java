// Stand-in for LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    public static class Builder {
        public final List<LootPool.Builder> pools = new ArrayList<>();

        /**
         * Returns nothing here, unlike the game's builder, which returns itself so calls can be
         * chained.
         */
        public void withPool(LootPool.Builder pool) { pools.add(pool); }
    }
}
