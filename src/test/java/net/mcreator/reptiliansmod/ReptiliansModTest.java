/*
 * Loads the mod once through GameHost, with a plains and a jungle biome, then checks what loading
 * and each later step produce. It covers element order, registry contents, biome spawn lists and
 * placement rules. For mobs made with the spawn eggs, it checks their attributes, goals, drops,
 * sounds, babies, client copies and render passes. Every test shares the one host and the static
 * registries, and many assertions compare whole registry lists, so they hold only while this mod
 * is their sole source of entries.
 */
package net.mcreator.reptiliansmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.GameHost;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import net.mcreator.reptiliansmod.entity.BlackMambaEntity;
import net.mcreator.reptiliansmod.entity.EasternCoralsnakeEntity;
import net.mcreator.reptiliansmod.entity.KingCobraEntity;
import net.mcreator.reptiliansmod.entity.SmoothGreensnakeEntity;
import net.mcreator.reptiliansmod.item.SnakemeatItem;
import net.mcreator.reptiliansmod.item.VenomGlandItem;
import net.mcreator.reptiliansmod.itemgroup.SnakesModItemGroup;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReptiliansModTest {
	static final List<String> SNAKES = Arrays.asList("smooth_greensnake", "eastern_coralsnake", "king_cobra", "black_mamba");
	static GameHost host;

	@BeforeAll
	static void load() throws Exception {
		// Both biomes matter: the spawn test checks every biome and then that exactly two exist.
		host = new GameHost(Arrays.asList("plains", "jungle"));
	}

	/**
	 * This spawns through the mod's own spawn egg, so for a snake without an egg, egg gives null
	 * and this line throws a NullPointerException.
	 */
	static MobEntity spawn(String snake) {
		return (MobEntity) host.egg(snake).spawn(host.world);
	}

	static List<String> names(Iterable<? extends ForgeRegistryEntry<?>> entries) {
		List<String> names = new ArrayList<>();
		entries.forEach(entry -> names.add(entry.getRegistryName().toString()));
		return names;
	}

	@Test
	void loadingCreatesElementsInSortOrderAndRegistersTypesItemsAndSounds() {
		// The expected order is by sortid, not scan order: the item group (3), venom gland (4) and
		// snakemeat (7) fall in among the four snake elements.
		assertEquals(Arrays.asList(SmoothGreensnakeEntity.class, EasternCoralsnakeEntity.class, SnakesModItemGroup.class, VenomGlandItem.class,
				KingCobraEntity.class, BlackMambaEntity.class, SnakemeatItem.class),
				((ReptiliansMod) host.mod).elements.modElements.stream().map(Object::getClass).collect(Collectors.toList()));
		assertEquals(SNAKES.stream().map(snake -> "reptilians_mod:" + snake).collect(Collectors.toList()), names(ForgeRegistries.ENTITIES.getValues()));
		// Items follow the same element order, so each snake's spawn egg sits where its element
		// sits.
		assertEquals(Arrays.asList("reptilians_mod:smooth_greensnake_spawn_egg", "reptilians_mod:eastern_coralsnake_spawn_egg",
				"reptilians_mod:venom_gland", "reptilians_mod:king_cobra_spawn_egg", "reptilians_mod:black_mamba_spawn_egg", "reptilians_mod:snakemeat"),
				names(ForgeRegistries.ITEMS.getValues()));
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(SnakesModItemGroup.tab, item.group);
		// The icon method reads VenomGlandItem.block each time it is called, so after item
		// registration it yields the venom gland.
		assertSame(VenomGlandItem.block, SnakesModItemGroup.tab.func_78016_d().getItem());
		SpawnEggItem cobraEgg = host.egg("king_cobra");
		assertEquals(Arrays.asList(KingCobraEntity.entity, -16777216, -1523349), Arrays.asList(cobraEgg.type, cobraEgg.primaryColor, cobraEgg.secondaryColor));
		assertSame(BlackMambaEntity.entity, host.egg("black_mamba").type);
		assertEquals(Arrays.asList("reptilians_mod:snake_ambient", "reptilians_mod:snake_hurt", "reptilians_mod:snake_death"),
				names(ForgeRegistries.SOUND_EVENTS.getValues()));
	}

	@Test
	void commonSetupGivesEveryBiomeEachSnakeAndEachTypeItsPlacementRule() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			assertEquals(Arrays.asList("reptilians_mod:smooth_greensnake 20 2-4", "reptilians_mod:eastern_coralsnake 20 2-4",
					"reptilians_mod:king_cobra 20 1-1", "reptilians_mod:black_mamba 20 1-2"),
					biome.func_76747_a(EntityClassification.AMBIENT).stream().map(entry -> entry.entityType.getRegistryName() + " "
							+ entry.itemWeight + " " + entry.minGroupCount + "-" + entry.maxGroupCount).collect(Collectors.toList()));
		// Without this count, the loop above would also pass with no biomes at all.
		assertEquals(2, ForgeRegistries.BIOMES.getValues().size());
		for (String snake : SNAKES) {
			EntitySpawnPlacementRegistry.Entry rule = EntitySpawnPlacementRegistry.REGISTRY.get(host.egg(snake).type);
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, rule.placementType);
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, rule.heightmapType);
		}
	}

	@Test
	void spawnedSnakeHasTheAttributesGoalsExperienceAndHeldItemsItsFileSets() {
		MobEntity mamba = spawn("black_mamba");
		// The attribute string keeps GameHost.attributes' fixed order, and each goal reads as
		// priority then class name, in the selector's order.
		assertEquals("{generic.maxHealth=11.0, generic.movementSpeed=0.4, generic.armor=0.0, generic.attackDamage=3.0, generic.attackKnockback=0.1}",
				GameHost.attributes(mamba).toString());
		assertEquals("1 MeleeAttackGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal", GameHost.goals(mamba.field_70714_bg));
		assertEquals("3 HurtByTargetGoal", GameHost.goals(mamba.field_70715_bh));
		// The mamba gives 1 experience, where the coralsnake below gives 0.
		assertEquals(1, mamba.field_70728_aV);
		assertFalse(mamba.noAI);
		assertSame(VenomGlandItem.block, mamba.equipment.get(EquipmentSlotType.MAINHAND).getItem());
		assertSame(VenomGlandItem.block, mamba.equipment.get(EquipmentSlotType.OFFHAND).getItem());

		MobEntity coralsnake = spawn("eastern_coralsnake");
		// The coralsnake is an AnimalEntity, which the egg test below relies on when it casts.
		assertTrue(coralsnake instanceof AnimalEntity);
		assertEquals(3.0, GameHost.attributes(coralsnake).get("generic.attackDamage"));
		assertEquals("1 MeleeAttackGoal, 2 RandomWalkingGoal, 5 LookRandomlyGoal, 6 SwimGoal, 7 PanicGoal, 8 LookAtGoal",
				GameHost.goals(coralsnake.field_70714_bg));
		assertEquals(0, coralsnake.field_70728_aV);
	}

	@Test
	void killingASnakeDropsItsVenomGlandOrSnakeMeat() {
		// The smooth greensnake alone drops snakemeat; every other snake must drop exactly one
		// stack, a venom gland.
		for (String snake : SNAKES)
			assertEquals(Arrays.asList(snake.equals("smooth_greensnake") ? SnakemeatItem.block : VenomGlandItem.block),
					host.kill(spawn(snake)).stream().map(ItemStack::getItem).collect(Collectors.toList()));
	}

	@Test
	void itsThreeSoundsAreTheRegisteredSnakeSounds() {
		// assertSame ties each sound to the very instance registered from
		// ReptiliansModModElements, not just to an equal name.
		MobEntity cobra = spawn("king_cobra");
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reptilians_mod:snake_ambient")), cobra.func_184639_G());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reptilians_mod:snake_hurt")),
				cobra.func_184601_bQ(new DamageSource("generic")));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reptilians_mod:snake_death")), cobra.func_184615_bR());
	}

	@Test
	void spawnEggUsedOnAnAdultGivesABabyOfTheSameType() {
		// Only these two snakes are tried, since the cast below needs an AnimalEntity.
		for (String snake : Arrays.asList("eastern_coralsnake", "smooth_greensnake")) {
			AnimalEntity adult = (AnimalEntity) spawn(snake);
			AgeableEntity baby = adult.interact(new ItemStack(host.egg(snake)));
			assertSame(adult.getClass(), baby.getClass());
			assertSame(adult.getType(), baby.getType());
			// A negative growingAge marks the child as a baby.
			assertTrue(baby.growingAge < 0);
			// func_70877_b must return false both for the egg and for a null stack.
			assertFalse(adult.func_70877_b(new ItemStack(host.egg(snake))));
			assertFalse(adult.func_70877_b(null));
		}
	}

	@Test
	void spawnPacketBuildsTheSameTypeOnTheClient() {
		for (String snake : SNAKES) {
			MobEntity mob = spawn(snake);
			MobEntity onClient = (MobEntity) host.sendToClient(mob);
			assertSame(mob.getClass(), onClient.getClass());
			// The copy must belong to the host's client world, not to the world it was spawned in.
			assertSame(host.clientWorld, onClient.field_70170_p);
		}
	}

	@Test
	void eachRendererUsesItsShippedTextureAndItsGlowingLayerDrawsASecondPassAtFullBrightness() throws Exception {
		for (String snake : SNAKES) {
			List<GameHost.Pass> passes = host.render(spawn(snake));
			ResourceLocation texture = new ResourceLocation("reptilians_mod:textures/" + snake + ".png");
			// Each snake renders in two passes. First the model draws with the entity type at the
			// host's LIGHT. Then the glowing layer draws with the eyes type at a fixed packed
			// light that ignores LIGHT.
			assertEquals(Arrays.asList("entity " + texture + " " + GameHost.LIGHT, "eyes " + texture + " 15728640"),
					passes.stream().map(pass -> pass.type.name + " " + pass.type.texture + " " + pass.light).collect(Collectors.toList()));
			// The texture must be readable from the classpath, not only named by the renderer.
			assertNotNull(GameHost.texture(texture), texture + " is not shipped");
			// The layer redraws the same model, so both passes draw the same nonzero number of
			// boxes.
			assertTrue(passes.get(0).boxes > 0);
			assertEquals(passes.get(0).boxes, passes.get(1).boxes);
		}
	}
}
