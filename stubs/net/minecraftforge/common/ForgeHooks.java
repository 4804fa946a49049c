// Stand-in for Forge's ForgeHooks: what a craft leaves in the grid, and the seeds grass drops.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public class ForgeHooks {
    static final List<ItemStack> seedList = new ArrayList<>();
    static final List<Integer> seedWeights = new ArrayList<>();

    public static ItemStack[] defaultRecipeGetRemainingItems(InventoryCrafting inv) {
        ItemStack[] remaining = new ItemStack[inv.func_70302_i_()];
        for (int i = 0; i < remaining.length; i++) {
            ItemStack stack = inv.func_70301_a(i);
            remaining[i] = stack != null && stack.func_77973_b().hasContainerItem(stack) ? stack.func_77973_b().getContainerItem(stack) : null;
        }
        return remaining;
    }

    /** A seed for broken grass, by weight; null when no seed is registered. */
    public static ItemStack getGrassSeed(Random rand, int fortune) {
        int total = seedWeights.stream().mapToInt(Integer::intValue).sum();
        int pick = total > 0 ? rand.nextInt(total) : 0;
        for (int i = 0; i < seedList.size(); i++) {
            pick -= seedWeights.get(i);
            if (pick < 0) return seedList.get(i).func_77946_l();
        }
        return null;
    }
}
