/*
 * Builds a container from the caller's list of machine slots, then appends the 27 main inventory
 * slots and 9 hotbar slots at fixed screen positions. It stays open only while the machine accepts
 * the player.
 */
package com.ixrolia.testtubeanimals.GUI;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// A machine's slots, then the player's inventory and hotbar
public class ModContainer extends Container {
    /**
     * Kept so ModGui can read the machine through getMachine.
     */
    private final IInventory machine;

    public ModContainer(IInventory machine, InventoryPlayer playerInventory, List<Slot> machineSlots) {
        this.machine = machine;
        // Added first, so machine slots take container indices 0 to n-1 and the player's slots
        // follow.
        machineSlots.forEach(this::func_75146_a);

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Example: row 1, column 2 is inventory index 20, drawn at (44, 102).
                this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; ++column) {
            // Hotbar slots are inventory indices 0 to 8, in one row at y 142.
            this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    public IInventory getMachine() {
        return machine;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return machine.func_70300_a(player);
    }

    // Shift-clicking moves nothing
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }
}
