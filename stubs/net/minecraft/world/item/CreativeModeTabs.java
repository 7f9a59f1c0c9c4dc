// Stand-in for CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<?> COMBAT =
            ResourceKey.create("creative_mode_tab", Identifier.fromNamespaceAndPath("minecraft", "combat"));
}
