/*
 * Registers an eastern coral snake mob in the same shape as the black mamba element: a static
 * EntityType, a spawn egg, AMBIENT spawns in every biome, and a client renderer with a glowing
 * layer. CustomEntity extends AnimalEntity instead of MonsterEntity, so it also overrides
 * func_70877_b and func_90011_a. Its goals add panic and watching black mambas. The renderer draws
 * ModelSmooth_Greensnake with the eastern_coralsnake texture, first normally and then through
 * GlowingLayer.
 */
package net.mcreator.reptiliansmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.reptiliansmod.ReptiliansModModElements;
import net.mcreator.reptiliansmod.item.VenomGlandItem;
import net.mcreator.reptiliansmod.itemgroup.SnakesModItemGroup;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EasternCoralsnakeEntity extends ReptiliansModModElements.ModElement {
	/**
	 * Built once at class load and shared by the egg, spawn entries, renderer and both
	 * constructors. The custom client factory routes client-side creation through the packet
	 * constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(EasternCoralsnakeEntity.CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(EasternCoralsnakeEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f))
					.func_206830_a("eastern_coralsnake").setRegistryName("eastern_coralsnake");

	public EasternCoralsnakeEntity(ReptiliansModModElements instance) {
		super(instance, 2);
		// Puts this element on the mod event bus so that registerModels receives
		// ModelRegistryEvent; without it the renderer is never registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Registered as suppliers, which are evaluated only when the elements lists are read. The
		// egg's two ints are its colours.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -65536, -205, new Item.Properties().func_200916_a(SnakesModItemGroup.tab))
						.setRegistryName("eastern_coralsnake_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome gets an AMBIENT entry of weight 20 with groups of 2 to 4, double
		// the mamba's group bounds.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 20, 2, 4));
		// As for the mamba, placement uses NO_RESTRICTIONS over MOTION_BLOCKING_NO_LEAVES with
		// MobEntity's shared predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The shadow size is 0.5f. The initializer block adds GlowingLayer, so each coral
			// snake is drawn twice with the same texture.
			return new MobRenderer(renderManager, new ModelSmooth_Greensnake(), 0.5f) {
				{
					this.func_177094_a(new GlowingLayer(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("reptilians_mod:textures/eastern_coralsnake.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Used on clients through the custom client factory; the packet itself is ignored.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Venom glands sit in both hands from construction on, on server and client alike.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(VenomGlandItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(VenomGlandItem.block));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes clients build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities run 1, 2, 3, 5, 6, 7 and 8, with 4 unused, and lower numbers win
			// conflicts. The target selector holds only HurtByTargetGoal, which supplies the
			// target for MeleeAttackGoal at 1.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// PanicGoal at 7 ranks below the melee attack at 1. LookAtGoal makes the snake watch
			// black mambas within 6 blocks, at the lowest priority.
			this.field_70714_bg.func_75776_a(7, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, BlackMambaEntity.CustomEntity.class, 6));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, one extra venom gland stack goes to func_199701_a_,
			// regardless of looting or of what dealt the damage.
			this.func_199701_a_(new ItemStack(VenomGlandItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The three sound getters look up the shared snake_* events by name on every call.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("reptilians_mod:snake_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reptilians_mod:snake_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("reptilians_mod:snake_death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Only four attributes are touched here, against five for the mamba. Three are set if
			// present, and the fourth is registered if missing and then set to 3. field_111267_a
			// gets 10 here, against 11 for the mamba.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Returns false for every stack. The null check changes nothing; it only returns early
			// with the same value.
			if (stack == null)
				return false;
			return false;
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Builds a new instance from the static type in this entity's world, so the cast to
			// CustomEntity holds. The partner argument is ignored.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			// The new instance is initialised with SpawnReason.BREEDING, the difficulty at its
			// position at this moment, and null spawn data and NBT, and is then returned.
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)),
					SpawnReason.BREEDING, null, null);
			return retval;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// packedLightIn and the entity arguments go unused. The renderer's model is redrawn
			// with this texture through another render type, at the same constant light as the
			// mamba's layer.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("reptilians_mod:textures/eastern_coralsnake.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * Same part layout as ModelBlack_Mamba, but with a body one unit shorter and the body part
	 * shifted along x.
	 */
	public static class ModelSmooth_Greensnake extends EntityModel<Entity> {
		private final ModelRenderer hitbox;
		private final ModelRenderer SmoothGreensnake;

		public ModelSmooth_Greensnake() {
			field_78090_t = 32;
			field_78089_u = 32;

			hitbox = new ModelRenderer(this);
			hitbox.func_78793_a(0.0F, 24.0F, 0.0F);
			hitbox.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			SmoothGreensnake = new ModelRenderer(this);
			// A pivot x of 1 moves the body boxes from x -2..0 to -1..1 in model space, centring
			// them, while the mamba's body stays at -2..0.
			SmoothGreensnake.func_78793_a(1.0F, 24.0F, 0.0F);
			// The body runs from z -6 to 6, one shorter than the mamba's, so the tail plate below
			// is moved to z 6..8 to stay at its end.
			SmoothGreensnake.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.0F, -6.0F, 2.0F, 1.0F, 12.0F, 0.0F, false);
			SmoothGreensnake.func_78784_a(5, 6).func_228303_a_(-2.0F, -2.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			SmoothGreensnake.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -8.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			SmoothGreensnake.func_78784_a(0, 5).func_228303_a_(-2.0F, 0.0F, 6.0F, 2.0F, 0.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Empty, so there is no animation and the constructor pose is kept on every frame.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// The colour and alpha are dropped; the parts draw with light and overlay only.
			hitbox.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			SmoothGreensnake.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites the part's three rotation fields with x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
