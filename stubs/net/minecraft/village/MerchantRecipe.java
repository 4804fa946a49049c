// Stand-in for Minecraft's MerchantRecipe: what a villager asks (one or two stacks) and what it gives.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
    private final ItemStack itemToBuy;
    private final ItemStack secondItemToBuy;
    private final ItemStack itemToSell;

    public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell) {
        this.itemToBuy = buy1;
        this.secondItemToBuy = buy2;
        this.itemToSell = sell;
    }

    public ItemStack func_77394_a() {
        return itemToBuy;
    }

    public ItemStack func_77397_d() {
        return itemToSell;
    }
}
