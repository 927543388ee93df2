// Stand-in for Minecraft's ModelPart: draws a vertex a box, at its far corner, then its children.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.builders.PartDefinition;

public final class ModelPart {
    public boolean visible = true;
    public boolean skipDraw;
    private final List<float[]> boxes;
    private final Map<String, ModelPart> children = new LinkedHashMap<>();

    public ModelPart(PartDefinition definition) {
        boxes = definition.cubes().boxes;
        definition.children().forEach((name, child) -> children.put(name, new ModelPart(child)));
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    public ModelPart getChild(String name) {
        return children.get(name);
    }

    /**
     * poseStack, packedOverlay and color are ignored and no pose is applied; Minecraft transforms
     * by the part's pose and emits every cube vertex.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        if (visible) {
            for (float[] b : skipDraw ? List.<float[]>of() : boxes) {
                buffer.addVertex(b[0], b[1], b[2], packedLight);
            }
            children.values().forEach(child -> child.render(poseStack, buffer, packedLight, packedOverlay, color));
        }
    }
}
