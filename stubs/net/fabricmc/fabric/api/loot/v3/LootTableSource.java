// Stand-in for LootTableSource.
package net.fabricmc.fabric.api.loot.v3;

/**
 * Only two sources here; in Fabric the vanilla and mod sources both count as builtin, and a
 * replaced source does not.
 */
public enum LootTableSource {
    BUILTIN, DATA_PACK;

    public boolean isBuiltin() { return this == BUILTIN; }
}
