/*
 * A creative tab whose icon item is ModItems.TESTTUBE and whose icon stack is built once from
 * DnaContent.PIG on first request, then cached.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.api.DnaContent;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TestTubeAnimalsCreativeTab extends CreativeTabs {

    private ItemStack iconItemStack;

    public TestTubeAnimalsCreativeTab(String label) {
        super(label);
    }

    /**
     * Takes an explicit tab index; TestTubeAnimals uses the label-only form.
     */
    public TestTubeAnimalsCreativeTab(int index, String label) {
        super(index, label);
    }

    @Override @SideOnly(Side.CLIENT)
    public Item func_78016_d() {
        return ModItems.TESTTUBE;
    }

    @Override @SideOnly(Side.CLIENT)
    public ItemStack func_151244_d() {
        if(iconItemStack == null)
            iconItemStack = DnaContent.PIG.getItemStack(this.func_78016_d());
        return iconItemStack;
    }
}
