/*
 * Crafts through the shared crafting manager on 3x3 grids from LoadedMod.grid, where stacks fill
 * the slots row by row from the top left and each null leaves a slot empty. The tests compare the
 * results' items, counts, damage and tags, and read the furnace outputs for three inputs. They
 * also check that every ore list in an ore recipe is non-empty, and they follow a file's wear
 * through the items a craft leaves behind.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Items.SalineBag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** The bench and furnace recipes. */
public class RecipesTest {
    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.SERVER);
    }

    /**
     * Returns the output of the recipe matching the grid, checked on a new server world.
     */
    private static ItemStack craft(ItemStack... grid) {
        return CraftingManager.func_77594_a().func_82787_a(LoadedMod.grid(grid), LoadedMod.serverWorld());
    }

    private static ItemStack st(Item item) {
        return new ItemStack(item);
    }

    @Test
    public void gridsCraftTheBenchRecipesAndTheFurnaceSmelts() {
        ItemStack pane = new ItemStack(Blocks.field_150410_aZ);
        // Panes in slots 1, 4 and 7 form a vertical line down the middle column and must give 32
        // needles.
        ItemStack needles = craft(null, pane, null, null, pane, null, null, pane);
        assertSame(ModItems.NEEDLE, needles.func_77973_b());
        assertEquals(32, needles.field_77994_a);

        // Three stacks fill the top row from left to right.
        ItemStack syringe = craft(st(ModItems.NEEDLE), st(Items.field_151069_bo), st(Items.field_151055_y));
        assertSame(ModItems.SYRINGE, syringe.func_77973_b());
        assertEquals(0, syringe.func_77960_j());

        ItemStack bag = craft(st(Items.field_151116_aA), st(ModItems.NEEDLE));
        assertSame(ModItems.SALINEBAG, bag.func_77973_b());
        // A bag crafted this way carries no tag at all.
        assertFalse(bag.func_77942_o());

        // Seven empty bags plus salt and one other item fill all nine slots; the result must have
        // a positive water_level in its tag.
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 7; i++) grid[i] = SalineBag.getItemStack(false);
        grid[7] = st(ModItems.SALT);
        grid[8] = st(Items.field_151131_as);
        ItemStack filled = craft(grid);
        assertSame(ModItems.SALINEBAG, filled.func_77973_b());
        assertTrue(filled.func_77978_p().func_74762_e("water_level") > 0);

        ItemStack wire = st(ModItems.IRONWIRE);
        ItemStack iron = st(Items.field_151042_j);
        // A stick in the top middle, wires on either side of the neodymium, and a bottom row of
        // three iron.
        assertSame(ModItems.SIMPLEMOTOR, craft(null, st(Items.field_151055_y), null,
                wire, st(ModItems.NEODYMIUM), wire, iron, iron, iron).func_77973_b());

        // Each furnace input must smelt into the mod's matching output.
        FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
        assertSame(ModItems.STEELINGOT, furnace.func_151395_a(st(ModItems.UNPREPAREDSTEELINGOT)).func_77973_b());
        assertSame(ModItems.AGARJELLY, furnace.func_151395_a(st(ModItems.ALGAE)).func_77973_b());
        assertSame(ModItems.OPIUM, furnace.func_151395_a(st(ModItems.OPIUMLATEX)).func_77973_b());
    }

    @Test
    public void oreRecipesFindTheStacksOfTheirOreNames() {
        // Collects the items of every ore list found, so that the ore names can be checked below
        // to resolve to the mod's items and the vanilla ones.
        List<Item> found = new ArrayList<>();
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            // Shaped ore recipes give their inputs as an array and shapeless ones as a list; every
            // other recipe adds nothing.
            List<Object> inputs = recipe instanceof ShapedOreRecipe ? Arrays.asList(((ShapedOreRecipe) recipe).getInput())
                    : recipe instanceof ShapelessOreRecipe ? ((ShapelessOreRecipe) recipe).getInput() : new ArrayList<>();
            for (Object input : inputs) {
                // Only list entries are ore names; single stacks are skipped.
                if (!(input instanceof List)) continue;
                List<?> ores = (List<?>) input;
                // only the dusts of other mods may be missing
                assertTrue(!ores.isEmpty() || ores == OreDictionary.getOres("dustIron") || ores == OreDictionary.getOres("dustGold"));
                // Each ore entry is taken as an ItemStack; the two lists allowed to be empty are
                // compared by identity with the dictionary's own lists.
                for (Object ore : ores) found.add(((ItemStack) ore).func_77973_b());
            }
        }
        assertTrue(found.containsAll(Arrays.asList(ModItems.STEELINGOT, ModItems.NEODYMIUM, ModItems.IRONWIRE,
                ModItems.REDSTONEWIRE, ModItems.GOLDWIRE, ModItems.SALT, Items.field_151123_aH, Items.field_151042_j)));
    }

    @Test
    public void aFileWearsOneDamageACraftAndIsUsedUpAtItsMaxDamage() {
        // A file does not stack, so each craft sees exactly one file.
        assertEquals(1, ModItems.FILE.func_77639_j());
        World world = LoadedMod.serverWorld();
        ItemStack[] grid = {st(Items.field_151123_aH), st(Items.field_151042_j), st(ModItems.FILE)};
        // The items left after the craft: slot 0 is used up and slot 2 keeps the file with damage
        // 1.
        ItemStack[] left = CraftingManager.func_77594_a().func_180303_b(LoadedMod.grid(grid), world);
        assertNull(left[0]);
        assertSame(ModItems.FILE, left[2].func_77973_b());
        assertEquals(1, left[2].func_77952_i());

        // The worn file goes back into the grid, and the craft still gives a dusted slimeball with
        // meta 0, so wear on the file does not change the result.
        grid[2] = left[2];
        ItemStack ball = craft(grid);
        assertSame(ModItems.IRONDUSTEDSLIMEBALL, ball.func_77973_b());
        assertEquals(0, ball.func_77960_j());
        ItemStack goldWire = st(ModItems.GOLDWIRE);
        // The dusted slimeballs then fill the bottom row of the refined motor recipe.
        assertSame(ModItems.REFINEDMOTOR, craft(null, st(ModItems.IMPROVEDMOTOR), null,
                goldWire, st(ModItems.NEODYMIUM), goldWire, ball, ball, ball).func_77973_b());
        // At max damage the file's slot is left empty, so that craft uses the file up.
        grid[2].func_77964_b(grid[2].func_77958_k());
        assertNull(CraftingManager.func_77594_a().func_180303_b(LoadedMod.grid(grid), world)[2]);
    }
}
