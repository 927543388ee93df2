// Stand-in for Minecraft's PartPose.
package net.minecraft.client.model.geom;

public enum PartPose { ZERO }
