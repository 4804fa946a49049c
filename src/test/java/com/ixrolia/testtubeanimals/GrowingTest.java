/*
 * Tests the crafting recipes that turn a test tube's DNA into an embryo and turn flesh or bone
 * meal into nutrients, and the incubator that grows an embryo into a mob. Recipe tests build grids
 * with LoadedMod.grid and read both the result and the leftover array from one shared crafting
 * manager. Incubator tests place the block the way a player would and load a filled saline bag in
 * slot 0, 64 of each listed nutrient from slot 1 onward and the embryo in slot 5. They then tick
 * the tile entity and read the world's entity list to see what spawned.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Items.SalineBag;
import com.ixrolia.testtubeanimals.TileEntities.IncubatorTileEntity;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.Nutrients;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.SkeletonType;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.HorseType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** The embryo and nutrient recipes, and the incubator growing a mob. */
public class GrowingTest {
    private static final CraftingManager CM = CraftingManager.func_77594_a();
    /**
     * Used only as the argument that recipe matching takes; the incubator tests use
     * LoadedMod.serverWorld instead.
     */
    private static final World WORLD = new World(false, 0);

    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.SERVER);
    }

    private static ItemStack tube(DnaContent dna, int oddPip) {
        int[] pips = new int[dna.getDnaSections()];
        Arrays.fill(pips, 1);
        // Every pip is 1 except pips[1], so oddPip 1 gives a complete sample and any other value
        // changes only that one section.
        pips[1] = oddPip;
        return dna.getItemStack(ModItems.TESTTUBE, 1, pips);
    }

    private static InventoryCrafting embryoGrid(ItemStack tube) {
        // The grid keeps these five stacks in this order, so left[0] to left[4] below line up with
        // them.
        return LoadedMod.grid(new ItemStack(Items.field_151110_aK), new ItemStack(ModItems.NEEDLE), tube,
                DnaContent.EMPTY.getItemStack(ModItems.SYRINGE), new ItemStack(ModItems.PETRIDISH));
    }

    private static void assertKind(Item item, String uuid, int size, ItemStack stack) {
        assertSame(item, stack.func_77973_b());
        assertEquals(uuid.toUpperCase(), stack.func_77978_p().func_74779_i("uuid"));
        assertEquals(size, stack.field_77994_a);
    }

    @Test
    public void aCompletePigSampleMakesAPigEmbryoAndLeavesAnEmptySyringeAndTube() {
        InventoryCrafting grid = embryoGrid(tube(DnaContent.PIG, 1));
        assertKind(ModItems.EMBRYO, DnaContent.PIG.getUuid().toString(), 1, CM.func_82787_a(grid, WORLD));
        // Leftovers: slots 0, 1 and 4 are used up, and the tube and the syringe both come back
        // empty with metadata 0.
        ItemStack[] left = CM.func_180303_b(grid, WORLD);
        assertNull(left[0]);
        assertNull(left[1]);
        assertKind(ModItems.TESTTUBE, DnaContent.EMPTY.getUuid().toString(), 1, left[2]);
        assertEquals(0, left[2].func_77960_j());
        assertKind(ModItems.SYRINGE, DnaContent.EMPTY.getUuid().toString(), 1, left[3]);
        assertEquals(0, left[3].func_77960_j());
        assertNull(left[4]);
    }

    @Test
    public void aDamagedUnsequencedOrOtherSampleMakesNoPigEmbryo() {
        // A 0 in section 1 makes no embryo, and neither does a 2 on the next line.
        assertNull(CM.func_82787_a(embryoGrid(tube(DnaContent.PIG, 0)), WORLD));
        assertNull(CM.func_82787_a(embryoGrid(tube(DnaContent.PIG, 2)), WORLD));
        // A tube with no pips at all matches no recipe either.
        assertNull(CM.func_82787_a(embryoGrid(DnaContent.PIG.getItemStack(ModItems.TESTTUBE, 1, new int[0])), WORLD));
        // The same grid with a complete cow tube gives a cow embryo, so the result follows the
        // tube's DNA and is not fixed to pigs.
        assertKind(ModItems.EMBRYO, DnaContent.COW.getUuid().toString(), 1, CM.func_82787_a(embryoGrid(tube(DnaContent.COW, 1)), WORLD));
    }

    @Test
    public void fleshOrBoneMealWithAnEmptySyringeGiveNutrientsAndTheSyringeBack() {
        // Both the syringe tagged with EMPTY and a plain one with no tag are accepted.
        for (ItemStack syringe : new ItemStack[]{DnaContent.EMPTY.getItemStack(ModItems.SYRINGE), new ItemStack(ModItems.SYRINGE)}) {
            InventoryCrafting grid = LoadedMod.grid(new ItemStack(Items.field_151078_bh), syringe);
            assertKind(ModItems.NUTRIENT, Nutrients.FETID_NUTRIENTS.getUuid().toString(), 8, CM.func_82787_a(grid, WORLD));
            ItemStack[] left = CM.func_180303_b(grid, WORLD);
            assertNull(left[0]);
            assertSame(ModItems.SYRINGE, left[1].func_77973_b());
            assertEquals(0, left[1].func_77960_j());
        }
        // This dye stack, metadata 15, gives four osteo nutrients; the next test shows that the
        // same item with metadata 0 gives none.
        InventoryCrafting boneMeal = LoadedMod.grid(new ItemStack(Items.field_151100_aR, 1, 15), new ItemStack(ModItems.SYRINGE));
        assertKind(ModItems.NUTRIENT, Nutrients.OSTEO_NUTRIENTS.getUuid().toString(), 4, CM.func_82787_a(boneMeal, WORLD));
    }

    @Test
    public void aFilledSyringeOrTheWrongDyeMakeNoNutrient() {
        assertNull(CM.func_82787_a(LoadedMod.grid(new ItemStack(Items.field_151078_bh), DnaContent.PIG.getItemStack(ModItems.SYRINGE)), WORLD));
        assertNull(CM.func_82787_a(LoadedMod.grid(new ItemStack(Items.field_151100_aR, 1, 0), new ItemStack(ModItems.SYRINGE)), WORLD));
    }

    /** An incubator placed by a player at 0,64,0, filled with a bag, the embryo's nutrients (64 each) and the embryo. */
    private static IncubatorTileEntity incubator(World world, DnaContent dna) {
        BlockPos pos = new BlockPos(0, 64, 0);
        EntityPlayer player = LoadedMod.player(world);
        // Gets the placement state from the block, sets it, then calls the block's post-placement
        // hook with the player and the block's item, the same steps as placing it in game.
        IBlockState state = ModBlocks.INCUBATOR.func_180642_a(world, pos, EnumFacing.UP, 0, 0, 0, 0, player);
        world.func_175656_a(pos, state);
        ModBlocks.INCUBATOR.func_180633_a(world, pos, state, player, new ItemStack(ModBlocks.INCUBATOR));
        IncubatorTileEntity te = (IncubatorTileEntity) world.func_175625_s(pos);
        te.func_70299_a(0, SalineBag.getItemStack(true));
        List<Nutrients> nutrients = dna.getNutrientList();
        // Slot i + 1 holds 64 of the DNA's i-th nutrient.
        for (int i = 0; i < nutrients.size(); i++) te.func_70299_a(i + 1, nutrients.get(i).getItemStack(64));
        te.func_70299_a(5, dna.getItemStack(ModItems.EMBRYO));
        return te;
    }

    /** Ticks; with refill, a new filled bag goes in whenever the last one is dry. Gives the world's entities. */
    private static List<Entity> tick(IncubatorTileEntity te, int ticks, boolean refill) {
        for (int i = 0; i < ticks; i++) {
            // A bag with no water_level key counts as dry, so a new filled bag goes in before that
            // tick.
            if (refill && !te.func_70301_a(0).func_77978_p().func_74764_b("water_level")) te.func_70299_a(0, SalineBag.getItemStack(true));
            te.func_73660_a();
        }
        // All entities in the tile's world, so a non-empty list means the incubator has spawned
        // something.
        return te.func_145831_w().field_72996_f;
    }

    private static int water(IncubatorTileEntity te) {
        return te.func_70301_a(0).func_77978_p().func_74762_e("water_level");
    }

    @Test
    public void aPigEmbryoDrainsWaterAndNutrientsStageByStageAndGrowsIntoABabyPig() {
        World world = LoadedMod.serverWorld();
        IncubatorTileEntity te = incubator(world, DnaContent.PIG);
        // Halfway through the first stage, slot 1 and the water have each gone from 64 to 32 in
        // 640 ticks, one unit per 20 ticks.
        tick(te, 640, false);
        assertEquals(32, te.func_70301_a(1).field_77994_a);
        assertEquals(32, water(te));
        // At 20 ticks a unit, the 64 water lasts the 1280-tick first stage; with no refill, 200
        // more dry ticks use nothing from slot 2.
        tick(te, 640 + 200, false);
        assertFalse(te.func_70301_a(0).func_77978_p().func_74764_b("water_level"));
        assertEquals(64, te.func_70301_a(2).field_77994_a);
        // With refills, the second stage drains all 64 from slot 2 over 1280 ticks and leaves slot
        // 3 full.
        tick(te, 1280, true);
        assertEquals(0, te.func_70301_a(2).field_77994_a);
        assertEquals(64, te.func_70301_a(3).field_77994_a);
        // 1279 ticks into the third stage nothing has spawned and one unit of water is left.
        assertTrue(tick(te, 1279, true).isEmpty());
        assertEquals(1, water(te));
        // The final tick spawns one baby pig at y 65, one block above the incubator, leaves a
        // petri dish in the embryo slot and empties slots 1 to 4.
        List<Entity> spawned = tick(te, 1, false);
        assertEquals(1, spawned.size());
        EntityPig pig = (EntityPig) spawned.get(0);
        assertTrue(pig.func_70631_g_());
        assertFalse(pig.func_175446_cd());
        assertEquals(65, pig.field_70163_u, 0);
        assertSame(ModItems.PETRIDISH, te.func_70301_a(5).func_77973_b());
        for (int i = 1; i <= 4; i++) assertNull(te.func_70301_a(i));
    }

    @Test
    public void theIncubatorScreenTakesOnlyAnEmbryo() {
        World world = LoadedMod.serverWorld();
        IncubatorTileEntity te = incubator(world, DnaContent.PIG);
        EntityPlayer player = LoadedMod.player(world);
        BlockPos pos = te.func_174877_v();
        // Activating the block gives the player the incubator's container; slot 5 there is the
        // embryo slot.
        ModBlocks.INCUBATOR.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
        Slot slot = player.field_71070_bA.field_75151_b.get(5);
        // Any embryo is accepted, even a cow one while a pig is growing; a filled syringe or an
        // ordinary item is not.
        assertTrue(slot.func_75214_a(DnaContent.COW.getItemStack(ModItems.EMBRYO)));
        assertFalse(slot.func_75214_a(DnaContent.PIG.getItemStack(ModItems.SYRINGE)));
        assertFalse(slot.func_75214_a(new ItemStack(Items.field_151055_y)));
    }

    @Test
    public void anAnaesthetisedPigTheMobTypesAndTheDragonOnlyInTheEnd() {
        IncubatorTileEntity te = incubator(LoadedMod.serverWorld(), DnaContent.PIG);
        // With anaesthetic in slot 6, the flag the previous test asserted false on the pig is now
        // true, and slot 6 holds a syringe afterwards.
        te.func_70299_a(6, new ItemStack(ModItems.ANAESTHETIC));
        assertTrue(((EntityLiving) tick(te, 3 * 1280, true).get(0)).func_175446_cd());
        assertSame(ModItems.SYRINGE, te.func_70301_a(6).func_77973_b());

        // Three full stages with refills spawn the donkey and the wither skeleton with their
        // variants set.
        EntityHorse donkey = (EntityHorse) tick(incubator(LoadedMod.serverWorld(), DnaContent.DONKEY), 3 * 1280, true).get(0);
        assertEquals(HorseType.DONKEY, donkey.func_184781_cZ());
        assertTrue(donkey.func_70631_g_());
        EntitySkeleton skeleton = (EntitySkeleton) tick(incubator(LoadedMod.serverWorld(), DnaContent.WITHERSKELETON), 3 * 1280, true).get(0);
        assertEquals(SkeletonType.WITHER, skeleton.func_189771_df());

        // In the server world the dragon embryo never starts: after five stages' worth of ticks
        // the water, nutrients and embryo are still as loaded.
        te = incubator(LoadedMod.serverWorld(), DnaContent.ENDERDRAGON);
        assertTrue(tick(te, 5 * 1280, true).isEmpty());
        assertEquals(64, water(te));
        assertEquals(64, te.func_70301_a(1).field_77994_a);
        assertSame(ModItems.EMBRYO, te.func_70301_a(5).func_77973_b());
        // The world built with 1 is the one the test name calls the End; there the dragon spawns
        // within four stages.
        assertTrue(tick(incubator(new World(false, 1), DnaContent.ENDERDRAGON), 4 * 1280, true).get(0) instanceof EntityDragon);
    }
}
