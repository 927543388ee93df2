/*
 * The two armor layers that OmegaArmorClient registers: the humanoid armor mesh grown by 1.0 (outer)
 * or 0.5 (inner), with the 3D parts as "glow" children under head, body and both legs.
 */
package dev.fendelio.armor3d.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public final class OmegaArmorModels {

    private OmegaArmorModels() {}

    public static LayerDefinition createOuter() {
        return create(new CubeDeformation(1.0F));
    }

    public static LayerDefinition createInner() {
        return create(new CubeDeformation(0.5F));
    }

    /** Textura 64x32; os "glow" usam a área do chapéu. */
    private static LayerDefinition create(CubeDeformation d) {
        MeshDefinition mesh = HumanoidModel.createMesh(d, 0.0F);
        glow(mesh, "head", CubeListBuilder.create().texOffs(32, 0).addBox(-3, -5, -5, 6, 1, 1, d)); // visor
        glow(mesh, "body", CubeListBuilder.create().texOffs(32, 2).addBox(-2, 2, -3, 4, 4, 1, d)); // núcleo
        for (String leg : new String[] {"right_leg", "left_leg"}) { // joelheiras
            glow(mesh, leg, CubeListBuilder.create().texOffs(48, 2).addBox(-1, 4, -3, 2, 2, 1, d));
        }
        return LayerDefinition.create(mesh, 64, 32);
    }

    private static void glow(MeshDefinition mesh, String limb, CubeListBuilder cubes) {
        mesh.getRoot().getChild(limb).addOrReplaceChild("glow", cubes, PartPose.ZERO);
    }
}
