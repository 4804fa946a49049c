// Stand-in for Minecraft's InventoryPlayer: the 36 main slots, the first 9 the hotbar.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * Only the 36 main slots exist here. Minecraft's player inventory also holds armour and off-hand
 * slots, so its size, indices, ticking and clearing reach further.
 */
public class InventoryPlayer implements IInventory {
    private final ItemStack[] mainInventory = new ItemStack[36];
    private int currentItem;
    private final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    public ItemStack func_70448_g() {
        return mainInventory[currentItem];
    }

    /** The slot of a stack equal to the given one (item, metadata and tag), or -1. */
    public int func_184429_b(ItemStack stack) {
        for (int i = 0; i < mainInventory.length; i++) {
            ItemStack held = mainInventory[i];
            if (held != null && held.func_77973_b() == stack.func_77973_b() && held.func_77960_j() == stack.func_77960_j()
                    && Objects.equals(held.func_77978_p(), stack.func_77978_p())) {
                return i;
            }
        }
        return -1;
    }

    /** Each tick: every stack's item is updated in its slot. */
    public void func_70429_k() {
        for (int i = 0; i < mainInventory.length; i++) {
            if (mainInventory[i] != null) {
                mainInventory[i].func_77973_b().func_77663_a(mainInventory[i], player.field_70170_p, player, i, i == currentItem);
            }
        }
    }

    @Override
    public int func_70302_i_() {
        return mainInventory.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return mainInventory[index];
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = mainInventory[index];
        if (stack == null) return null;
        ItemStack taken = stack.func_77979_a(Math.min(count, stack.field_77994_a));
        if (stack.field_77994_a <= 0) mainInventory[index] = null;
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = mainInventory[index];
        mainInventory[index] = null;
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        mainInventory[index] = stack;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Minecraft instead accepts any player within a squared distance of 64 of a living owner.
        return player == this.player;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        Arrays.fill(mainInventory, null);
    }

    @Override
    public String func_70005_c_() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }
}
