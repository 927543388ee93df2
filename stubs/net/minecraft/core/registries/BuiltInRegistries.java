// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    /**
     * Writable at any time here, while Minecraft freezes its registries after loading.
     */
    public static final Map<ResourceLocation, Item> ITEM = new HashMap<>() {
        @Override
        public Item get(Object id) {
            return getOrDefault(id, Items.AIR);
        }
    };
}
