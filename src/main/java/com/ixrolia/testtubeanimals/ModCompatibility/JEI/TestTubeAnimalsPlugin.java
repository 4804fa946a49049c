/*
 * Registers the Gene Table with JEI when JEI calls register. It stores the JEI helpers in a static
 * field, then adds the category and its handler and feeds in every recipe from
 * GeneTableRecipeConverter. It then ties the Gene Table block to the category and attaches
 * description keys to syringe and test tube stacks.
 */
package com.ixrolia.testtubeanimals.ModCompatibility.JEI;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.ModCompatibility.JEI.GeneTable.GeneTableRecipeCategory;
import com.ixrolia.testtubeanimals.ModCompatibility.JEI.GeneTable.GeneTableRecipeConverter;
import com.ixrolia.testtubeanimals.ModCompatibility.JEI.GeneTable.GeneTableRecipeHandler;
import com.ixrolia.testtubeanimals.api.DnaContent;

import javax.annotation.Nonnull;

import mezz.jei.api.BlankModPlugin;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;

import net.minecraft.item.ItemStack;

/**
 * This class registers our custom recipe categories with JEI.
 */
@JEIPlugin
public class TestTubeAnimalsPlugin extends BlankModPlugin {
    /**
     * Shared uid that links the category, the handler and the crafting item; all three must use
     * exactly this string.
     */
    public static final String JEI_CATEGORY_GENETABLE = "jeiCategoryGeneTable";
    /**
     * This is null until register runs, and GeneTableRecipeCategory's constructor dereferences it.
     */
    static public IJeiHelpers jeiHelper;

    @Override
    public void register(@Nonnull IModRegistry registry) {
        // This must come before the category is constructed on the next step, or that constructor
        // would read a null helper.
        jeiHelper = registry.getJeiHelpers();

        // Register our new categories.
        registry.addRecipeCategories(new IRecipeCategory[]{new GeneTableRecipeCategory()});

        // Register the handling classes for our custom recipe category.
        registry.addRecipeHandlers(new IRecipeHandler[]{new GeneTableRecipeHandler()});

        //Register the recipes in the category.
        registry.addRecipes(GeneTableRecipeConverter.getRecipes());

        // Register the gene table.
        registry.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.GENETABLE), JEI_CATEGORY_GENETABLE);

        // Register any special item descriptions.
        for(DnaContent dnaContent : DnaContent.values()) {
            // Each DnaContent value gets two description keys: one on its syringe stack and one on
            // the test tube stack built with getItemStack(ModItems.TESTTUBE, 1, true).
            registry.addDescription(dnaContent.getItemStack(ModItems.SYRINGE), "jei.TestTubeAnimals.description.syringe_full");
            registry.addDescription(dnaContent.getItemStack(ModItems.TESTTUBE, 1, true), "jei.TestTubeAnimals.description.testtube_transfer");
        }
    }
}
