// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    private static final List<String> NAMES = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
    private final List<ModelPart> parts;
    public final ModelPart head, hat, body, rightArm, leftArm, rightLeg, leftLeg;

    public HumanoidModel(ModelPart root) {
        parts = NAMES.stream().map(root::getChild).toList();
        head = parts.get(0);
        hat = parts.get(1);
        body = parts.get(2);
        rightArm = parts.get(3);
        leftArm = parts.get(4);
        rightLeg = parts.get(5);
        leftLeg = parts.get(6);
    }

    /**
     * Every part gets the same 8x12x4 box at one origin and yOffset is unused, unlike Minecraft,
     * whose head, arms and legs differ in size and position.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        NAMES.forEach(name -> mesh.getRoot().addOrReplaceChild(name,
                CubeListBuilder.create().addBox(-4, 0, -2, 8, 12, 4, deformation), PartPose.ZERO));
        return mesh;
    }

    public void setAllVisible(boolean visible) {
        parts.forEach(part -> part.visible = visible);
    }

    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        parts.forEach(part -> part.render(poseStack, buffer, packedLight, packedOverlay, color));
    }
}
