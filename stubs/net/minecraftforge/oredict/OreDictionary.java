// Stand-in for Forge's OreDictionary: stacks by ore name; Forge's own entries for the vanilla items used here.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, List<ItemStack>> ores = new HashMap<>();

    static {
        // Only three of the many vanilla entries Forge registers for itself.
        registerOre("slimeball", Items.field_151123_aH);
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("ingotGold", Items.field_151043_k);
    }

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, ItemStack ore) {
        getOres(name).add(ore);
    }

    /** The live list of stacks under an ore name. */
    public static List<ItemStack> getOres(String name) {
        return ores.computeIfAbsent(name, key -> new ArrayList<>());
    }

    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        return target != null && input != null && target.func_77973_b() == input.func_77973_b()
                && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
    }

    /** Whether a stack fits an ingredient: a stack, or a list of stacks any of which will do. */
    public static boolean matches(Object ingredient, ItemStack input) {
        if (ingredient instanceof List) {
            return ((List<?>) ingredient).stream().anyMatch(ore -> itemMatches((ItemStack) ore, input, false));
        }
        return itemMatches((ItemStack) ingredient, input, false);
    }
}
