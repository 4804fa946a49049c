/*
 * Shapeless recipe that adds a DNA check to the normal ingredient match and leaves an empty
 * syringe in place of each syringe used. The helper that builds those leftovers is package-visible
 * so NutrientRecipe can share it.
 */
package com.ixrolia.testtubeanimals.Crafting;

import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Items.Syringe;
import com.ixrolia.testtubeanimals.api.DnaContent;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;

public class TestTubeTransferRecipe extends ShapelessRecipes {
    public TestTubeTransferRecipe(ItemStack output, List<ItemStack> inputList){
        super(output,inputList);
    }

    // The syringe must hold the DNA of this recipe's test tube
    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        // The cheaper ingredient match runs first; the DNA check only runs on a grid that already
        // fits.
        if (!super.func_77569_a(inv, worldIn))
            return false;

        // The DNA id comes from the recipe's own output stack, so each instance accepts only one
        // kind of DNA.
        String uuid = func_77571_b().func_77978_p().func_74779_i(DnaContent.NBT_UUID);
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack itemstack = inv.func_70301_a(i);
            // The first syringe found decides the result; any later syringe is not checked, and a
            // syringe with no NBT fails.
            if (itemstack != null && itemstack.func_77973_b() instanceof Syringe)
                return itemstack.func_77942_o() && itemstack.func_77978_p().func_74779_i(DnaContent.NBT_UUID).equals(uuid);
        }
        // Reached when the grid holds no syringe at all.
        return false;
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting inv) {
        return returnEmptySyringes(inv);
    }

    // The syringes used in a craft come back empty
    static ItemStack[] returnEmptySyringes(InventoryCrafting inv) {
        // One entry per grid slot; every slot that held no syringe stays null and so leaves
        // nothing behind.
        ItemStack[] remainingItems = new ItemStack[inv.func_70302_i_()];

        for (int i = 0; i < remainingItems.length; ++i)
        {
            ItemStack itemstack = inv.func_70301_a(i);

            if (itemstack != null && itemstack.func_77973_b() instanceof Syringe)
                remainingItems[i] = DnaContent.EMPTY.getItemStack(ModItems.SYRINGE);
        }

        return remainingItems;
    }
}
