/*
 * Keeps a registry of DNA sample kinds, each tied to a mob class and to genes and nutrients, and
 * turns them into tagged item stacks. Each static constant is built with a UUID string, and its
 * constructor adds it to a shared list. Chained setters then fill in the name, entity class,
 * variant number, colour, nutrients and genes. Lookups scan that list by UUID or by a live
 * entity's class. For classes that several samples share, the scan asks registered mob type
 * handlers to pick the right sample. getItemStack writes the sample's UUID and name, and for test
 * tubes a percentage array, into the stack's NBT.
 */
package com.ixrolia.testtubeanimals.api;

import com.ixrolia.testtubeanimals.Items.TestTube;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.SkeletonType;
import net.minecraft.entity.monster.ZombieType;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.passive.HorseType;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.FMLLog;

public class DnaContent {
    /**
     * Key under which getItemStack stores the upper-cased UUID string; uuidLookup(String) is the
     * matching reader.
     */
    public static final String NBT_UUID = "uuid";
    public static final String NBT_UNLOCALISED_NAME = "unlocalisedName";

    /**
     * Must be declared and initialised before any constant below, because each constructor call
     * adds to this list during static initialisation. Declaration order here is the order values()
     * and lookup() scan.
     */
    private static List<DnaContent> dnaContents = new ArrayList<DnaContent>();
    /**
     * At most one handler per entity class, as enforced by registerMobTypeHandler; lookup()
     * consults it only for classes that several samples share.
     */
    private static List<IMobTypeHandler> mobTypeHandlers = new ArrayList<IMobTypeHandler>();
    /**
     * Sentinel for no contents: no entity class, no nutrients and no genes. getItemStack gives it
     * damage 0 and never writes a percentage array for it.
     */
    public static DnaContent EMPTY = new DnaContent("CEA55434-2EE8-4B0C-B47E-729DE2CE84CB").setUnlocalisedName("syringe.contents.empty").setNutrientList(new Nutrients[]{});
    /**
     * Each setter returns this, so a whole sample is configured in one expression.
     * setUnlocalisedName comes before setGenes so that setGenes' error message can translate the
     * name.
     */
    public static DnaContent PIG		= new DnaContent("5AFC90CC-3778-4D03-93BA-4286BB081300").setUnlocalisedName("entity.Pig.name")			.setEntityClass(EntityPig.class)		.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Large_Nosed);
	public static DnaContent SHEEP		= new DnaContent("E599A94F-79B0-45E8-AF2A-B5C4D0F148A5").setUnlocalisedName("entity.Sheep.name")		.setEntityClass(EntitySheep.class)		.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Wool_Producer);
	public static DnaContent COW		= new DnaContent("2964452B-918A-4E8F-B22C-67F43CA7A163").setUnlocalisedName("entity.Cow.name")			.setEntityClass(EntityCow.class)		.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Milk_Producer);
	public static DnaContent MUSHROOMCOW= new DnaContent("98C66739-87DD-468D-A4E4-A4FB0B45A3F8").setUnlocalisedName("entity.MushroomCow.name")	.setEntityClass(EntityMooshroom.class)	.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Milk_Producer, Genes.Fungal);
	public static DnaContent CHICKEN	= new DnaContent("B989FDB8-32E1-412F-BF12-6196B01646BF").setUnlocalisedName("entity.Chicken.name")		.setEntityClass(EntityChicken.class)	.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_2, Genes.Egg_Producer);
	public static DnaContent SQUID		= new DnaContent("6F0D5441-A980-4AE9-B927-B54CD456B911").setUnlocalisedName("entity.Squid.name")		.setEntityClass(EntitySquid.class)		.setColour(EnumDyeColor.BLACK).setNutrientList(Nutrients.skeletalLivingAqua).setGenes(Genes.Legs_8, Genes.Ink_Producer);
	public static DnaContent WOLF		= new DnaContent("7A11A689-4E77-48EB-A0DB-DA0D1B6B3A90").setUnlocalisedName("entity.Wolf.name")			.setEntityClass(EntityWolf.class)		.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Pack_Hunter);
	public static DnaContent OCELOT		= new DnaContent("7FEB65DD-5E42-4CA5-AFF8-599A6EEBEEA9").setUnlocalisedName("entity.Ozelot.name")		.setEntityClass(EntityOcelot.class)		.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Improved_Aperture);
	public static DnaContent BAT		= new DnaContent("45C45210-8E0C-4F3D-907D-02DC50833BA4").setUnlocalisedName("entity.Bat.name")			.setEntityClass(EntityBat.class)		.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_2, Genes.Wings);
	public static DnaContent RABBIT		= new DnaContent("BA3C98A4-A445-4E0F-8065-DFF930FF1948").setUnlocalisedName("entity.Rabbit.name")		.setEntityClass(EntityRabbit.class)		.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Spring_Foot);
	public static DnaContent VILLAGER	= new DnaContent("338E4CD8-631F-43CF-9446-AA4FBDAAAF43").setUnlocalisedName("entity.Villager.name")		.setEntityClass(EntityVillager.class)	.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_2, Genes.Large_Nosed);
	/**
	 * HORSE, DONKEY, MULE, ZOMBIE_HORSE and SKELETON_HORSE all share EntityHorse and differ only
	 * in mobtype. Without a handler for EntityHorse, lookup() would return HORSE, the first of
	 * them, for every horse.
	 */
	public static DnaContent HORSE		= new DnaContent("86BB3150-ED07-4DA5-A5B2-A106B2F7E5D0").setUnlocalisedName("entity.EntityHorse.name")	.setEntityClass(EntityHorse.class)		.setMobtype(HorseType.HORSE.func_188595_k()).setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Spring_Foot, Genes.Large_Nosed);
	public static DnaContent DONKEY		= new DnaContent("EE9AD415-F9EA-4440-A3D0-26C8D29E4AE9").setUnlocalisedName("entity.donkey.name")		.setEntityClass(EntityHorse.class)		.setMobtype(HorseType.DONKEY.func_188595_k()).setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Spring_Foot, Genes.Large_Eared);
	public static DnaContent MULE		= new DnaContent("72CE210C-0DBB-442C-A75B-5A8C6F5FFA77").setUnlocalisedName("entity.mule.name")			.setEntityClass(EntityHorse.class)		.setMobtype(HorseType.MULE.func_188595_k()).setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Spring_Foot, Genes.Large_Nosed, Genes.Large_Eared);
	public static DnaContent ZOMBIE_HORSE=new DnaContent("202D1F67-1FEE-4D4D-887A-77E0197887D4").setUnlocalisedName("entity.zombiehorse.name")	.setEntityClass(EntityHorse.class)		.setMobtype(HorseType.ZOMBIE.func_188595_k()).setColour(EnumDyeColor.BROWN).setNutrientList(Nutrients.skeletalZombie).setGenes(Genes.Legs_4, Genes.Spring_Foot, Genes.Fungal);
	public static DnaContent SKELETON_HORSE=new DnaContent("E66C61D2-5F5A-4478-A136-CA8AB4058EBD").setUnlocalisedName("entity.skeletonhorse.name").setEntityClass(EntityHorse.class)		.setMobtype(HorseType.SKELETON.func_188595_k()).setColour(EnumDyeColor.GRAY).setNutrientList(Nutrients.skeletalExclusive).setGenes(Genes.Legs_4, Genes.Spring_Foot, Genes.Skeletal);
    /**
     * Skeleton variants store the enum ordinal as mobtype, so reordering SkeletonType would change
     * which sample a handler can match.
     */
    public static DnaContent SKELETON		= new DnaContent("4E72759E-B3B6-41B8-9067-AD96AFB4AA75").setUnlocalisedName("entity.Skeleton.name")		.setEntityClass(EntitySkeleton.class)	.setMobtype(SkeletonType.NORMAL.ordinal()).setColour(EnumDyeColor.GRAY).setNutrientList(Nutrients.skeletalExclusive).setGenes(Genes.Legs_2, Genes.Skeletal);
	public static DnaContent WITHERSKELETON	= new DnaContent("4771260B-B672-4510-AFE0-2B209F33B1C9").setUnlocalisedName("entity.WitherSkeleton.name")	.setEntityClass(EntitySkeleton.class)	.setMobtype(SkeletonType.WITHER.ordinal()).setColour(EnumDyeColor.GRAY).setNutrientList(Nutrients.skeletalExclusiveAdvanced).setGenes(Genes.Legs_2, Genes.Skeletal, Genes.Withered);
    public static DnaContent STRAY      	= new DnaContent("2A87E59A-6653-4CD8-9597-B43E88BE1CCA").setUnlocalisedName("entity.Stray.name")		.setEntityClass(EntitySkeleton.class)	.setMobtype(SkeletonType.STRAY.ordinal()).setColour(EnumDyeColor.GRAY).setNutrientList(Nutrients.skeletalExclusive).setGenes(Genes.Legs_4, Genes.Skeletal, Genes.Cold_Resist);
    public static DnaContent ZOMBIE		= new DnaContent("45DB327B-DBEE-4A1A-9364-E136093EAC03").setUnlocalisedName("entity.Zombie.name")		.setEntityClass(EntityZombie.class)		.setMobtype(ZombieType.NORMAL.ordinal()).setColour(EnumDyeColor.BROWN).setNutrientList(Nutrients.skeletalZombie).setGenes(Genes.Legs_2, Genes.Fungal);
	/**
	 * No setMobtype here, so this sample keeps the default -1 while sharing EntityZombie with
	 * ZOMBIE and HUSK.
	 */
	public static DnaContent ZOMBIE_VILLAGER=new DnaContent("DA55664F-EB90-40CB-BA35-E7EB74F35C11").setUnlocalisedName("entity.ZombieVillager.name").setEntityClass(EntityZombie.class)		.setColour(EnumDyeColor.BROWN).setNutrientList(Nutrients.skeletalZombie).setGenes(Genes.Legs_2, Genes.Fungal, Genes.Large_Nosed);
    public static DnaContent HUSK       	= new DnaContent("A85323CA-8A58-447F-9FC2-462144B4523C").setUnlocalisedName("entity.Husk.name")		.setEntityClass(EntityZombie.class)		.setMobtype(ZombieType.HUSK.ordinal()).setColour(EnumDyeColor.BROWN).setNutrientList(Nutrients.skeletalZombie).setGenes(Genes.Legs_2, Genes.Fungal, Genes.Heat_Resist);
	public static DnaContent CREEPER	= new DnaContent("F59B1FDB-609F-423D-BBBE-26EC252DBB78").setUnlocalisedName("entity.Creeper.name")		.setEntityClass(EntityCreeper.class)	.setColour(EnumDyeColor.GREEN).setNutrientList(Nutrients.skeletalLivingPyro).setGenes(Genes.Legs_4, Genes.Explosive);
	public static DnaContent SPIDER		= new DnaContent("D764D2E6-208D-4077-B906-837B5972146C").setUnlocalisedName("entity.Spider.name")		.setEntityClass(EntitySpider.class)		.setColour(EnumDyeColor.BLACK).setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_8, Genes.Web_Spinner);
	public static DnaContent SLIME		= new DnaContent("C3207AF9-01AB-4FF2-B07B-24DD84D792B3").setUnlocalisedName("entity.Slime.name")		.setEntityClass(EntitySlime.class)		.setColour(EnumDyeColor.LIME).setNutrientList(Nutrients.basicLiving).setGenes(Genes.Gelatinous);
	public static DnaContent GHAST		= new DnaContent("D2223E5C-CA8F-4FBD-82FD-BB4D5F5D37CE").setUnlocalisedName("entity.Ghast.name")		.setEntityClass(EntityGhast.class)		.setColour(EnumDyeColor.WHITE).setNutrientList(Nutrients.skeletalLivingPyro).setGenes(Genes.Legs_8, Genes.Fire_Producer);
	public static DnaContent ZOMBIEPIGMAN=new DnaContent("E205B0E9-A4D6-45B1-9157-A9A6BB317486").setUnlocalisedName("entity.PigZombie.name")	.setEntityClass(EntityPigZombie.class)	.setNutrientList(Nutrients.skeletalZombie).setGenes(Genes.Legs_2, Genes.Fungal, Genes.Heat_Resist, Genes.Pack_Hunter);
	public static DnaContent ENDERMAN	= new DnaContent("E207E121-88C3-44EA-852C-379A1B468D7D").setUnlocalisedName("entity.Enderman.name")		.setEntityClass(EntityEnderman.class)	.setColour(EnumDyeColor.BLACK).setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_2, Genes.Teleportation, Genes.Ender_Walker);
	public static DnaContent ENDERMITE	= new DnaContent("280B02E3-B0F0-4275-AB78-E48E421A0F80").setUnlocalisedName("entity.Endermite.name")	.setEntityClass(EntityEndermite.class)	.setColour(EnumDyeColor.PURPLE).setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Teleportation, Genes.Ender_Walker, Genes.Chitinous, Genes.Midget);
	public static DnaContent SILVERFISH	= new DnaContent("7378D201-CDDB-4487-BA02-E12E6CF40F6E").setUnlocalisedName("entity.Silverfish.name")	.setEntityClass(EntitySilverfish.class)	.setColour(EnumDyeColor.SILVER).setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Midget, Genes.Chitinous, Genes.Block_Burrowing);
	public static DnaContent CAVESPIDER	= new DnaContent("3D4C7E00-2A53-4727-8CB9-55EC034BF36E").setUnlocalisedName("entity.CaveSpider.name")	.setEntityClass(EntityCaveSpider.class)	.setColour(EnumDyeColor.LIGHT_BLUE).setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_8, Genes.Poisonous, Genes.Web_Spinner);
	public static DnaContent BLAZE		= new DnaContent("816CF727-F190-4A04-BC2D-CBD6DF8426A3").setUnlocalisedName("entity.Blaze.name")		.setEntityClass(EntityBlaze.class)		.setColour(EnumDyeColor.YELLOW).setNutrientList(Nutrients.skeletalLivingPyro).setGenes(Genes.Fire_Producer);
	public static DnaContent MAGMACUBE	= new DnaContent("AA88727D-2762-45A8-8153-C8E795B352E7").setUnlocalisedName("entity.LavaSlime.name")	.setEntityClass(EntityMagmaCube.class)	.setColour(EnumDyeColor.ORANGE).setNutrientList(Nutrients.basicPyro).setGenes(Genes.Gelatinous, Genes.Heat_Resist);
	public static DnaContent WITCH		= new DnaContent("759183AD-5C8D-4A7F-AC29-260289297D8C").setUnlocalisedName("entity.Witch.name")		.setEntityClass(EntityWitch.class)		.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_2, Genes.Large_Nosed, Genes.Improved_Aperture);
	/**
	 * Plain and elder guardians share EntityGuardian and are told apart only by mobtype 0 versus
	 * 1.
	 */
	public static DnaContent GUARDIAN	= new DnaContent("A6D17129-431B-4390-B60A-7787A27E87CC").setUnlocalisedName("entity.Guardian.name")		.setEntityClass(EntityGuardian.class)	.setMobtype(0).setColour(EnumDyeColor.BLUE).setNutrientList(Nutrients.skeletalLivingAqua).setGenes(Genes.Fins, Genes.Scaled, Genes.Improved_Aperture);
	public static DnaContent SHULKER	= new DnaContent("0FFD47E2-CB88-47DD-B617-22E4B4C6777E").setUnlocalisedName("entity.Shulker.name")		.setEntityClass(EntityShulker.class)	.setColour(EnumDyeColor.PURPLE).setNutrientList(Nutrients.basicLiving).setGenes(Genes.Teleportation, Genes.Chitinous, Genes.Ender_Walker);
	public static DnaContent POLARBEAR	= new DnaContent("47D702BD-63C8-4822-A2F6-D3F0F757A321").setUnlocalisedName("entity.PolarBear.name")	.setEntityClass(EntityPolarBear.class)	.setNutrientList(Nutrients.skeletalLiving).setGenes(Genes.Legs_4, Genes.Cold_Resist);
	public static DnaContent ENDERDRAGON=new DnaContent("061E6A37-58CD-4647-AB0C-DC2EC90E0C8C").setUnlocalisedName("entity.EnderDragon.name")	.setEntityClass(EntityDragon.class)		.setColour(EnumDyeColor.BLACK).setNutrientList(Nutrients.skeletalLivingPyro).setGenes(Genes.Legs_4, Genes.Wings, Genes.Scaled, Genes.Improved_Aperture, Genes.Ender_Walker, Genes.Massive);
	public static DnaContent WITHER		= new DnaContent("7C150CFB-625B-4D26-B1E3-FACDCFA62CFC").setUnlocalisedName("entity.WitherBoss.name")		.setEntityClass(EntityWither.class)		.setColour(EnumDyeColor.BLACK).setNutrientList(Nutrients.skeletalLivingPyro).setGenes(Genes.Withered, Genes.Fire_Producer, Genes.Explosive, Genes.Multiple_Heads);
	public static DnaContent ELDERGUARDIAN=new DnaContent("DF6B0FCC-E847-476A-952C-64B9082CAF64").setUnlocalisedName("entity.ElderGuardian.name").setEntityClass(EntityGuardian.class)	.setMobtype(1).setColour(EnumDyeColor.BLUE).setNutrientList(Nutrients.skeletalLivingAqua).setGenes(Genes.Fins, Genes.Scaled, Genes.Improved_Aperture, Genes.Massive);

    /**
     * Identity of the sample; equality checks and registry lookups compare this value.
     */
    private UUID uuid;
    private String unlocalised = "";
	/**
	 * Default colour for samples that never call setColour; a null here makes getColour return -1.
	 */
	private EnumDyeColor colour = EnumDyeColor.RED;
	/**
	 * Null for EMPTY, which lookup() therefore never returns, because an entity's class is never
	 * null.
	 */
	private Class<? extends Entity> entityClass = null;
	/**
	 * -1 means no variant was set, as on ZOMBIE_VILLAGER and most single-variant mobs.
	 */
	private int mobtype = -1;
    private List<Nutrients> nutrientList;
	private List<Genes> genes;

    /**
     * Package-private, so only this package can create samples. The instance is registered before
     * any setter runs. A malformed UUID string makes UUID.fromString throw, which would fail the
     * class's static initialisation.
     */
    DnaContent(String uuid) {
        this.uuid = UUID.fromString(uuid);
		dnaContents.add(this);
        nutrientList = new ArrayList<Nutrients>();
		genes = new ArrayList<Genes>();
    }

    public UUID getUuid(){
        return this.uuid;
    }

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}

	public int getMobtype() {
		return mobtype;
	}

	public String getUnlocalisedName(){
        return this.unlocalised;
    }

    /**
     * Returns -1 for a null colour; otherwise returns the int field read from the dye colour's
     * func_176768_e() result.
     */
    public int getColour() {
        return colour == null ? -1 : colour.func_176768_e().field_76291_p;
    }

    public List<Nutrients> getNutrientList() {
        return nutrientList;
    }

    public List<Genes> getGenes() {
        return genes;
    }

	/**
	 * Accepts any objects and silently drops those that are not Genes. Twelve or more genes raise
	 * an exception that is caught and printed at once. In that case the list is not replaced, and
	 * the sample keeps whatever genes it had (empty after construction). For example, 12 genes
	 * leave the sample with 0 genes and a stack trace, while 11 are stored.
	 */
	public DnaContent setGenes(Object... genes) {
		List<Genes> genesList = new ArrayList<Genes>();

		for(Object object : genes){
			if(object instanceof Genes)
				genesList.add((Genes)object);
		}

		try {
			if(genesList.size() >= 12){
				throw new RuntimeException("Too many Genes for Sample: " + I18n.func_74838_a(this.getUnlocalisedName()) + "! Max 11, " + genesList.size() + " provided.");
			}

			this.genes = genesList;
		}catch (Exception e){
			e.printStackTrace();
		}

		return this;
	}

	/**
	 * Only stores the value; lookup() never reads it directly, so it takes effect only through a
	 * handler's matches call.
	 */
	public DnaContent setMobtype(int mobtype) {
		this.mobtype = mobtype;
		return this;
	}

	public DnaContent setEntityClass(Class<? extends Entity> aClass) {
		this.entityClass = aClass;
		return this;
	}

	public DnaContent setColour(EnumDyeColor colour) {
        this.colour = colour;
        return this;
    }

    public DnaContent setUnlocalisedName(String unlocalised){
        this.unlocalised = unlocalised;
        return this;
    }

    /**
     * Changes identity in place; the registry holds the same object, so uuidLookup then finds it
     * under the new UUID and no longer under the old one.
     */
    public DnaContent setUuid(UUID uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Appends to the existing list rather than replacing it, so a second call adds to what is
     * there. An empty array, as EMPTY uses, adds nothing.
     */
    public DnaContent setNutrientList(Nutrients[] nutrientList){
        for(Nutrients nutrients : nutrientList){
            this.nutrientList.add(nutrients);
        }
        return this;
    }

    /**
     * Total of the completion pips of all genes. For example, two genes with 2 and 3 pips give 5.
     * A sample with no genes, such as EMPTY, gives 0.
     */
    public int getDnaSections(){
        int sections = 0;
		for(Genes gene : genes){
			sections+= gene.getCompletionPips();
		}

        return sections;
    }

    public ItemStack getItemStack(Item item){
        return this.getItemStack(item, 1);
    }

    public ItemStack getItemStack(Item item, int amount){
        return this.getItemStack(item,amount,false);
    }

    /**
     * Non-empty samples get a percentage array from TestTube.generateBitmask, sized from the
     * section count. EMPTY gets a zero-length array, which later keeps the percentage tag off the
     * stack.
     */
    public ItemStack getItemStack(Item item, int amount, boolean fullPercentage){
        if(!this.getUuid().equals(DnaContent.EMPTY.getUuid())) {
            return this.getItemStack(item, amount, TestTube.generateBitmask(this.getDnaSections(), fullPercentage));
        }
        return this.getItemStack(item, amount, new int[]{});
    }

    /**
     * Builds a fresh NBT compound each time, so stacks never share a tag with one another.
     */
    public ItemStack getItemStack(Item item, int amount, int[] percentage){
        // Damage is 0 for EMPTY and 1 for every other sample. Both UUIDs are upper-cased as
        // strings before comparing, the same form written to NBT below.
        ItemStack stack = new ItemStack(item,amount, (this.uuid.toString().toUpperCase().equals(DnaContent.EMPTY.uuid.toString().toUpperCase())?0:1));
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        nbtTagCompound.func_74778_a(DnaContent.NBT_UUID, this.uuid.toString().toUpperCase());
        nbtTagCompound.func_74778_a(DnaContent.NBT_UNLOCALISED_NAME, this.unlocalised);
        // The percentage array is written only when the item is a TestTube, the sample is not
        // EMPTY, and the array is non-empty. Other items carry just the UUID and the name.
        if(item instanceof TestTube && !this.getUuid().equals(DnaContent.EMPTY.getUuid()) && percentage.length > 0){
            nbtTagCompound.func_74783_a(TestTube.percentage, percentage);
        }
        // The compound built above, with UUID, name and optional percentage, is passed to the new
        // stack before it is returned.
        stack.func_77982_d(nbtTagCompound);
        return stack;
    }

    /**
     * One requirement per stored nutrient, so EMPTY needs 0; repeated setNutrientList calls raise
     * this count.
     */
    public int getIncubatorRequirementCount() {
        return this.getNutrientList().size();
    }

    /**
     * Copies the registry into a new array in declaration order; changing the array does not
     * change the registry.
     */
    public static DnaContent[] values() {
        DnaContent[] contents = new DnaContent[DnaContent.dnaContents.size()];
        return dnaContents.toArray(contents);
    }

    /**
     * Upper-cases before parsing so stored NBT strings and hand-typed forms resolve alike. A
     * malformed string throws IllegalArgumentException rather than returning null.
     */
    public static DnaContent uuidLookup(String uuid) {
        return DnaContent.uuidLookup(UUID.fromString(uuid.toUpperCase()));
    }

    /**
     * Linear scan over a snapshot of the registry. It returns the first sample whose UUID equals
     * the argument, or null when none does.
     */
    public static DnaContent uuidLookup(UUID uuid) {
        for (DnaContent dnaContent : DnaContent.values()) {
            if (dnaContent.uuid.equals(uuid)) return dnaContent;
        }
        return null;
    }

	/**
	 * Returns the live list, so anything added through it bypasses the duplicate check in
	 * registerMobTypeHandler.
	 */
	public static List<IMobTypeHandler> getMobTypeHandlers() {
		return mobTypeHandlers;
	}

	/**
	 * Scans samples in declaration order and needs an exact class match; a subclass of a
	 * registered class matches nothing. For each candidate, every handler registered for that
	 * class is asked whether the entity fits. If no handler exists for the class, the first
	 * candidate wins. If a handler exists and rejects a candidate, the scan moves on to the next
	 * sample of the same class. It returns null when nothing matches, including when a handler
	 * rejects every candidate. For example, a donkey with an EntityHorse handler is tried against
	 * HORSE first, then DONKEY.
	 */
	public static DnaContent lookup(Entity lookupEntity) {

        for (DnaContent dnaContent : dnaContents) {
			if(lookupEntity.getClass().equals(dnaContent.getEntityClass())){
				boolean matchedEntityHandler = false;
				for (IMobTypeHandler mobTypeHandler : mobTypeHandlers) {
					// Compares Class objects by identity; a handler for a superclass does not
					// cover subclasses.
					if (lookupEntity.getClass() == mobTypeHandler.getEntity()){
						matchedEntityHandler = true;
						if (mobTypeHandler.matches(lookupEntity, dnaContent)) {
							return dnaContent;
						}
					}
				}
				// Reached only when the class has no handler; a rejected candidate with a handler
				// falls through to the next sample instead.
				if(!matchedEntityHandler){
					return dnaContent;
				}
			}
        }
        return null;
    }

    /**
     * Registers one handler per entity class. A second handler for the same class prints a stack
     * trace and returns without being added, so the first one stays in effect. Order of
     * registration therefore decides which handler wins.
     */
    public static void registerMobTypeHandler(IMobTypeHandler handler){
        String className = handler.getEntity().getSimpleName();

        for (IMobTypeHandler mobTypeHandler  : mobTypeHandlers) {
            if (mobTypeHandler.getEntity() == handler.getEntity()) {
				try {
					throw new RuntimeException("A handler for entity: " + className + " has already been registered, skipping");
				}catch (Exception e){
					e.printStackTrace();
					return;
				}
            }
        }
        mobTypeHandlers.add(handler);
        // Logged only on a successful add; a skipped duplicate exits earlier through the catch
        // block.
        FMLLog.info("The DnaContent handler for entity: " + className + " has now been registered", new Object[]{});
    }
}
