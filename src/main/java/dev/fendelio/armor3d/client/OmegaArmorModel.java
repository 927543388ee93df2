/*
 * Wraps a baked humanoid root, collecting its six limb parts and any child named "glow" under
 * them. The client extension calls showFor before handing the model out, and rendering then draws
 * it in two passes: a normal pass with glow children hidden, then a pass where only glow children
 * draw at full brightness. Part flags persist across calls, so the pass order and the final
 * restore matter.
 */
package dev.fendelio.armor3d.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * Modelo da armadura Omega. A peça é escolhida mostrando só as partes
 * do corpo equivalentes (helmet=cabeça, chest=corpo+braços,
 * legs=corpo+pernas, boots=pernas); o renderToBuffer faz a passada de brilho.
 */
public final class OmegaArmorModel extends HumanoidModel<LivingEntity> {

    private final List<ModelPart> mainParts = new ArrayList<>();
    private final List<ModelPart> glowParts = new ArrayList<>();

    public OmegaArmorModel(ModelPart root) {
        super(root);
        for (ModelPart p : List.of(head, body, rightArm, leftArm, rightLeg, leftLeg)) {
            mainParts.add(p);
            // A limb without a glow child is still drawn in the first pass but adds nothing to the
            // second.
            if (p.hasChild("glow")) {
                glowParts.add(p.getChild("glow"));
            }
        }
    }

    /** Mostra apenas as partes do corpo equivalentes à peça equipada. */
    public void showFor(EquipmentSlot slot) {
        // Clears whatever the previous slot left visible on this reused instance.
        setAllVisible(false);
        hat.visible = false; // a cabeça vem do modelo, nunca o chapéu vanilla
        switch (slot) {
            case HEAD -> head.visible = true;
            case CHEST -> {
                body.visible = true;
                rightArm.visible = true;
                leftArm.visible = true;
            }
            case LEGS -> {
                body.visible = true;
                rightLeg.visible = true;
                leftLeg.visible = true;
            }
            case FEET -> {
                rightLeg.visible = true;
                leftLeg.visible = true;
            }
            default -> {}
        }
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight,
                               int packedOverlay, int color) {
        // 1) armadura comum (escondendo os cubos emissivos)
        for (ModelPart g : glowParts) {
            // Keeps glow cubes out of the first pass, so they never draw at the ambient light
            // value.
            g.visible = false;
        }
        super.renderToBuffer(poseStack, buffer, packedLight, packedOverlay, color);

        // 2) segunda passada: só as partes "glow", com brilho máximo
        for (ModelPart p : mainParts) {
            // skipDraw suppresses only a part's own cubes while its children still render. Setting
            // visible to false would hide the glow children too.
            p.skipDraw = true;
        }
        for (ModelPart g : glowParts) {
            g.visible = true;
        }
        // Limb visibility from showFor is untouched, so glow cubes on hidden slots stay hidden
        // here too.
        super.renderToBuffer(poseStack, buffer, 0xF000F0, packedOverlay, color);

        // 3) restaura o estado para a próxima pintura
        for (ModelPart p : mainParts) {
            // Glow children stay visible afterwards; the next render hides them again before its
            // first pass.
            p.skipDraw = false;
        }
    }
}
