// Stand-in for Minecraft's Container: the slots a player works with while a GUI is open.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    /**
     * Unlike Minecraft, the slot isn't given its index.
     */
    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    // Shift-click. The game's default gives back the slot's stack and its slotClick, absent here, retries while it does
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }
}
