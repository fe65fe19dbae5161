package net.mcreator.reptiliansmod.item;

import net.mcreator.reptiliansmod.ReptiliansModModElements;
import net.mcreator.reptiliansmod.itemgroup.SnakesModItemGroup;
import net.minecraft.item.Item;

@ReptiliansModModElements.ModElement.Tag
public class SnakemeatItem extends ReptiliansModModElements.ModElement {
	/**
	 * Set when the item registry runs the supplier below, before any entity is created.
	 */
	public static Item block;

	public SnakemeatItem(ReptiliansModModElements instance) {
		// Sort id 7 puts it after the item group (3) and venom gland (4), so snakemeat is
		// registered after them.
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(SnakesModItemGroup.tab)).setRegistryName("snakemeat"));
	}
}
