// Stand-in for JEI's IModRegistry.
package mezz.jei.api;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import net.minecraft.item.ItemStack;

public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    void addRecipeCategories(IRecipeCategory... recipeCategories);

    void addRecipeHandlers(IRecipeHandler... recipeHandlers);

    void addRecipes(List recipes);

    void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids);

    void addDescription(ItemStack itemStack, String... descriptionKeys);
}
