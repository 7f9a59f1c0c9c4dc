// Stand-in for Registries.
package net.minecraft.core.registries;

public class Registries {
    public static final String ITEM = "item";
    public static final String LOOT_TABLE = "loot_table";
}
