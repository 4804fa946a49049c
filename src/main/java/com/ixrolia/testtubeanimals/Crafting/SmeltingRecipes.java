/*
 * Adds furnace recipes for steel, agar jelly and opium.
 */
package com.ixrolia.testtubeanimals.Crafting;

import com.ixrolia.testtubeanimals.Items.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

public class SmeltingRecipes {
    static ItemStack unpreparedSteelIngot = new ItemStack(ModItems.UNPREPAREDSTEELINGOT);
    static ItemStack steelIngot = new ItemStack(ModItems.STEELINGOT);
    static ItemStack algae = new ItemStack(ModItems.ALGAE);
    static ItemStack agarJelly = new ItemStack(ModItems.AGARJELLY);
    static ItemStack opiumLatex = new ItemStack(ModItems.OPIUMLATEX);
    static ItemStack opium = new ItemStack(ModItems.OPIUM);

    static public void init(){
        // Every stack registered under the ore name ingotUnpreparedSteel smelts into steel for 0.5
        // experience; an empty ore list adds nothing.
        OreDictionary.getOres("ingotUnpreparedSteel").forEach(
                dictEntry -> FurnaceRecipes.func_77602_a().func_151394_a(dictEntry,steelIngot, 0.5f));

        // Algae gives agar jelly for 0.15 experience, and opium latex gives opium for 0.5.
        FurnaceRecipes.func_77602_a().func_151394_a(algae, agarJelly, 0.15f);
        FurnaceRecipes.func_77602_a().func_151394_a(opiumLatex, opium, 0.5f);
    }
}
