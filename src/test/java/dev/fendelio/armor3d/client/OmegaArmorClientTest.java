/*
 * Tests the armor client against the stub host: a static block loads the mod once with helmet,
 * leggings and boots, filling the static BOUND map that both tests read. One test checks the mod
 * id, a single shared extensions object and stable bindings on reload; the other counts each
 * slot's boxes through Main.draw.
 */
package dev.fendelio.armor3d.client;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import dev.fendelio.armor3d.OmegaArmor3D;
import example.Main;
import net.minecraft.world.entity.EquipmentSlot;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import org.junit.jupiter.api.Test;

class OmegaArmorClientTest {
    static {
        Main.load("omega_helmet", "omega_leggings", "omega_boots");
    }

    static OmegaArmorModel model(EquipmentSlot slot) {
        // All bound pieces share one extensions object, so the first value serves for any slot.
        var extensions = RegisterClientExtensionsEvent.BOUND.values().iterator().next();
        return (OmegaArmorModel) extensions.getHumanoidArmorModel(null, null, slot, null);
    }

    @Test
    void loadsAndBindsOneExtensionToEachPiecePresent() throws Exception {
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes())
                .contains("modId=\"" + OmegaArmor3D.class.getAnnotation(Mod.class).value() + "\""));
        // A snapshot, so the check after reloading compares against the state before it.
        var bound = Map.copyOf(RegisterClientExtensionsEvent.BOUND);
        assertEquals(3, bound.size()); // not the chestplate, which is AIR
        assertEquals(1, bound.values().stream().distinct().count());
        Main.load(); // registerItem throws for the bound pieces; the listener catches it
        assertEquals(bound, RegisterClientExtensionsEvent.BOUND);
    }

    @Test
    void eachSlotDrawsOnlyItsPartsThenTheirGlowAtFullBrightness() {
        OmegaArmorModel outer = model(HEAD);
        // Counts are boxes at scene light, boxes at full brightness and the top y; 13 is the
        // 12-tall box grown by 1 on the outer layer, and 12.5 below is the same box grown by 0.5.
        assertArrayEquals(new float[] {1, 1, 13}, Main.draw(outer));
        assertSame(outer, model(FEET));
        assertArrayEquals(new float[] {2, 2, 13}, Main.draw(outer)); // no head left from the helmet
        assertSame(outer, model(CHEST));
        assertArrayEquals(new float[] {3, 1, 13}, Main.draw(outer));
        OmegaArmorModel inner = model(LEGS);
        assertSame(inner, model(LEGS));
        assertArrayEquals(new float[] {3, 3, 12.5F}, Main.draw(inner));
        assertFalse(inner.body.skipDraw || inner.rightLeg.skipDraw || inner.leftLeg.skipDraw);
        assertArrayEquals(new float[] {3, 3, 12.5F}, Main.draw(inner));
    }
}
