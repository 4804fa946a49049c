// Stand-in for Forge's ShapelessOreRecipe: ingredients are stacks or ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapelessOreRecipe implements IRecipe {
    private final ItemStack output;
    private final List<Object> input = new ArrayList<>();

    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        this.output = result.func_77946_l();
        for (Object ingredient : recipe) {
            // Only stacks and ore names are accepted, while Forge's ShapelessOreRecipe also takes
            // an Item or Block and makes a stack of it.
            input.add(ingredient instanceof String ? OreDictionary.getOres((String) ingredient) : ((ItemStack) ingredient).func_77946_l());
        }
    }

    /** Each ingredient: a stack, or the list of stacks under its ore name. */
    public List<Object> getInput() {
        return input;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return ShapelessRecipes.matchesShapeless(input, inv);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting inv) {
        return ForgeHooks.defaultRecipeGetRemainingItems(inv);
    }
}
