/*
 * A Slot whose func_75219_a returns 1 and that accepts a ModItems.SALINEBAG stack only if the
 * stack carries a tag compound holding a "water_level" key.
 */
package com.ixrolia.testtubeanimals.GUI.Slots;

import com.ixrolia.testtubeanimals.Items.ModItems;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SalineBagSingleItemSlot extends Slot {

    public SalineBagSingleItemSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        // The && chain short-circuits, so func_77978_p is read only after func_77942_o has
        // returned true.
        return stack.func_77973_b().equals(ModItems.SALINEBAG) && stack.func_77942_o() && stack.func_77978_p().func_74764_b("water_level");
    }

    public int func_75219_a()
    {
        return 1;
    }
}
