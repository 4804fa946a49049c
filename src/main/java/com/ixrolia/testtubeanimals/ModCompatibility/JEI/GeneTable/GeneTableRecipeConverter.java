package com.ixrolia.testtubeanimals.ModCompatibility.JEI.GeneTable;

import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.GeneTableRecipes;
import com.ixrolia.testtubeanimals.api.Genes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * This class converts Gene Table recipes to JEI friendly recipes.
 */
public class GeneTableRecipeConverter {
    /**
     * The empty test tube is always appended, so the list has at least one entry even when there
     * are no genes.
     */
    private static List<ItemStack> geneListToItemStackList(List<Genes> genes) {
        final List<ItemStack> stacks = new ArrayList<>();
        genes.forEach(gene ->
            stacks.add(gene.getItemStack(1, true))
        );
        // Add an empty test tube to end of list.
        stacks.add(DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE));
        return stacks;
    }

    public static List<GeneTableRecipeJEI> getRecipes () {
        final List<GeneTableRecipeJEI> recipes = new ArrayList<>();

        // Each Gene Table recipe yields two JEI recipes, so the result is twice the recipe count.
        GeneTableRecipes.getInstance().getRecipes().forEach(recipe -> {
            // Both JEI recipes share this list and the gene list, so changing either list changes
            // both recipes.
            final ArrayList<ItemStack> testTube = new ArrayList<ItemStack>() {{ add (recipe.getDnaContent().getItemStack(ModItems.TESTTUBE, 1, true)); }};
            final List<ItemStack> genes = geneListToItemStackList(recipe.getGenes());

            // Add an input-to-output recipe.
            recipes.add(new GeneTableRecipeJEI(testTube, genes));

            // Add an output-to-input recipe. This allows users to see which recipes are available to split up a particular gene.
            recipes.add(new GeneTableRecipeJEI(genes, testTube));
        });

        return recipes;
    }
}
