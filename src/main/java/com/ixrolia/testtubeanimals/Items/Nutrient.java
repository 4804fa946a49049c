package com.ixrolia.testtubeanimals.Items;

import net.minecraft.item.ItemStack;

// The kind of nutrient is held in the stack's NBT, as written by Nutrients.getItemStack
public class Nutrient extends TTAItem {
    public Nutrient(String name) {
        super(name);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // When the stack has no tag or no "unlocalised" key, this falls back to the item's own
        // name.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("unlocalised"))
            return stack.func_77978_p().func_74779_i("unlocalised");
        return super.func_77667_c(stack);
    }
}
