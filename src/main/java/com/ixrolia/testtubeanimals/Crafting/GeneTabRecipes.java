/*
 * Registers every DnaContent value, the empty one included, as a recipe in the shared
 * GeneTableRecipes instance.
 */
package com.ixrolia.testtubeanimals.Crafting;

import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.GeneTableRecipes;

public class GeneTabRecipes {
    static public void init(){
        for(DnaContent content : DnaContent.values()){
            GeneTableRecipes.getInstance().addRecipe(content);
        }
    }
}
