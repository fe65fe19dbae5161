/*
 * Defines the king cobra mob and wires it into the mod. A static EntityType is built once when the
 * class loads. initElements hands suppliers for that type and its spawn egg to the shared element
 * lists. init adds the type to every biome's AMBIENT spawn list and sets its placement rule.
 * registerModels runs on the client only, and only because the constructor registers this object
 * on the mod event bus; it binds a renderer that draws ModelKing_Cobra with the king_cobra texture
 * and then again through GlowingLayer. CustomEntity is the hostile in-world mob, and its overrides
 * set its goals, attributes, sounds and drops.
 */
package net.mcreator.reptiliansmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.reptiliansmod.ReptiliansModModElements;
import net.mcreator.reptiliansmod.item.VenomGlandItem;
import net.mcreator.reptiliansmod.itemgroup.SnakesModItemGroup;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class KingCobraEntity extends ReptiliansModModElements.ModElement {
	/**
	 * Built once at class load and shared by the spawn egg, the biome entries and the renderer.
	 * CustomEntity::new appears twice: the two-argument constructor is the normal factory, and the
	 * packet constructor is the client factory used when the server's spawn packet arrives. The
	 * type name and the registry name are the same string, so renaming one without the other
	 * splits them.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("king_cobra")
					.setRegistryName("king_cobra");

	/**
	 * The 5 goes to the shared ModElement base. Registering on the mod event bus is what lets
	 * registerModels receive ModelRegistryEvent; without it no renderer would be bound.
	 */
	public KingCobraEntity(ReptiliansModModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The spawn egg is only created when
		// its supplier runs, and it reads the static entity field at that time.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -16777216, -1523349, new Item.Properties().func_200916_a(SnakesModItemGroup.tab))
						.setRegistryName("king_cobra_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds an entry to the AMBIENT list of every registered biome, with weight 20 and a group
		// size of exactly one, matching the classification given to the builder. Each call appends
		// a new entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		// The placement rule sets no block restriction and uses the MOTION_BLOCKING_NO_LEAVES
		// heightmap. The final check is left to the shared MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(value = Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs once per render manager, and each renderer gets its own ModelKing_Cobra
		// and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelKing_Cobra(), 0.5f) {
				{
					// The instance initializer runs while the anonymous renderer is being
					// constructed, so the glow layer is attached before the first frame. It is
					// given this renderer so it can reuse the renderer's model.
					this.func_177094_a(new GlowingLayer(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The entity argument is ignored, so every king cobra uses one texture.
					// GlowingLayer names the same path, so a rename must touch both.
					return new ResourceLocation("reptilians_mod:textures/king_cobra.png");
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
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("reptilians_mod:textures/king_cobra.png")));
			// Renders the parent renderer's own model a second time, with the constant light value
			// and the default overlay. The four colour values have no effect, because
			// ModelKing_Cobra does not use them.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the client path. It does not read the packet; it uses only the world and the
		 * static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet, which is what routes the spawn to the packet
			// constructor on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// These goals are added after the parent's, and lower numbers win when goals compete.
			// HurtByTargetGoal is the only target goal added here and goes into field_70715_bh,
			// while the others go into field_70714_bg. The melee goal then chases at 1.2 times
			// speed once a target is set.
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
			// The parent's drops come first. Then one venom gland stack is added on every such
			// death, and neither looting nor the recent-hit flag changes it.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(VenomGlandItem.block));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up by name on every call, so it must be registered as
			// reptilians_mod:snake_ambient. The hurt and death sounds below follow the same
			// pattern.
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
			// The first three attributes are set only when the parent already defines them. The
			// last two are registered first when missing, so the set call that follows each of
			// them never meets null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
			this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(0.1);
		}
	}
	/**
	 * A static model made of two parts, both drawn with the same light and overlay.
	 */
	public static class ModelKing_Cobra extends EntityModel<Entity> {
		private final ModelRenderer hitbox;
		private final ModelRenderer KingCobra;
		public ModelKing_Cobra() {
			field_78090_t = 64;
			field_78089_u = 64;
			hitbox = new ModelRenderer(this);
			// The hitbox part is a single unit cube.
			hitbox.func_78793_a(0.0F, 24.0F, 0.0F);
			hitbox.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			KingCobra = new ModelRenderer(this);
			KingCobra.func_78793_a(1.0F, 24.0F, 0.0F);
			// The six floats in each box call give a corner and then a size along x, y and z. The
			// body starts at z -6 and is 17 long, so it ends at z 11, which is exactly where the
			// flat tail piece three lines down begins.
			KingCobra.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.0F, -6.0F, 2.0F, 1.0F, 17.0F, 0.0F, false);
			KingCobra.func_78784_a(0, 4).func_228303_a_(-2.0F, -7.0F, -6.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			KingCobra.func_78784_a(0, 0).func_228303_a_(-2.0F, -8.0F, -8.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			KingCobra.func_78784_a(8, 7).func_228303_a_(-2.0F, 0.0F, 11.0F, 2.0F, 0.0F, 2.0F, 0.0F, false);
			// These two boxes, each 1 wide and 6 tall, sit at x -3 and x 0, just either side of
			// the 2-wide neck that spans x -2 to 0.
			KingCobra.func_78784_a(10, 0).func_228303_a_(-3.0F, -8.0F, -6.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			KingCobra.func_78784_a(6, 4).func_228303_a_(0.0F, -8.0F, -6.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);
		}
		/**
		 * Left empty, so the angles passed in never move the parts and the snake always renders in
		 * one fixed pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The colour arguments are not passed on, so any tint a caller asks for has no effect.
			hitbox.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			KingCobra.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes x, y and z straight into three fields of the given part, replacing whatever
		 * values they held.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
