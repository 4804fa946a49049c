/*
 * Runs the mod's setup across the three Forge loading phases. preInit builds items, blocks, tile
 * entities and gene recipes, loads the config into static Property fields, registers the
 * anaesthetic capability and checks optional integrations. init registers the GUI handler, the mob
 * type handlers, crafting and smelting recipes, a grass seed drop, and the scientist villager with
 * its trades. postInit adds two world generators. The static fields are filled during preInit and
 * init, so code that reads them must run after those phases.
 */
package com.ixrolia.testtubeanimals.Proxies;

import com.ixrolia.testtubeanimals.AnaestheticHandler;
import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Crafting.BenchRecipes;
import com.ixrolia.testtubeanimals.Crafting.GeneTabRecipes;
import com.ixrolia.testtubeanimals.Crafting.SmeltingRecipes;
import com.ixrolia.testtubeanimals.GUI.ModGuiHandler;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.ModCompatibility.ModCompatibility;
import com.ixrolia.testtubeanimals.TestTubeAnimals;
import com.ixrolia.testtubeanimals.TileEntities.ModTileEntities;
import com.ixrolia.testtubeanimals.WorldSpawn.LaboratoryWorldGenerator;
import com.ixrolia.testtubeanimals.WorldSpawn.MonaziteWorldGenerator;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.MobTypeHandlers.GuardianMobTypeHandler;
import com.ixrolia.testtubeanimals.api.MobTypeHandlers.HorseMobTypeHandler;
import com.ixrolia.testtubeanimals.api.MobTypeHandlers.SkeletonMobTypeHandler;
import com.ixrolia.testtubeanimals.api.MobTypeHandlers.ZombieMobTypeHandler;

import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

/**
 * The instance methods are the phase hooks, and the state they produce lives in static fields that
 * can be read without a proxy instance.
 */
public class CommonProxy {
    /**
     * This is null until init creates and registers the profession.
     */
    public static VillagerRegistry.VillagerProfession scientist;

    /**
     * Each Property is assigned once in preInit from the general category, and callers keep the
     * Property object rather than a copied value.
     */
    public static Property anaestheticTime;
    public static Property mobsSpawnAsBabies;
    public static Property enderDragonOnlySpawnsInEnd;
    public static Property geneDenatureTime;


    /**
     * ModCompatibility.tryRegister runs last, after every item, block and recipe initialiser has
     * returned.
     */
    public void preInit(FMLPreInitializationEvent event)
    {
        // Call our internal mod initialisers. These should be done in a very specific order as per their comments.
        ModItems.init();                              //  Initialise our items first - some blocks have an item version which should be initialised.
        ModBlocks.init();                             //  Initialise all of our blocks. Includes item initialisation.
        ModItems.PostBlocksInit();                    //  Add-child for item initialisation. Required when items need block assignments.
        ModTileEntities.init();                       //  Tile entity initialisation (a.k.a block inventories)
        GeneTabRecipes.init();                        //  Custom recipes rely on blocks / items being initialised.
        ModItems.initOreDict();                       //  Initialise Ore Dictionary for items
        ModBlocks.initOreDict();                      //  Initialise Ore Dictionary for blocks

        // Mod-Config Registration and Loading
        TestTubeAnimals.config = new Configuration(event.getSuggestedConfigurationFile());
        // load must come before the get calls, so they pick up values already in the file instead
        // of only the defaults.
        TestTubeAnimals.config.load();

        // The default 6000 ticks at 20 ticks per second is 300 s. The minimum and maximum recorded
        // for the entry are 0 and Integer.MAX_VALUE.
        anaestheticTime = TestTubeAnimals.config.get(Configuration.CATEGORY_GENERAL, "AnaestheticTime", 6000, "Time in Minecraft ticks for Anaesthetic to wear off. (value = seconds * 20). Default: 5 minutes", 0, Integer.MAX_VALUE);
        // Boolean entries take no range, and the default true is used when the key is absent from
        // the file.
        mobsSpawnAsBabies = TestTubeAnimals.config.get(Configuration.CATEGORY_GENERAL, "MobsSpawnAsBabies", true, "Defines whether mobs spawned from the incubator should spawn as a baby when available. Default: true");
        enderDragonOnlySpawnsInEnd = TestTubeAnimals.config.get(Configuration.CATEGORY_GENERAL, "EnderDragonOnlySpawnsInEnd", true, "Defines whether the Ender Dragon is spawned exclusively in the End dimension. Default: true");
        // The default 1200 ticks at 20 ticks per second is 60 s. This key has no range arguments.
        geneDenatureTime = TestTubeAnimals.config.get(Configuration.CATEGORY_GENERAL, "geneDenatureTime", 1200, "Defines the length of time in Minecraft ticks a gene can be sustained outside of a cold environment before denaturing. Default: 1 minute");
        // Saving after the four get calls writes any entries created from defaults, so a fresh
        // config file lists all four keys.
        TestTubeAnimals.config.save();


        // Anaesthetic Tracking Capability
        CapabilityManager.INSTANCE.register(
                AnaestheticHandler.IAnaesthetised.class,
                new AnaestheticHandler.Storage(),
                AnaestheticHandler.DefaultImpl.class);

        // Mod integrations
        ModCompatibility.tryRegister();
    }

    /**
     * This runs after preInit, so the items and DnaContent stacks used below already exist.
     */
    public void init(FMLInitializationEvent event) {
        // This form means TestTubeAnimals.instance has to be assigned before entering the registerGuiHandler  method.
        NetworkRegistry.INSTANCE.registerGuiHandler(TestTubeAnimals.instance, new ModGuiHandler());

        // We need to assign a Mob Type Handler for each special mob.
        DnaContent.registerMobTypeHandler(new HorseMobTypeHandler());
        // Each special mob's handler is added with its own call before any recipe or trade below
        // is built.
        DnaContent.registerMobTypeHandler(new SkeletonMobTypeHandler());
        DnaContent.registerMobTypeHandler(new GuardianMobTypeHandler());
        DnaContent.registerMobTypeHandler(new ZombieMobTypeHandler());

        // Bench and smelting recipes are set up here, while the gene table recipes were already
        // set up in preInit.
        BenchRecipes.initShaped();    // Crafting Recipes
        BenchRecipes.initShapeless(); // Crafting Recipes
        SmeltingRecipes.init();       // Add all the smelting recipes

        // Add Opium Poppy seeds to grass drops.
        MinecraftForge.addGrassSeed(new ItemStack(ModItems.OPIUMPOPPYSEEDS), 10);

        // Register Villagers
        scientist = new VillagerRegistry.VillagerProfession("testtubeanimals:scientist", "minecraft:textures/entity/villager/librarian.png", "minecraft:textures/entity/zombie_villager/zombie_librarian.png");
        // The profession is stored in scientist and registered before the career below is attached
        // to it.
        VillagerRegistry.instance().register(scientist);

        // Each new Random().nextInt(n) + k is evaluated once here, while the lists are built. A
        // trade's stack count is therefore fixed for the session and shared by every scientist
        // villager. For example, nextInt(2) + 2 gives 2 or 3, and nextInt(11) + 1 gives 1 to 11.
        // addTrade returns the career, which lets the five levels chain.
        VillagerRegistry.VillagerCareer geneticScientist = new VillagerRegistry.VillagerCareer(scientist, "geneticScientist")
                .addTrade(1,
                        new EntityVillager.ITradeList[]
                                {
                                        new Sale(DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE), null, new ItemStack(Items.field_151166_bC, new Random().nextInt(2) + 2)),
                                        new Sale(DnaContent.EMPTY.getItemStack(ModItems.SYRINGE), null, new ItemStack(Items.field_151166_bC, new Random().nextInt(2) + 2)),
                                        new Sale(new ItemStack(ModItems.OPIUMPOPPYSEEDS), null, new ItemStack(Items.field_151166_bC, new Random().nextInt(2) + 2)),
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(3) + 1), null, new ItemStack(ModItems.SALT))
                                })
                .addTrade(2,
                        new EntityVillager.ITradeList[]
                                {
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(5) + 1), null, DnaContent.EMPTY.getItemStack(ModItems.SIMPLEMOTOR)),
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(5) + 1), null, DnaContent.EMPTY.getItemStack(ModItems.ALGAE))
                                })
                .addTrade(3,
                        new EntityVillager.ITradeList[]
                                {
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(7) + 1), null, DnaContent.EMPTY.getItemStack(ModItems.IMPROVEDMOTOR)),
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(7) + 1), null, DnaContent.EMPTY.getItemStack(ModItems.AGARJELLY)),
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(7) + 1), null, new ItemStack(ModItems.SALINEBAG))
                                })
                .addTrade(4,
                        new EntityVillager.ITradeList[]
                                {
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(9) + 1), null, DnaContent.EMPTY.getItemStack(ModItems.REFINEDMOTOR)),
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(9) + 1), null, DnaContent.EMPTY.getItemStack(ModItems.ANAESTHETIC))
                                })
                .addTrade(5,
                        new EntityVillager.ITradeList[]
                                {
                                        new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(11) + 1), null, DnaContent.EMPTY.getItemStack(ModItems.HIGHQUALITYMOTOR))
                                });

        // Adds one level-9 trade per DnaContent value. Each trade takes its own price of 1 to 19
        // (nextInt(19) + 1) in Items.field_151166_bC and gives that value's test tube stack.
        for (DnaContent dnaContent : DnaContent.values()) {
            // Each iteration makes a separate addTrade call holding a single Sale.
            geneticScientist.addTrade(9,
                    new EntityVillager.ITradeList[]
                            {
                                    new Sale(new ItemStack(Items.field_151166_bC, new Random().nextInt(19) + 1), null, dnaContent.getItemStack(ModItems.TESTTUBE, 1, true))
                            });
        }
    }

    /**
     * Both generators are registered with the same weight, 0.
     */
    public void postInit(FMLPostInitializationEvent event) {
        GameRegistry.registerWorldGenerator(new LaboratoryWorldGenerator(), 0);
        GameRegistry.registerWorldGenerator(new MonaziteWorldGenerator(), 0);
    }

    /**
     * A trade entry whose recipe is fixed at construction: func_179401_a adds the same three
     * stacks each time and ignores its Random argument.
     */
    private static class Sale implements EntityVillager.ITradeList {
        /**
         * These are handed to MerchantRecipe in order. Its first two stacks are what the player
         * pays and its third is what the villager gives, so sell1 and sell2 form the payment and
         * buy1 the reward. sell2 is null in every trade built here.
         */
        public ItemStack sell1, sell2, buy1;
        public Sale(ItemStack sell1, ItemStack sell2, ItemStack buy1) {
            this.sell1 = sell1;
            this.sell2 = sell2;
            this.buy1 = buy1;
        }

        /**
         * Each call appends one more MerchantRecipe to recipeList.
         */
        @Override
        public void func_179401_a(MerchantRecipeList recipeList, Random random) {
            recipeList.add(new MerchantRecipe(sell1, sell2, buy1));
        }
    }
}
