package net.mcreator.reptiliansmod.itemgroup;

import net.mcreator.reptiliansmod.ReptiliansModModElements;
import net.mcreator.reptiliansmod.item.VenomGlandItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

@ReptiliansModModElements.ModElement.Tag
public class SnakesModItemGroup extends ReptiliansModModElements.ModElement {
	/**
	 * The mod's creative tab, made before any item is, as items take it when their suppliers run.
	 */
	public static ItemGroup tab;

	public SnakesModItemGroup(ReptiliansModModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The tab is made in initElements rather than in a supplier, so it is set before the item
		// registry event runs the items' suppliers.
		tab = new ItemGroup("tabsnakes") {
			@Override
			public ItemStack func_78016_d() {
				// The field is read on each call, so the icon holds the venom gland only once its
				// supplier has run.
				return new ItemStack(VenomGlandItem.block);
			}
		};
	}
}
