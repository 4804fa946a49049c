// Stand-in for Minecraft's CraftingManager: keeps the recipes and finds the one a grid matches.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    /**
     * The list starts empty here; Minecraft's manager registers every vanilla recipe when it is
     * built.
     */
    private final List<IRecipe> recipes = new ArrayList<>();

    public static CraftingManager func_77594_a() {
        return INSTANCE;
    }

    public List<IRecipe> func_77592_b() {
        return recipes;
    }

    public void func_180302_a(IRecipe recipe) {
        recipes.add(recipe);
    }

    /** A shaped recipe: rows of characters, then each character and its stack. */
    public IRecipe func_92103_a(ItemStack output, Object... recipe) {
        IRecipe shaped = new ShapedOreRecipe(output, recipe);
        recipes.add(shaped);
        return shaped;
    }

    public void func_77596_b(ItemStack output, Object... inputs) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Object input : inputs) {
            stacks.add(input instanceof ItemStack ? ((ItemStack) input).func_77946_l()
                    : input instanceof Item ? new ItemStack((Item) input) : new ItemStack((Block) input));
        }
        recipes.add(new ShapelessRecipes(output, stacks));
    }

    private IRecipe matching(InventoryCrafting inv, World world) {
        return recipes.stream().filter(recipe -> recipe.func_77569_a(inv, world)).findFirst().orElse(null);
    }

    public ItemStack func_82787_a(InventoryCrafting inv, World world) {
        IRecipe recipe = matching(inv, world);
        return recipe == null ? null : recipe.func_77572_b(inv);
    }

    public ItemStack[] func_180303_b(InventoryCrafting inv, World world) {
        IRecipe recipe = matching(inv, world);
        // With no match Minecraft returns the grid's own stacks; this stub returns an array of
        // nulls.
        return recipe == null ? new ItemStack[inv.func_70302_i_()] : recipe.func_179532_b(inv);
    }
}
