/*
 * Mod entry point: Forge calls preInit, init and postInit in that order, and each one passes its
 * event to the side's proxy. postInit then registers three shapeless recipe classes with
 * RecipeSorter, sorted after vanilla shapeless recipes. It also registers a single
 * AnaestheticHandler on the Forge event bus.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Crafting.EmbryoRecipe;
import com.ixrolia.testtubeanimals.Crafting.NutrientRecipe;
import com.ixrolia.testtubeanimals.Crafting.TestTubeTransferRecipe;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.oredict.RecipeSorter;

@Mod(modid = TestTubeAnimals.MODID, name = TestTubeAnimals.NAME, version = TestTubeAnimals.VERSION, acceptedMinecraftVersions = "[1.9.4]")
public class TestTubeAnimals {

    public static final String MODID = "testtubeanimals";
    public static final String NAME = "Test Tube Animals";
    public static final String VERSION = "1.3.1";

    @Mod.Instance(TestTubeAnimals.MODID)
    public static TestTubeAnimals instance;

    /**
     * Forge fills this field when the capability is registered, despite the final null
     * initializer; if IAnaesthetised is never registered it stays null.
     */
    @CapabilityInject(AnaestheticHandler.IAnaesthetised.class)
    public static final Capability<AnaestheticHandler.IAnaesthetised> ANAESTHETIC = null;

    /**
     * Forge creates ClientProxy or ServerProxy to match the running side and assigns it here
     * before preInit.
     */
    @SidedProxy(clientSide = "com.ixrolia.testtubeanimals.Proxies.ClientProxy", serverSide = "com.ixrolia.testtubeanimals.Proxies.ServerProxy")
    public static CommonProxy proxy;

    /**
     * Created when this class loads, so it already exists when the TTABlock, TTABlockContainer and
     * OpiumPoppyCrop constructors pass it to func_149647_a.
     */
    public static CreativeTabs creativeTab = new TestTubeAnimalsCreativeTab(TestTubeAnimals.MODID);

    public static Configuration config;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event){
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event){
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event){
        proxy.postInit(event);
        RecipeSorter.register(MODID + ":TestTubeTransferRecipe", TestTubeTransferRecipe.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        RecipeSorter.register(MODID + ":EmbryoRecipe", EmbryoRecipe.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        RecipeSorter.register(MODID + ":NutrientRecipe", NutrientRecipe.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        // A single handler serves every event, so its tracking list covers all living entities it
        // is given.
        MinecraftForge.EVENT_BUS.register(new AnaestheticHandler());
    }
}
