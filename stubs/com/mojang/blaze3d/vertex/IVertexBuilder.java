// Stand-in for Minecraft's IVertexBuilder: where a model's boxes end up when drawn.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** Takes one box {x, y, z, width, height, depth} with the light and overlay it is drawn with. */
	void addBox(float[] box, int packedLight, int packedOverlay);
}
