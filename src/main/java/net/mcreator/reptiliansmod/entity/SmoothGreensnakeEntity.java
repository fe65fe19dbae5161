/*
 * Defines the smooth green snake, a passive AnimalEntity, and wires it in the same way as the king
 * cobra. It builds a static EntityType, gives suppliers for the type and a spawn egg to
 * initElements, adds an AMBIENT spawn entry to every biome plus a placement rule in init, and
 * binds a client-only renderer through registerModels once the constructor joins the mod event
 * bus. The renderer draws ModelSmooth_Greensnake with its texture and then draws it again through
 * GlowingLayer. CustomEntity sets goals, attributes, sounds and a snakemeat drop, and builds a
 * child of its own type when asked.
 */
package net.mcreator.reptiliansmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.reptiliansmod.ReptiliansModModElements;
import net.mcreator.reptiliansmod.item.SnakemeatItem;
import net.mcreator.reptiliansmod.itemgroup.SnakesModItemGroup;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ReptiliansModModElements.ModElement.Tag
public class SmoothGreensnakeEntity extends ReptiliansModModElements.ModElement {
	/**
	 * Built at class load and shared by the egg, the biome entries, the renderer and the child
	 * factory in CustomEntity. The packet constructor is the client factory, and the two-argument
	 * constructor is the normal one.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("smooth_greensnake")
					.setRegistryName("smooth_greensnake");

	/**
	 * Passes 1 to the base, where the cobra passes 5. Joining the mod event bus is what delivers
	 * ModelRegistryEvent to registerModels.
	 */
	public SmoothGreensnakeEntity(ReptiliansModModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Only suppliers are stored here. The egg reads the static entity field when its supplier
		// runs.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -16738048, -16764160, new Item.Properties().func_200916_a(SnakesModItemGroup.tab))
						.setRegistryName("smooth_greensnake_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds an entry to the AMBIENT list of every registered biome, with weight 20 and groups
		// of 2 to 4 snakes. Each call appends a new entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 20, 2, 4));
		// Places the snake with no block restriction, on the MOTION_BLOCKING_NO_LEAVES heightmap,
		// and leaves the final check to the shared MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(value = Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Each renderer gets a fresh model and a shadow size of 0.5. The initializer attaches
			// the glow layer while the anonymous renderer is being constructed, before any frame
			// is drawn.
			return new MobRenderer(renderManager, new ModelSmooth_Greensnake(), 0.5f) {
				{
					this.func_177094_a(new GlowingLayer(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every green snake gets this one texture, whatever entity is passed in.
					return new ResourceLocation("reptilians_mod:textures/smooth_greensnake.png");
				}
			};
		});
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
			extends net.minecraft.client.renderer.entity.layers.LayerRenderer<T, M> {
		public GlowingLayer(net.minecraft.client.renderer.entity.IEntityRenderer<T, M> er) {
			super(er);
		}

		// Draws the model a second time at full brightness
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// This path matches the renderer's texture, so the two must be changed together.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("reptilians_mod:textures/smooth_greensnake.png")));
			// Draws the parent renderer's model again with a constant light value. The model
			// ignores the four colour arguments.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	/**
	 * Extends AnimalEntity, unlike the cobra, so the child and item overrides at the end of this
	 * class apply.
	 */
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// This is the client path: the packet itself is not read, and the static type is used.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client build the entity through the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Same goal layout as the cobra. HurtByTargetGoal in field_70715_bh supplies the melee
			// goal's target, but the value set on field_111264_e below is 0.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one snakemeat stack per such death on top of the parent's drops, and looting
			// does not scale it.
			this.func_199701_a_(new ItemStack(SnakemeatItem.block));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call looks the sound up by name, so the ambient, hurt and death sounds must all
			// be registered under these names.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reptilians_mod:snake_ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reptilians_mod:snake_hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reptilians_mod:snake_death"));
		}

		@Override
		protected void func_110147_ax() {
			// Only field_111264_e is registered when missing, and it is then set to 0 in every
			// case. The other three are set only if the parent defines them. Unlike the cobra,
			// this class has no field_221120_g step.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Creates a fresh entity of the shared type in this world. The cast holds because that
			// type's factory is CustomEntity::new, and the partner argument is not used.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			// Initialises the child with the difficulty at the child's own new position and
			// SpawnReason.BREEDING, passing null for both extra arguments. The child is returned
			// without being positioned or added to the world here.
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING, null, null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Every stack, null or not, gets false, so no item is ever accepted.
			if (stack == null)
				return false;
			return false;
		}
	}
	/**
	 * 32x32 texture.
	 */
	public static class ModelSmooth_Greensnake extends EntityModel<Entity> {
		/**
		 * Two static parts: a unit cube and the snake body.
		 */
		private final ModelRenderer hitbox;
		private final ModelRenderer SmoothGreensnake;
		public ModelSmooth_Greensnake() {
			field_78090_t = 32;
			field_78089_u = 32;
			hitbox = new ModelRenderer(this);
			hitbox.func_78793_a(0.0F, 24.0F, 0.0F);
			hitbox.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			SmoothGreensnake = new ModelRenderer(this);
			SmoothGreensnake.func_78793_a(1.0F, 24.0F, 0.0F);
			// The body runs 12 long, from z -6 to z 6, which is 5 shorter than the cobra's. The
			// flat tail piece three lines down starts at z 6, so the two join without a gap.
			SmoothGreensnake.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.0F, -6.0F, 2.0F, 1.0F, 12.0F, 0.0F, false);
			SmoothGreensnake.func_78784_a(5, 6).func_228303_a_(-2.0F, -2.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			// The head spans y -4 to -2 and reaches forward to z -8. The one-unit box just before
			// it spans y -2 to -1 and fills the gap between the head and the top of the body.
			SmoothGreensnake.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -8.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			SmoothGreensnake.func_78784_a(0, 5).func_228303_a_(-2.0F, 0.0F, 6.0F, 2.0F, 0.0F, 2.0F, 0.0F, false);
		}
		/**
		 * Left empty, so the angles passed in never move the parts and the pose stays fixed.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The colour arguments are not passed on, so a tint requested by a caller has no
			// effect.
			hitbox.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			SmoothGreensnake.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Overwrites three fields of the given part with x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
