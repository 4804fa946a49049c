/*
 * An item whose stacks are either empty bags with no NBT or filled bags whose water_level tag
 * equals waterLevelFull; getItemStack builds either kind.
 */
package com.ixrolia.testtubeanimals.Items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class SalineBag extends TTAItem {
    // Enough water for one nutrient stage of the incubator
    public static final int waterLevelFull = 64;

    public SalineBag(String name) {
        super(name);
    }

    /**
     * A single bag.
     */
    public static ItemStack getItemStack(boolean filled) {
        return getItemStack(filled, 1);
    }

    public static ItemStack getItemStack(boolean filled, int amount) {
        ItemStack stack = new ItemStack(ModItems.SALINEBAG, amount);
        // An unfilled stack gets no tag at all, so a missing compound means an empty bag.
        if (filled) {
            NBTTagCompound nbtTagCompound = new NBTTagCompound();
            nbtTagCompound.func_74768_a("water_level", waterLevelFull);
            stack.func_77982_d(nbtTagCompound);
        }
        return stack;
    }
}
