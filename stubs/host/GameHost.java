// Host example, not part of the mod nor of the game: plays Forge's and the game's part on the
// stand-in so that every job of the mod runs from the command line.
// Arguments: --biomes NAME,NAME,... then the names of the snakes to spawn.
package host;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class GameHost {
	/** Packed light of a dimly lit spot, block and sky light 8. */
	public static final int LIGHT = 8 << 4 | 8 << 20;
	public final String modId;
	public final Object mod;
	public final World world = new World(), clientWorld = new World();

	/** Like Forge, on a client: loads the mod named in mods.toml into a world with these biomes. */
	public GameHost(List<String> biomes) throws Exception {
		Path modsToml = Paths.get(GameHost.class.getResource("/META-INF/mods.toml").toURI());
		Matcher id = Pattern.compile("modId=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(modsToml), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("mods.toml names no mod");
		modId = id.group(1);
		for (String biome : biomes)
			ForgeRegistries.BIOMES.register(new Biome().setRegistryName("minecraft:" + biome));
		ModFileScanData scanData = scan(modsToml.getParent().getParent());
		new ModList(Collections.singletonList(scanData));
		IEventBus bus = new FMLJavaModLoadingContext(modId).getModEventBus();
		Object found = null;
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(modId))
					found = modClass.getConstructor().newInstance();
			}
		if (found == null)
			throw new IllegalStateException("no @Mod class for " + modId);
		mod = found;
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new FMLCommonSetupEvent());
		bus.post(new ModelRegistryEvent());
	}

	/** Forge's scan: every annotation on the classes under the mod's root. */
	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList())) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				// Only class-level annotations are recorded here, each with its type and class.
				// Forge's scan also records annotations on fields and methods, along with their
				// element type, member name and values.
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor),
								Type.getObjectType(reader.getClassName())));
						return null;
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return scanData;
	}

	/** The mod's spawn egg for a snake, or null when it has none. */
	public SpawnEggItem egg(String snake) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, snake + "_spawn_egg"));
		return item instanceof SpawnEggItem ? (SpawnEggItem) item : null;
	}

	/** Sends the entity's spawn packet to the client, which builds the entity it carries. */
	public Entity sendToClient(Entity entity) {
		return ((FMLPlayMessages.SpawnEntity) entity.func_213297_N()).handle(clientWorld);
	}

	/** One pass of a render: its render type, the light it was drawn with and how many boxes it drew. */
	public static class Pass implements IVertexBuilder {
		public final RenderType type;
		public int light, boxes;

		Pass(RenderType type) {
			this.type = type;
		}

		@Override
		public void addBox(float[] box, int packedLight, int packedOverlay) {
			light = packedLight;
			boxes++;
		}
	}

	/** Renders the entity with the renderer registered for its type. */
	@SuppressWarnings("unchecked")
	public List<Pass> render(Entity entity) {
		List<Pass> passes = new ArrayList<>();
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RenderingRegistry.FACTORIES.get(entity.getType())
				.createRenderFor(new EntityRendererManager());
		renderer.render(entity, new MatrixStack(), type -> {
			Pass pass = new Pass(type);
			passes.add(pass);
			return pass;
		}, LIGHT);
		return passes;
	}

	/** Like the game's texture manager: the texture from the mod's resources, or null when it is missing. */
	public static BufferedImage texture(ResourceLocation texture) throws IOException {
		InputStream in = GameHost.class.getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath());
		return in == null ? null : ImageIO.read(in);
	}

	/** Kills the entity and returns what it dropped. */
	public List<ItemStack> kill(LivingEntity entity) {
		int before = world.drops.size();
		entity.onDeath(new DamageSource("generic"));
		return world.drops.subList(before, world.drops.size());
	}

	public static void main(String[] args) throws Exception {
		boolean hasBiomes = args.length > 1 && args[0].equals("--biomes");
		GameHost host = new GameHost(hasBiomes ? Arrays.asList(args[1].split(",")) : Collections.emptyList());
		System.out.println("Entity types:");
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println("  " + type.getRegistryName() + ", " + type.classification + ", " + type.width + " x " + type.height);
		System.out.println("Items:");
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("  " + item.getRegistryName() + " in tab " + item.group.label + " (icon "
					+ item.group.func_78016_d().getItem().getRegistryName() + ")" + (item instanceof SpawnEggItem
							? ", spawn egg of " + ((SpawnEggItem) item).type.getRegistryName() + ", colours "
									+ ((SpawnEggItem) item).primaryColor + " and " + ((SpawnEggItem) item).secondaryColor
							: ""));
		System.out.println("Sounds:");
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues())
			System.out.println("  " + sound.getRegistryName());
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			System.out.println("Ambient spawns in " + biome.getRegistryName() + ":");
			for (Biome.SpawnListEntry entry : biome.func_76747_a(net.minecraft.entity.EntityClassification.AMBIENT))
				System.out.println("  " + entry.entityType.getRegistryName() + ", weight " + entry.itemWeight + ", group "
						+ entry.minGroupCount + " to " + entry.maxGroupCount);
		}
		System.out.println("Spawn placement rules:");
		for (Map.Entry<EntityType<?>, EntitySpawnPlacementRegistry.Entry> rule : EntitySpawnPlacementRegistry.REGISTRY.entrySet())
			System.out.println("  " + rule.getKey().getRegistryName() + ": " + rule.getValue().placementType + " on "
					+ rule.getValue().heightmapType);
		for (int i = hasBiomes ? 2 : 0; i < args.length; i++)
			host.play(args[i]);
	}

	/** Like the game: uses the snake's spawn egg, then shows, breeds, sends, renders and kills what it made. */
	private void play(String snake) throws IOException {
		System.out.println("== " + snake);
		SpawnEggItem egg = egg(snake);
		if (egg == null) {
			System.out.println("  no item " + modId + ":" + snake + "_spawn_egg, so nothing is spawned");
			return;
		}
		MobEntity mob = (MobEntity) egg.spawn(world);
		System.out.println("  the spawn egg made " + mob.getType().getRegistryName() + " (" + mob.getClass().getName() + ")");
		System.out.println("  attributes: " + attributes(mob));
		System.out.println("  goals: " + goals(mob.field_70714_bg) + "; target goals: " + goals(mob.field_70715_bh));
		System.out.println("  experience " + mob.field_70728_aV + ", creature attribute " + mob.func_70668_bt() + ", held "
				+ mob.equipment.entrySet().stream().map(held -> held.getKey() + " " + held.getValue().getItem().getRegistryName())
						.collect(Collectors.joining(", ", "[", "]")));
		System.out.println("  sounds: ambient " + mob.func_184639_G().getRegistryName() + ", hurt "
				+ mob.func_184601_bQ(new DamageSource("generic")).getRegistryName() + ", death " + mob.func_184615_bR().getRegistryName());
		if (mob instanceof AgeableEntity) {
			AgeableEntity child = ((AgeableEntity) mob).interact(new ItemStack(egg));
			System.out.println("  the spawn egg used on it gave " + (child == null ? "nothing"
					: (child.growingAge < 0 ? "a baby " : "an adult ") + child.getType().getRegistryName()));
		}
		Entity onClient = sendToClient(mob);
		System.out.println("  its spawn packet built " + onClient.getType().getRegistryName() + " (" + onClient.getClass().getName() + ") on the client");
		for (Pass pass : render(mob)) {
			BufferedImage texture = texture(pass.type.texture);
			System.out.println("  render pass " + pass.type.name + " of " + pass.type.texture + " (" + (texture == null ? "missing"
					: texture.getWidth() + " x " + texture.getHeight()) + "), packed light " + pass.light + ", " + pass.boxes + " boxes");
		}
		System.out.println("  killed, it dropped " + kill(mob).stream().map(stack -> stack.getItem().getRegistryName().toString())
				.collect(Collectors.toList()));
	}

	/** The values of the attributes the mod sets, each only if the entity has it registered. */
	public static Map<String, Double> attributes(LivingEntity entity) {
		Map<String, Double> values = new LinkedHashMap<>();
		for (IAttribute attribute : new IAttribute[] {SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111263_d,
				SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_221120_g})
			if (entity.func_110148_a(attribute) != null)
				values.put(attribute.name, entity.func_110148_a(attribute).getBaseValue());
		return values;
	}

	public static String goals(GoalSelector selector) {
		return selector.goals.entrySet().stream().map(goal -> goal.getValue() + " " + goal.getKey().getClass().getSimpleName())
				.collect(Collectors.joining(", "));
	}
}
