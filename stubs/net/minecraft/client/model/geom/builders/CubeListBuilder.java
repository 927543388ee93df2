// Stand-in for Minecraft's CubeListBuilder: keeps each grown box's far corner.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public final class CubeListBuilder {
    public final List<float[]> boxes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    /**
     * Texture offsets are ignored; Minecraft applies them to the UVs of later boxes.
     */
    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        float g = grow.grow();
        boxes.add(new float[] {x + w + g, y + h + g, z + d + g});
        return this;
    }
}
