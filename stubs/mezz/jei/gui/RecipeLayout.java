// Stand-in for JEI's recipe layout: records where each slot is laid and what it shows.
package mezz.jei.gui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import net.minecraft.item.ItemStack;

public class RecipeLayout implements IRecipeLayout, IGuiItemStackGroup {
    /** Each slot: input or not, x, y. */
    public final Map<Integer, int[]> slots = new LinkedHashMap<>();
    public final Map<Integer, List<ItemStack>> contents = new LinkedHashMap<>();

    @Override
    public IGuiItemStackGroup getItemStacks() {
        return this;
    }

    @Override
    public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
        slots.put(slotIndex, new int[]{input ? 1 : 0, xPosition, yPosition});
    }

    @Override
    public void set(int slotIndex, Collection<ItemStack> itemStacks) {
        contents.put(slotIndex, new ArrayList<>(itemStacks));
    }
}
