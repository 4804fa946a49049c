/*
 * Builds the Gene Table page in JEI from a 162x54 background and 24 item slots: 12 inputs on the
 * left panel and 12 outputs on the right, filled from a GeneTableRecipeJEI wrapper. The
 * constructor reads TestTubeAnimalsPlugin.jeiHelper, so it must run after the plugin has stored
 * that helper. The uid it reports is the same one GeneTableRecipeHandler returns, which lets JEI
 * pair the two.
 */
package com.ixrolia.testtubeanimals.ModCompatibility.JEI.GeneTable;

import com.ixrolia.testtubeanimals.ModCompatibility.JEI.TestTubeAnimalsPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

/**
 * This class defines what our Gene Table recipe GUI looks like.
 */
public class GeneTableRecipeCategory implements IRecipeCategory {
    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public GeneTableRecipeCategory() {
        ResourceLocation location = new ResourceLocation("testtubeanimals:textures/gui/container/jei/geneTableGui.png");
        // The width 162 is two panels of 4 slots at 18 px plus one 18 px gap, and the height 54 is
        // 3 rows of 18 px.
        background = TestTubeAnimalsPlugin.jeiHelper.getGuiHelper().createDrawable(location, 0, 0, 162, 54);
        // The title is translated once, at construction.
        localizedName = I18n.func_74837_a("jei.TestTubeAnimals.recipe.GeneTable");
    }

    @Nonnull
    @Override
    public String getUid() {
        return TestTubeAnimalsPlugin.JEI_CATEGORY_GENETABLE;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return localizedName;
    }

    @Nonnull
    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void drawExtras(Minecraft minecraft) { }

    @Override
    public void drawAnimations(Minecraft minecraft) { }

    @Override
    public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull IRecipeWrapper recipeWrapper) {
        // A wrapper of any other type leaves the layout with no slots.
        if(!(recipeWrapper instanceof GeneTableRecipeJEI)) {
            return;
        }

        GeneTableRecipeJEI geneTableRecipeWrapper = (GeneTableRecipeJEI)recipeWrapper;

        // The slots are split into two 4x3 panels: the first holds the inputs, the second the outputs.
        for(int panel = 0; panel < 2; ++panel) {
            int width = 4;
            int height = 3;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Panel 0 gives indices 0 to 11, and panel 1 adds 12 to give 12 to 23. For
                    // example, panel 1 with x 2 and y 1 gives 4 + 2 + 12 = 18.
                    int index = (y * width + x) + (width * height * panel);

                    // Panel 1 is shifted right by 18*4 + 18 = 90 px, so index 12 sits at x 90 and
                    // index 15 at 144, ending at the 162 px edge.
                    int xPosition = 18 * x + (18 * width * panel) + (18 * panel);
                    int yPosition = 18 * y;

                    if (index < 12) {
                        // Create an item stack for the input.
                        recipeLayout.getItemStacks().init(index, true, xPosition, yPosition);
                        // Set the item stack input if we have an input for it.
                        List inputs = geneTableRecipeWrapper.getInputs();
                        // Inputs past the twelfth are never shown, and slots beyond the input
                        // count stay empty.
                        if (index < inputs.size()) {
                            // Each slot gets a one-element list, so it shows that single stack.
                            recipeLayout.getItemStacks().set(index, new ArrayList<ItemStack>() {{ add((ItemStack)inputs.get(index)); }});
                        }
                    } else {
                        // Create an item stack for the output.
                        recipeLayout.getItemStacks().init(index, false, xPosition, yPosition);
                        // Set the item stack output if we have an output for it.
                        List outputs = geneTableRecipeWrapper.getOutputs();
                        // Slot 12 maps to outputs[0], and outputs past the twelfth are dropped.
                        int indexOutput = index - 12;
                        if(indexOutput < outputs.size()) {
                            recipeLayout.getItemStacks().set(index, new ArrayList<ItemStack>() {{ add((ItemStack)outputs.get(indexOutput)); }});
                        }
                    }
                }
            }
        }
    }
}
