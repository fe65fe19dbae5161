// Stand-in for Minecraft's World: a flat world that keeps what is dropped in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class World {
	/** Every block at or below this height is ground. */
	public int groundLevel = 63;
	public final List<ItemStack> drops = new ArrayList<>();

	/** getDifficultyForLocation */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}
}
