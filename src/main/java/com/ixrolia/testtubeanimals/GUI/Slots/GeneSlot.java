/*
 * A Slot that accepts only stacks whose item equals ModItems.GENE, with func_75219_a returning 64.
 * GeneSingleItemSlot runs the identical item test but returns 1.
 */
package com.ixrolia.testtubeanimals.GUI.Slots;

import com.ixrolia.testtubeanimals.Items.ModItems;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class GeneSlot extends Slot {

    public GeneSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    public int func_75219_a()
    {
        return 64;
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return stack.func_77973_b().equals(ModItems.GENE);
    }
}
