/*
 * Builds the mod's content lists once, when it is constructed. It adds the three snake sounds
 * first, then creates one instance of every scanned class tagged ModElement.Tag and sorts them by
 * sortid. Each instance's initElements then runs and may add suppliers to the shared public lists.
 * ReptiliansMod reads those lists later, during registry events and common setup.
 */
package net.mcreator.reptiliansmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The mod's elements: every class marked with ModElement.Tag, created in sort-key order, and what they
 * add for the mod to register.
 */
public class ReptiliansModModElements {
	public final List<ModElement> modElements = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public ReptiliansModModElements() {
		for (String sound : new String[]{"snake_ambient", "snake_hurt", "snake_death"})
			sounds.add(new SoundEvent(new ResourceLocation("reptilians_mod", sound)).setRegistryName(sound));
		try {
			// This covers every loaded mod file, not only this mod's. A tagged class needs a
			// public constructor taking this type and must extend ModElement, or loading fails.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						modElements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(ReptiliansModModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// The sort is stable, so equal sortids keep scan order. For example, venom gland (4) lands
		// before snakemeat (7), and that order carries into the item registry.
		modElements.sort(Comparator.comparingInt(element -> element.sortid));
		modElements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ReptiliansModModElements elements;
		protected final int sortid;

		public ModElement(ReptiliansModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
