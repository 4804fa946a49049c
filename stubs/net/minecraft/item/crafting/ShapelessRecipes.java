// Stand-in for Minecraft's ShapelessRecipes: every stack in the grid takes one ingredient (item and metadata).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.oredict.OreDictionary;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack recipeOutput;
    public final List<ItemStack> field_77579_b;

    public ShapelessRecipes(ItemStack output, List<ItemStack> inputList) {
        this.recipeOutput = output;
        this.field_77579_b = inputList;
    }

    /** Whether the grid holds exactly the ingredients (stacks, or lists of stacks any of which will do). */
    public static boolean matchesShapeless(List<?> ingredients, InventoryCrafting inv) {
        List<Object> left = new ArrayList<>(ingredients);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack == null) continue;
            int found = -1;
            for (int j = 0; j < left.size() && found < 0; j++) {
                if (OreDictionary.matches(left.get(j), stack)) found = j;
            }
            if (found < 0) return false;
            left.remove(found);
        }
        return left.isEmpty();
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return matchesShapeless(field_77579_b, inv);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return recipeOutput.func_77946_l();
    }

    @Override
    public ItemStack func_77571_b() {
        return recipeOutput;
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting inv) {
        return ForgeHooks.defaultRecipeGetRemainingItems(inv);
    }
}
