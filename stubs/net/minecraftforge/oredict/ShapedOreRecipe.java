// Stand-in for Forge's ShapedOreRecipe: rows of characters, each character a stack or an ore name;
// the pattern may stand anywhere in the grid, mirrored too unless told otherwise.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    private final Object[] input;
    private final int width;
    private final int height;
    private boolean mirrored = true;

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        this.output = result.func_77946_l();
        int i = 0;
        if (recipe[i] instanceof Boolean) mirrored = (Boolean) recipe[i++];
        // Rows are read only as separate strings, while Forge's also accepts them together as one
        // String[] argument.
        List<String> rows = new ArrayList<>();
        while (recipe[i] instanceof String) rows.add((String) recipe[i++]);
        Map<Character, Object> keys = new HashMap<>();
        for (; i < recipe.length; i += 2) {
            Object value = recipe[i + 1];
            // Each key value must be a stack or an ore name, while Forge's also takes an Item or
            // Block and wraps it in a stack.
            keys.put((Character) recipe[i], value instanceof String ? OreDictionary.getOres((String) value) : ((ItemStack) value).func_77946_l());
        }
        width = rows.get(0).length();
        height = rows.size();
        input = new Object[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) input[x + y * width] = keys.get(rows.get(y).charAt(x));
        }
    }

    /** Each cell of the pattern, row by row: a stack, the list of stacks under its ore name, or null. */
    public Object[] getInput() {
        return input;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x0 = 0; x0 <= inv.func_174922_i() - width; x0++) {
            for (int y0 = 0; y0 <= inv.func_174923_h() - height; y0++) {
                if (matchesAt(inv, x0, y0, false) || (mirrored && matchesAt(inv, x0, y0, true))) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int x0, int y0, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int subX = x - x0;
                int subY = y - y0;
                Object target = subX >= 0 && subY >= 0 && subX < width && subY < height ? input[(mirror ? width - 1 - subX : subX) + subY * width] : null;
                ItemStack stack = inv.func_70463_b(x, y);
                if (target == null ? stack != null : stack == null || !OreDictionary.matches(target, stack)) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting inv) {
        return ForgeHooks.defaultRecipeGetRemainingItems(inv);
    }
}
