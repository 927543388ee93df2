// Stand-in for the host (KubeJS, FML, the client): loads the mod, then renders and reports each armor slot.
package example;

import dev.fendelio.armor3d.OmegaArmor3D;
import dev.fendelio.armor3d.client.OmegaArmorClient;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

public final class Main {
    public static void main(String[] args) {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // mvn -q sets it to error
        load(args);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            String piece = "omega_" + new String[] {"helmet", "chestplate", "leggings", "boots"}[slot.ordinal()];
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("kubejs", piece));
            IClientItemExtensions extensions = RegisterClientExtensionsEvent.BOUND.get(item);
            float[] seen = extensions == null ? null : draw(extensions.getHumanoidArmorModel(null, new ItemStack(item), slot, null));
            System.out.println(slot + ": kubejs:" + piece + (item == Items.AIR ? " not registered" : seen == null
                    ? " on the vanilla model" : String.format(" on the 3D model, %s layer; boxes at 0xA000A0: %.0f, "
                    + "at 0xF000F0: %.0f", seen[2] == 13 ? "outer" : "inner", seen[0], seen[1])));
        }
    }

    // Boxes at the scene light, at full brightness, and the top y: 12 grown 1 (outer) or 0.5 (inner).
    public static float[] draw(HumanoidModel<?> model) {
        float[] seen = {0, 0, 0};
        model.renderToBuffer(null, (x, y, z, light) -> {
            seen[light == 0xF000F0 ? 1 : 0]++;
            seen[2] = Math.max(seen[2], y);
        }, 0xA000A0, 0, -1);
        return seen;
    }

    public static void load(String... ids) {
        for (String id : ids) {
            BuiltInRegistries.ITEM.put(ResourceLocation.fromNamespaceAndPath("kubejs", id), new Item());
        }
        // Each call builds a fresh bus and posts both registration events again, whereas FML keeps
        // one mod bus per mod for the whole run.
        var modBus = BusBuilder.builder().build();
        new OmegaArmor3D(); // as FML does
        modBus.register(OmegaArmorClient.class);
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new RegisterClientExtensionsEvent());
    }
}
