/*
 * Holds one Gene Table recipe as two item lists, which GeneTableRecipeCategory places into its
 * input and output slots. Tooltips and extra drawing are left empty.
 */
package com.ixrolia.testtubeanimals.ModCompatibility.JEI.GeneTable;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/**
 * This class defines how to display our Gene Table recipe GUI in JEI.
 */
public class GeneTableRecipeJEI extends BlankRecipeWrapper {

    @Nonnull
    private final List<ItemStack> input;
    @Nonnull
    private final List<ItemStack> output;

    public GeneTableRecipeJEI(@Nonnull List<ItemStack> input, @Nonnull List<ItemStack> output) {
        // The lists are stored as given, not copied, so later changes to the caller's list show up
        // here.
        this.input = input;
        this.output = output;
    }

    @Override
    public List getInputs()
    {
        return input;
    }

    @Override
    public List getOutputs()
    {
        return output;
    }

    @Nullable
    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY)
    {
        // Returns null for every mouse position, so no tooltip lines are supplied.
        return null;
    }

    @Override
    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) { }
}
