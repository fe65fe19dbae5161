// Stand-in for Minecraft's Goal: the goals are kept but never run, as nothing ticks here.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
