// Stand-in for Minecraft's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.PartPose;

public record PartDefinition(CubeListBuilder cubes, Map<String, PartDefinition> children) {
    /**
     * The pose is ignored; Minecraft stores it on the new child.
     */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        children.put(name, new PartDefinition(cubes, new LinkedHashMap<>()));
        return children.get(name);
    }

    public PartDefinition getChild(String name) {
        return children.get(name);
    }
}
