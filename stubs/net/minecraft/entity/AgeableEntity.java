// Stand-in for Minecraft's AgeableEntity: a spawn egg of its own type used on it gives a baby.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
	/** Below zero for a baby. */
	public int growingAge;

	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** createChild */
	public abstract AgeableEntity func_90011_a(AgeableEntity ageable);

	/** What the game does when a player uses the stack on this entity: returns the baby made, or null. */
	public AgeableEntity interact(ItemStack stack) {
		// Unlike Minecraft, this never uses up the egg.
		if (!(stack.getItem() instanceof SpawnEggItem) || ((SpawnEggItem) stack.getItem()).type != getType())
			return null;
		AgeableEntity child = func_90011_a(this);
		if (child != null)
			child.growingAge = -24000;
		return child;
	}
}
