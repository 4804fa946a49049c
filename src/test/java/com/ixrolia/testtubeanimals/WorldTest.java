/*
 * Runs the world generators for chunk 0,0 on plain worlds and checks what the mod adds: monazite
 * only in dimension 0, seeds from grass, latex from a grown poppy, a laboratory laid out at fixed
 * offsets from LAB, and algae drops replaced by a lasting item entity. lab replaces the world's
 * random with one whose nextInt(bound) returns ten for a bound of 10 and 1 for any other bound,
 * which steers generation. A ten of 1 gives a lab in use, with loot and a scientist; 2 gives an
 * abandoned one. at and waiting read blocks and tile entities at offsets from LAB.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Entities.AlgaeEntityItem;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;
import com.ixrolia.testtubeanimals.api.ILootable;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockLever;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** Monazite, opium poppies, laboratories and algae in the world. */
public class WorldTest {
    /**
     * The origin for every offset read by at and waiting.
     */
    private static final BlockPos LAB = new BlockPos(1, 1, 1);

    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.SERVER);
    }

    /** Chunk 0,0 generated with a random that starts a lab at 1,1,1; it is abandoned unless `ten` (its roll of 10) is 1. */
    private static World lab(int dimension, int ten) {
        World world = new World(false, dimension);
        world.field_73012_v = new Random() {
            @Override
            public int nextInt(int bound) {
                // For example, with ten = 2 the roll of 10 returns 2 and every other roll returns
                // 1.
                return bound == 10 ? ten : 1;
            }
        };
        GameRegistry.generateWorld(0, 0, world, null, null);
        return world;
    }

    private static Block at(World world, int x, int y, int z) {
        return world.func_180495_p(LAB.func_177982_a(x, y, z)).func_177230_c();
    }

    /**
     * Casts to ILootable, so the offset must hold a lootable machine.
     */
    private static boolean waiting(World world, int x, int y, int z) {
        return ((ILootable) world.func_175625_s(LAB.func_177982_a(x, y, z))).getIsWaitingForLoot();
    }

    @Test
    public void monaziteGeneratesInTheOverworldOnlyAndDropsNeodymiumAndSalt() {
        // Dimensions 0, -1 and 1 are each filled with one block across the whole chunk up to y
        // 127, with a fixed seed of 7 so the result repeats.
        for (int dimension : new int[]{0, -1, 1}) {
            World world = new World(false, dimension);
            world.field_73012_v = new Random(7);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 128; y++) for (int z = 0; z < 16; z++)
                world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
            GameRegistry.generateWorld(0, 0, world, null, null);
            int ores = 0;
            for (int x = 0; x < 16; x++) for (int y = 0; y < 128; y++) for (int z = 0; z < 16; z++)
                if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ModBlocks.MONAZITE) ores++;
            // Ore must be found exactly when the dimension is 0.
            assertEquals("dimension " + dimension, dimension == 0, ores > 0);
        }

        World world = LoadedMod.serverWorld();
        IBlockState ore = ModBlocks.MONAZITE.func_176223_P();
        // With fortune 0 the drops are exactly one neodymium followed by two salt.
        List<ItemStack> drops = ModBlocks.MONAZITE.getDrops(world, LAB, ore, 0);
        assertEquals(2, drops.size());
        assertSame(ModItems.NEODYMIUM, drops.get(0).func_77973_b());
        assertEquals(1, drops.get(0).field_77994_a);
        assertSame(ModItems.SALT, drops.get(1).func_77973_b());
        assertEquals(2, drops.get(1).field_77994_a);
        int most = 0;
        // With fortune 3, none of 100 draws may exceed 3 neodymium or 4 salt, and at least one
        // draw must total more than 3.
        for (int i = 0; i < 100; i++) {
            drops = ModBlocks.MONAZITE.getDrops(world, LAB, ore, 3);
            assertTrue(drops.get(0).field_77994_a <= 3 && drops.get(1).field_77994_a <= 4);
            most = Math.max(most, drops.get(0).field_77994_a + drops.get(1).field_77994_a);
        }
        assertTrue(most > 3);
        assertSame(Item.func_150898_a(ModBlocks.MONAZITE), OreDictionary.getOres("oreMonazite").get(0).func_77973_b());
    }

    @Test
    public void grassDropsPoppySeedsAndAGrownPoppyDropsLatex() {
        assertSame(ModItems.OPIUMPOPPYSEEDS, ForgeHooks.getGrassSeed(new Random(), 0).func_77973_b());
        World world = LoadedMod.serverWorld();
        // Ages 0 to 6 drop seeds first, and only age 7 drops latex first.
        for (int age = 0; age <= 7; age++) {
            IBlockState crop = ModBlocks.OPIUMPOPPYCROP.func_176223_P().func_177226_a(BlockCrops.field_176488_a, age);
            List<ItemStack> drops = ModBlocks.OPIUMPOPPYCROP.getDrops(world, LAB, crop, 0);
            assertSame(age == 7 ? ModItems.OPIUMLATEX : ModItems.OPIUMPOPPYSEEDS, drops.get(0).func_77973_b());
        }
    }

    @Test
    public void aLaboratoryIsBuiltWithItsMachinesWaitingForLootAndAScientist() {
        // A ten of 1 builds a lab in use.
        World world = lab(0, 1);
        assertSame(Blocks.field_150339_S, at(world, 0, 0, 0));
        assertSame(Blocks.field_150339_S, at(world, 7, 0, 7));
        // The lever at offset 7,4,7 is powered in a lab in use and unpowered in an abandoned one.
        assertTrue(world.func_180495_p(LAB.func_177982_a(7, 4, 7)).func_177229_b(BlockLever.field_176359_b));
        for (int z = 1; z <= 3; z++) {
            assertSame(ModBlocks.OPIUMPOPPYCROP, at(world, 1, 2, z));
            assertSame(Blocks.field_150458_ak, at(world, 1, 1, z));
        }
        for (int z = 5; z <= 7; z++) {
            assertSame(ModBlocks.INCUBATOR, at(world, 1, 2, z));
            assertTrue(waiting(world, 1, 2, z));
        }
        assertSame(ModBlocks.DNASPLICER, at(world, 1, 2, 8));
        assertSame(ModBlocks.GENETABLE, at(world, 1, 1, 10));
        assertSame(ModBlocks.CENTRIFUGE, at(world, 1, 2, 11));
        assertTrue(waiting(world, 1, 2, 11));
        assertSame(ModBlocks.TESTTUBERACK, at(world, 9, 2, 3));
        assertTrue(waiting(world, 9, 4, 11));
        // The scientist is the only entity spawned, and it stands at x 3.
        assertEquals(1, world.field_72996_f.size());
        EntityVillager scientist = (EntityVillager) world.field_72996_f.get(0);
        assertSame(CommonProxy.scientist, scientist.getProfessionForge());
        assertEquals(3, scientist.field_70165_t, 0);
    }

    @Test
    public void anAbandonedLabHasNoLootNorScientistAndOtherDimensionsHaveNoLab() {
        // A ten of 2 still builds the lab, but abandoned.
        World world = lab(0, 2);
        assertSame(ModBlocks.CENTRIFUGE, at(world, 1, 2, 11));
        assertFalse(waiting(world, 1, 2, 11));
        assertFalse(waiting(world, 1, 2, 5));
        assertFalse(waiting(world, 9, 2, 3));
        assertFalse(world.func_180495_p(LAB.func_177982_a(7, 4, 7)).func_177229_b(BlockLever.field_176359_b));
        // The poppies in an abandoned lab are fully grown, at age 7.
        assertEquals(7, (int) world.func_180495_p(LAB.func_177982_a(1, 2, 1)).func_177229_b(BlockCrops.field_176488_a));
        assertTrue(world.field_72996_f.isEmpty());
        // Dimensions -1 and 1 get no lab: the corner and the centrifuge spot read as the same
        // untouched block, and no entity spawns.
        for (int dimension : new int[]{-1, 1}) {
            world = lab(dimension, 1);
            assertSame(Blocks.field_150350_a, at(world, 0, 0, 0));
            assertSame(Blocks.field_150350_a, at(world, 1, 2, 11));
            assertTrue(world.field_72996_f.isEmpty());
        }
    }

    @Test
    public void aDroppedAlgaeBecomesAnAlgaeItemThatNeverDespawns() {
        World world = LoadedMod.serverWorld();
        // Spawning a plain item entity holding algae must replace it with an AlgaeEntityItem that
        // keeps the same position, motion and stack, for example motion 0.1, 0.2, -0.3.
        EntityItem drop = new EntityItem(world, 1.5, 64, -2.5, new ItemStack(ModItems.ALGAE));
        drop.field_70159_w = 0.1;
        drop.field_70181_x = 0.2;
        drop.field_70179_y = -0.3;
        world.func_72838_d(drop);
        AlgaeEntityItem algae = (AlgaeEntityItem) world.field_72996_f.get(0);
        assertArrayEquals(new double[]{1.5, 64, -2.5, 0.1, 0.2, -0.3}, new double[]{algae.field_70165_t, algae.field_70163_u,
                algae.field_70161_v, algae.field_70159_w, algae.field_70181_x, algae.field_70179_y}, 0);
        assertSame(ModItems.ALGAE, algae.func_92059_d().func_77973_b());
        // Its lifespan is Integer.MAX_VALUE, so it never reaches its despawn age.
        assertEquals(Integer.MAX_VALUE, algae.lifespan);
    }
}
