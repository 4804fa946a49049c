/*
 * Shapeless recipe that matches as usual and changes only the leftovers, through
 * TestTubeTransferRecipe.returnEmptySyringes, so each syringe in the grid stays behind empty.
 */
package com.ixrolia.testtubeanimals.Crafting;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapelessRecipes;

public class NutrientRecipe extends ShapelessRecipes {
    public NutrientRecipe(ItemStack output, List<ItemStack> inputList){
        super(output,inputList);
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting inv) {
        return TestTubeTransferRecipe.returnEmptySyringes(inv);
    }
}
