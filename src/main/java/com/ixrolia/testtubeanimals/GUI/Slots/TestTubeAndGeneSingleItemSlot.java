/*
 * A Slot whose func_75219_a returns 1 and whose func_75214_a passes any stack whose item is a Gene
 * or a TestTube instance. Unlike the other test tube slots, it ignores func_77960_j.
 */
package com.ixrolia.testtubeanimals.GUI.Slots;

import com.ixrolia.testtubeanimals.Items.Gene;
import com.ixrolia.testtubeanimals.Items.TestTube;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Allows any tube or Gene to be inserted
 */

public class TestTubeAndGeneSingleItemSlot extends Slot {

    public TestTubeAndGeneSingleItemSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    public int func_75219_a()
    {
        return 1;
    }

    @Override
    public boolean func_75214_a(@Nullable ItemStack stack)
    {
        // This uses instanceof for both types, so subclasses of Gene or TestTube pass too,
        // whatever their func_77960_j value.
        return stack.func_77973_b() instanceof Gene || stack.func_77973_b() instanceof TestTube;
    }
}
