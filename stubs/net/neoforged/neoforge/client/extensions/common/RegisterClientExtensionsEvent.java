// Stand-in for NeoForge's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class RegisterClientExtensionsEvent extends Event {
    /**
     * This public map exists only in the stub, because NeoForge keeps registered client extensions
     * internal.
     */
    public static final Map<Item, IClientItemExtensions> BOUND = new HashMap<>();

    public void registerItem(IClientItemExtensions extensions, Item... items) {
        for (Item item : items) {
            if (BOUND.putIfAbsent(item, extensions) != null) {
                throw new IllegalStateException("Item already bound");
            }
        }
    }
}
