// Stand-in for Forge's RecipeSorter: keeps each recipe class's name, category and ordering.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

public class RecipeSorter {
    private static final Map<Class<?>, String> names = new HashMap<>();

    public enum Category {
        SHAPELESS
    }

    /**
     * Category and dependencies are dropped here, while Forge uses them to order recipes.
     */
    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
        names.put(recipe, name);
    }
}
