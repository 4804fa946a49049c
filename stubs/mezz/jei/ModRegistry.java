// Stand-in for JEI's registry: records what a plugin registers. Its drawables keep their texture and size,
// and bind the texture (which must be on the classpath) when drawn.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class ModRegistry implements IModRegistry {
    public final List<IRecipeCategory> recipeCategories = new ArrayList<>();
    public final List<IRecipeHandler> recipeHandlers = new ArrayList<>();
    public final List<Object> recipes = new ArrayList<>();
    public final Map<ItemStack, List<String>> craftingItems = new LinkedHashMap<>();
    public final Map<ItemStack, List<String>> descriptions = new LinkedHashMap<>();

    @Override
    public IJeiHelpers getJeiHelpers() {
        return () -> (location, u, v, width, height) -> new IDrawable() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void draw(Minecraft minecraft) {
                // Only binds the texture and ignores u and v; JEI's drawable also draws that
                // region of the texture.
                minecraft.func_110434_K().func_110577_a(location);
            }
        };
    }

    @Override
    public void addRecipeCategories(IRecipeCategory... categories) {
        recipeCategories.addAll(Arrays.asList(categories));
    }

    @Override
    public void addRecipeHandlers(IRecipeHandler... handlers) {
        recipeHandlers.addAll(Arrays.asList(handlers));
    }

    @Override
    public void addRecipes(List added) {
        recipes.addAll(added);
    }

    @Override
    public void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids) {
        craftingItems.put(craftingItem, Arrays.asList(recipeCategoryUids));
    }

    @Override
    public void addDescription(ItemStack itemStack, String... descriptionKeys) {
        descriptions.put(itemStack, Arrays.asList(descriptionKeys));
    }
}
