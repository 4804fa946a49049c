// Stand-in for Minecraft's InventoryCrafting: the stacks of a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
    private final ItemStack[] stackList;
    private final int inventoryWidth;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        this.stackList = new ItemStack[width * height];
        this.inventoryWidth = width;
    }

    public int func_70302_i_() {
        return stackList.length;
    }

    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < stackList.length ? stackList[index] : null;
    }

    /**
     * Setting a slot notifies no container here; Minecraft's version calls the container's
     * onCraftMatrixChanged.
     */
    public void func_70299_a(int index, ItemStack stack) {
        stackList[index] = stack;
    }

    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < inventoryWidth ? func_70301_a(row + column * inventoryWidth) : null;
    }

    public int func_174922_i() {
        return inventoryWidth;
    }

    public int func_174923_h() {
        return stackList.length / inventoryWidth;
    }
}
