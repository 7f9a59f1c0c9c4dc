package com.zalrano.abysstotem;

import net.minecraft.world.item.Item;

// The abyss totem. AbyssTotemEvents spends it, so the item itself adds nothing.
public class AbyssTotemItem extends Item {

    public AbyssTotemItem(Properties properties) {
        super(properties);
    }
}
