/*
 * Runs on the client mod bus: it registers two armor layer definitions built by OmegaArmorModels,
 * then attaches one shared item extension to whichever kubejs Omega armor pieces exist in the item
 * registry. When an equipped piece renders, Extensions bakes the inner or outer layer on first
 * request, caches it, and narrows its visible parts to the slot before returning it. Baking
 * depends on onLayers having registered both layer locations.
 */
package dev.fendelio.armor3d.client;

import java.util.ArrayList;
import java.util.List;

import dev.fendelio.armor3d.OmegaArmor3D;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@EventBusSubscriber(modid = OmegaArmor3D.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class OmegaArmorClient {

    private static final Logger LOG = LoggerFactory.getLogger("Projeto Omega Armor3D");

    /**
     * Both layers share one resource location and differ only by layer name, so each gets its own
     * registered definition.
     */
    public static final ModelLayerLocation OUTER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(OmegaArmor3D.MODID, "omega_armor"), "outer");
    public static final ModelLayerLocation INNER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(OmegaArmor3D.MODID, "omega_armor"), "inner");

    /** Peças da armadura, registradas pelo KubeJS. */
    private static final String[] PIECES = {
            "omega_helmet", "omega_chestplate", "omega_leggings", "omega_boots"
    };

    private OmegaArmorClient() {}

    @SubscribeEvent
    static void onLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(OUTER, OmegaArmorModels::createOuter);
        event.registerLayerDefinition(INNER, OmegaArmorModels::createInner);
    }

    @SubscribeEvent
    static void onClientExtensions(RegisterClientExtensionsEvent event) {
        List<Item> items = new ArrayList<>();
        for (String id : PIECES) {
            // The item registry returns AIR for an unknown id rather than null, which is why the
            // check below compares against AIR.
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("kubejs", id));
            if (item != Items.AIR) {
                items.add(item);
            } else {
                LOG.warn("Item kubejs:{} não encontrado; a armadura Omega 3D não será aplicada a ele.", id);
            }
        }
        // With no pieces found, no extension is registered and the vanilla armor rendering stays
        // in place.
        if (items.isEmpty()) {
            return; // KubeJS indisponível: o mod fica inerte (não derruba o jogo)
        }
        try {
            event.registerItem(new Extensions(), items.toArray(new Item[0]));
            LOG.info("Modelo 3D aplicado a {} peças da armadura Omega.", items.size());
        } catch (RuntimeException e) {
            LOG.error("Não foi possível registrar o modelo 3D da armadura Omega", e);
        }
    }

    /** Seleciona o modelo conforme a peça (perna = inner layer/tamanho, resto = outer). */
    private static final class Extensions implements IClientItemExtensions {

        /**
         * Both fields start null and are filled on first use. A single Extensions instance serves
         * every piece and entity, so each cached model is shared and mutated on every call.
         */
        private OmegaArmorModel outer;
        private OmegaArmorModel inner;

        @Override
        public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack,
                                                      EquipmentSlot slot, HumanoidModel<?> original) {
            OmegaArmorModel model;
            if (slot == EquipmentSlot.LEGS) {
                if (inner == null) {
                    // Baked lazily here, once per layer, rather than when the extension is
                    // registered.
                    inner = new OmegaArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(INNER));
                }
                model = inner;
            } else {
                if (outer == null) {
                    outer = new OmegaArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(OUTER));
                }
                model = outer;
            }
            // Must run on every call, because the same outer model serves helmet, chest and boots.
            // Helmet then boots, for example, would otherwise leave the head visible on the boots.
            model.showFor(slot);
            return model;
        }
    }
}
