// Stand-in for Minecraft's DifficultyInstance: passed through.
package net.minecraft.world;

public class DifficultyInstance {
}
