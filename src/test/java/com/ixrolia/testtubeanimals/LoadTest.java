/*
 * Checks that one server-side load of the mod, shared through LoadedMod, leaves its registrations
 * in place. It reflects over every public Block and Item constant and looks each one up in the
 * game registries by its registry name. It places each of the six machines, saves it to a tag and
 * rebuilds it, so the tile entity registry must map each one back to its class. It also probes
 * once each the recipes, ore names, config file, capability, villager profession, GUI handler and
 * mob type handlers, all reading the same loaded state.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;
import com.ixrolia.testtubeanimals.Proxies.ServerProxy;
import com.ixrolia.testtubeanimals.TileEntities.CentrifugeTileEntity;
import com.ixrolia.testtubeanimals.TileEntities.DnaSplicerTileEntity;
import com.ixrolia.testtubeanimals.TileEntities.GeneFridgeTileEntity;
import com.ixrolia.testtubeanimals.TileEntities.GeneTableTileEntity;
import com.ixrolia.testtubeanimals.TileEntities.IncubatorTileEntity;
import com.ixrolia.testtubeanimals.TileEntities.TestTubeRackTileEntity;
import com.ixrolia.testtubeanimals.api.DnaContent;

import java.io.File;
import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** The mod loads on the server side as FML loads it. */
public class LoadTest {
    /**
     * Runs once for the class; LoadedMod.load returns at once when another test class in this JVM
     * has loaded the mod, so the side passed here counts only for the first loader.
     */
    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.SERVER);
    }

    @Test
    public void everyBlockAndItemIsRegisteredUnderTheModId() throws IllegalAccessException {
        // Reflects over the public fields of ModBlocks and skips those whose value is not a Block;
        // the null target means only static fields can be read this way.
        for (Field field : ModBlocks.class.getFields()) {
            if (field.get(null) instanceof Block) {
                Block block = (Block) field.get(null);
                // The registry lookup by name must give back the very same object, so a block
                // registered under another name fails here with the field name as the message.
                assertSame(field.getName(), block, Block.field_149771_c.get(block.getRegistryName()));
                // The registry name's domain must equal MODID, so every block lives in the mod's
                // namespace.
                assertEquals(TestTubeAnimals.MODID, block.getRegistryName().func_110624_b());
            }
        }
        for (Field field : ModItems.class.getFields()) {
            if (field.get(null) instanceof Item) {
                Item item = (Item) field.get(null);
                assertEquals(field.getName(), TestTubeAnimals.MODID, item.getRegistryName().func_110624_b());
                assertSame(field.getName(), item, Item.field_150901_e.get(item.getRegistryName()));
            }
        }
        // Pins one name spelled in camel case, so the seeds stay reachable under exactly that
        // path.
        assertSame(ModItems.OPIUMPOPPYSEEDS, Item.field_150901_e.get(new ResourceLocation(TestTubeAnimals.MODID, "opiumPoppySeeds")));
    }

    @Test
    public void theSixTileEntitiesAreRegistered() {
        World world = LoadedMod.serverWorld();
        // expected and blocks are parallel arrays: blocks[i] must produce a tile entity of class
        // expected[i].
        Class<?>[] expected = {CentrifugeTileEntity.class, DnaSplicerTileEntity.class, TestTubeRackTileEntity.class,
                IncubatorTileEntity.class, GeneTableTileEntity.class, GeneFridgeTileEntity.class};
        Block[] blocks = {ModBlocks.CENTRIFUGE, ModBlocks.DNASPLICER, ModBlocks.TESTTUBERACK, ModBlocks.INCUBATOR, ModBlocks.GENETABLE, ModBlocks.GENEFRIDGE};
        for (int i = 0; i < blocks.length; i++) {
            // Each machine gets its own x, so the placed blocks never overwrite one another.
            BlockPos pos = new BlockPos(i, 64, 0);
            world.func_175656_a(pos, blocks[i].func_176223_P());
            // The tile entity created by placing the block is saved to a fresh tag; rebuilding
            // from that tag succeeds only if its class is registered under the id written into it.
            NBTTagCompound saved = world.func_175625_s(pos).func_189515_b(new NBTTagCompound());
            TileEntity loaded = TileEntity.func_145827_c(saved);
            assertSame(expected[i], loaded.getClass());
            // The position must survive the round trip as well, for example (2, 64, 0) for the
            // third block.
            assertEquals(pos, loaded.func_174877_v());
        }
        try {
            // A second registration with this id must be refused with IllegalArgumentException;
            // reaching fail would mean the id was still free.
            GameRegistry.registerTileEntity(CentrifugeTileEntity.class, "centrifuge_tile_entity");
            fail("an id is taken once");
        } catch (IllegalArgumentException expectedFailure) {
            // the name is taken
        }
    }

    @Test
    public void recipesOreNamesSettingsCapabilityVillagerGuiAndHandlersAreInPlace() {
        // Only a lower bound on the whole recipe list is checked here; single recipes are crafted
        // in RecipesTest.
        assertTrue(CraftingManager.func_77594_a().func_77592_b().size() > 100);
        for (String ore : new String[]{"ingotUnpreparedSteel", "ingotSteel", "ingotNeodymium", "wireIron", "wireRedstone", "wireGold", "itemSalt", "dustSalt", "oreMonazite"}) {
            // Each ore name must hold exactly one stack, so both a missing registration and a
            // duplicate one fail.
            assertEquals(ore, 1, OreDictionary.getOres(ore).size());
        }
        assertNotNull(TestTubeAnimals.ANAESTHETIC);
        // The settings file must exist in the temporary folder LoadedMod created for this load.
        assertTrue(new File(LoadedMod.configDir, "testtubeanimals.cfg").exists());
        assertTrue(TestTubeAnimals.proxy instanceof ServerProxy);
        // Career 0 is the only career read; TradesTest draws its trades from the same career.
        assertEquals("geneticScientist", CommonProxy.scientist.getCareer(0).getName());
        assertSame(CommonProxy.scientist, VillagerRegistry.instance().getRegistry().get(new ResourceLocation("testtubeanimals:scientist")));
        assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(TestTubeAnimals.instance));
        // Exactly four mob type handlers are expected after loading; a handler added twice would
        // raise the count.
        assertEquals(4, DnaContent.getMobTypeHandlers().size());
    }
}
