/*
 * Tells JEI that GeneTableRecipeJEI objects belong to the Gene Table category, through the uid
 * shared with GeneTableRecipeCategory.
 */
package com.ixrolia.testtubeanimals.ModCompatibility.JEI.GeneTable;

import com.ixrolia.testtubeanimals.ModCompatibility.JEI.TestTubeAnimalsPlugin;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

/**
 * This class defines how to handle our Gene Table recipes
 */
public class GeneTableRecipeHandler implements IRecipeHandler<GeneTableRecipeJEI> {

    @Nonnull
    @Override
    public Class<GeneTableRecipeJEI> getRecipeClass() {
        return GeneTableRecipeJEI.class;
    }

    @Nonnull
    @Override
    public String getRecipeCategoryUid() {
        return TestTubeAnimalsPlugin.JEI_CATEGORY_GENETABLE;
    }

    @Nonnull
    @Override
    public IRecipeWrapper getRecipeWrapper(@Nonnull GeneTableRecipeJEI recipe) {
        // GeneTableRecipeJEI extends BlankRecipeWrapper, so each recipe is returned as its own
        // wrapper and no new object is made.
        return recipe;
    }

    @Override
    public boolean isRecipeValid(@Nonnull GeneTableRecipeJEI recipe) {
        // Rejects a recipe that has an empty side. Recipes from GeneTableRecipeConverter always
        // pass, because each list holds at least one test tube stack.
        return recipe.getInputs().size() > 0
            && recipe.getOutputs().size() > 0;
    }
}
