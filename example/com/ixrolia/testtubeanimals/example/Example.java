// The start: plays FML's and JEI's part in loading Test Tube Animals, then prints what was registered.
// Run with no argument for the server side, with "client" for the client side.
package com.ixrolia.testtubeanimals.example;

import com.ixrolia.testtubeanimals.TestTubeAnimals;
import com.ixrolia.testtubeanimals.ModCompatibility.JEI.TestTubeAnimalsPlugin;

import java.io.File;
import java.lang.reflect.Field;

import mezz.jei.ModRegistry;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Builds the mod up outside the game and reports what it registered. load sets the mod's instance
 * and proxy fields by reflection, runs preInit, init and postInit in that order, then hands a
 * fresh JEI registry to the mod's plugin. main picks the side, calls load, and only then prints
 * counts read from the block and item registries, the crafting manager and the returned registry,
 * since those counts read static state that load fills.
 */
public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        // Only a first argument equal to "client", in any case, selects the client; no argument or
        // any other word gives the server.
        Side side = args.length > 0 && args[0].equalsIgnoreCase("client") ? Side.CLIENT : Side.SERVER;
        // A relative path, so it resolves against the working directory.
        File configDir = new File("run/config");
        ModRegistry jei = load(side, configDir);

        System.out.println(TestTubeAnimals.NAME + " " + TestTubeAnimals.VERSION + " loaded on the " + side + " side");
        // Blocks and items are counted only when their registry name's domain is the mod id, but
        // the recipe count is the size of the whole crafting list.
        System.out.println("blocks: " + Block.field_149771_c.keySet().stream().filter(name -> name.func_110624_b().equals(TestTubeAnimals.MODID)).count()
                + ", items: " + Item.field_150901_e.keySet().stream().filter(name -> name.func_110624_b().equals(TestTubeAnimals.MODID)).count()
                + ", crafting recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        System.out.println("JEI: " + jei.recipeCategories.size() + " category, " + jei.recipes.size() + " recipes, " + jei.descriptions.size() + " descriptions");
        // Only builds the path; nothing checks that the file exists.
        System.out.println("settings: " + new File(configDir, TestTubeAnimals.MODID + ".cfg").getPath());
    }

    /** Loads the mod as FML does, on one side with a config folder, then calls its JEI plugin as JEI does. */
    public static ModRegistry load(Side side, File configDir) throws ReflectiveOperationException {
        Loader.markLoaded("JEI");
        Loader.markLoaded(TestTubeAnimals.MODID);
        TestTubeAnimals mod = new TestTubeAnimals();
        // field.set(null, …) needs each annotated public field to be static.
        for (Field field : TestTubeAnimals.class.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // The Mod.Instance test comes first, so a field carrying both annotations receives the
            // mod object.
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (proxy != null) {
                // The proxy class is named as a string in the annotation; a missing class or one
                // without a public no-argument constructor throws out of load and main.
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        CapabilityManager.INSTANCE.injectCapabilities(TestTubeAnimals.class);

        // Same order as FML's phases; only preInit receives the config folder and mod id.
        mod.preInit(new FMLPreInitializationEvent(configDir, TestTubeAnimals.MODID));
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());

        // A new registry on each call, so nothing from an earlier load is carried over.
        ModRegistry registry = new ModRegistry();
        new TestTubeAnimalsPlugin().register(registry);
        return registry;
    }
}
