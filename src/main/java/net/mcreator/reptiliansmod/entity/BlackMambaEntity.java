/*
 * Registers a black mamba mob with the mod: a static EntityType, a spawn egg, biome spawns, and on
 * the client a renderer with a glowing layer and a box model. The ModElement subclass hands the
 * entity type and egg to the shared elements lists and adds spawn entries during common setup. It
 * also subscribes itself to the mod event bus so that registerModels runs on ModelRegistryEvent.
 * CustomEntity holds the server-side behaviour. The renderer draws ModelBlack_Mamba with the
 * black_mamba texture twice, once with normal lighting and once through GlowingLayer. Both
 * CustomEntity constructors resolve to the one static entity type.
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
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class BlackMambaEntity extends ReptiliansModModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the egg, spawn lists, renderer and both
	 * CustomEntity constructors. The custom client factory makes clients build the entity through
	 * the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(BlackMambaEntity.CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(BlackMambaEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("black_mamba")
					.setRegistryName("black_mamba");

	public BlackMambaEntity(ReptiliansModModElements instance) {
		super(instance, 6);
		// Registering on the mod event bus is what lets registerModels below receive
		// ModelRegistryEvent; without it no renderer is set up for the type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// These are suppliers, so the entity and egg are only produced when the elements lists are
		// read. The egg's two int arguments are its colours.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -9605779, -16777216, new Item.Properties().func_200916_a(SnakesModItemGroup.tab))
						.setRegistryName("black_mamba_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the registry gets an AMBIENT entry with weight 20 and groups of 1 to 2,
		// so the mamba can appear in any registered biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 20, 1, 2));
		// Placement uses NO_RESTRICTIONS over the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity's shared check as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// 0.5f is the shadow size. The instance initializer attaches GlowingLayer while the
			// renderer is being built, so each mamba is drawn by the base model pass and then
			// again by the layer.
			return new MobRenderer(renderManager, new ModelBlack_Mamba(), 0.5f) {
				{
					this.func_177094_a(new GlowingLayer(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// This is the same texture the layer uses, and a new ResourceLocation is made
					// on every call.
					return new ResourceLocation("reptilians_mod:textures/black_mamba.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the client-side path chosen by the custom client factory; the packet is not
		 * read, and only the static type and the world are used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
			// Both hands hold a venom gland from construction on, so every instance starts with
			// them, whether it is spawned, loaded or built on the client.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(VenomGlandItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(VenomGlandItem.block));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals and the target goal go into two separate selectors, and the numbers
			// are priorities where lower ones win conflicts. HurtByTargetGoal at 3 picks whatever
			// hurt the mamba, and MeleeAttackGoal at 1 then chases it at 1.2 times speed.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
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
			// The inherited drop handling runs first. Then one extra venom gland stack is passed
			// to func_199701_a_, whatever the source, looting level or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(VenomGlandItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up in the registry on every call, using the same
			// snake_* names as the coral snake.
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
			// The first three attributes are set only if the base call already created them; any
			// that are absent are skipped. The last two are registered when missing, so the
			// unconditional set that follows each of them never meets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(11);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Always set to 3, because the check above guarantees the attribute exists by this
			// point.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(0.1);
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
			// The layer ignores packedLightIn and the entity arguments. It redraws the renderer's
			// own model with the same texture through a separate render type.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("reptilians_mod:textures/black_mamba.png")));
			// Packed light with both block and sky light at maximum, so the layer ignores world
			// lighting.
			// White tint and alpha 1 leave the texture colours unchanged.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * A box model with no animation: one small cube part and one body part, both pivoted at y 24.
	 */
	public static class ModelBlack_Mamba extends EntityModel<Entity> {
		private final ModelRenderer hitbox;
		private final ModelRenderer BlackMamba;

		public ModelBlack_Mamba() {
			field_78090_t = 32;
			field_78089_u = 32;

			hitbox = new ModelRenderer(this);
			hitbox.func_78793_a(0.0F, 24.0F, 0.0F);
			// A single 1x1x1 box spanning x -1..0, y -1..0 and z 0..1 relative to the pivot; it is
			// drawn like any other part.
			hitbox.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			BlackMamba = new ModelRenderer(this);
			BlackMamba.func_78793_a(0.0F, 24.0F, 0.0F);
			// Reading each call as origin then size, the boxes are, in order: a flat 2x1x13 body
			// from z -6 to 7, a 2x1x1 bump on its top at the front, a 2x2x3 head raised to y
			// -4..-2 and reaching z -8, and a zero-height 2x2 tail plate from z 7 to 9.
			BlackMamba.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.0F, -6.0F, 2.0F, 1.0F, 13.0F, 0.0F, false);
			BlackMamba.func_78784_a(5, 6).func_228303_a_(-2.0F, -2.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			BlackMamba.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -8.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			BlackMamba.func_78784_a(0, 5).func_228303_a_(-2.0F, 0.0F, 7.0F, 2.0F, 0.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Left empty, so on every frame the parts keep the pose set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on; each part is drawn with only the
			// light and overlay it is given.
			hitbox.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			BlackMamba.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z straight into the part's three rotation fields, overwriting any
		 * earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
