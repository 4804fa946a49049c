/*
 * Keeps one shared list of gene table recipes, each pairing a DNA sample with its gene list.
 * Samples enter through addRecipe(DnaContent), which rejects any sample with 12 or more genes.
 * getRecipes returns the live list, so later additions are visible to every holder.
 */
package com.ixrolia.testtubeanimals.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.translation.I18n;

public class GeneTableRecipes {

    private static GeneTableRecipes instance = null;
    private List<GeneTableRecipe> recipes;

    public static GeneTableRecipes getInstance() {
        if(instance == null) {
            instance = new GeneTableRecipes();
        }
        return instance;
    }

    protected GeneTableRecipes() {
        recipes = new ArrayList<GeneTableRecipe>();
    }

    public void addRecipe(GeneTableRecipe recipe) {
        recipes.add(recipe);
    }

    public void addRecipe(DnaContent dna) {
        try {
            List<Genes> genes = dna.getGenes();

            // Example: a sample with 12 genes fails here and gets no recipe, while one with 11
            // still passes.
            if(genes.size() >= 12) {
                throw new RuntimeException("Too many Genes for Sample: " + I18n.func_74838_a(dna.getUnlocalisedName())
                                + "! Max 11, " + String.valueOf(genes.size()) + " provided.");
            }

            addRecipe(new GeneTableRecipe(dna, genes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<GeneTableRecipe> getRecipes() {
        return recipes;
    }

    public class GeneTableRecipe {
        DnaContent dnaContent;
        List<Genes> genes;

        public GeneTableRecipe(DnaContent dnaContent, List<Genes> genes) {
            this.dnaContent = dnaContent;
            this.genes = genes;
        }

        public DnaContent getDnaContent() {
            return dnaContent;
        }

        public List<Genes> getGenes() {
            return genes;
        }

    }

}
