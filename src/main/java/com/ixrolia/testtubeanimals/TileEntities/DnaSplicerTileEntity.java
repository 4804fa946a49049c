/*
 * Runs a three-slot DNA splicer block entity in which slots 0 and 1 take two tubes and slot 2
 * holds the result. Each server tick, when both inputs are present and the output is empty, it
 * checks that both carry the same "unlocalised" string and a "percentage" genome array. It then
 * copies the first input, merges the second's genome values into the copy's array, places the copy
 * in the output and clears both inputs. Inventory and custom name go through NBT for saving and
 * the update packet, and sided access lets automation insert only into the inputs and extract only
 * from the output.
 */
package com.ixrolia.testtubeanimals.TileEntities;

import com.ixrolia.testtubeanimals.Items.TestTube;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class DnaSplicerTileEntity extends TileEntity implements IInventory, ITickable, ISidedInventory {

    /**
     * Slots 0 and 1 are inputs and slot 2 is the output; loading from NBT replaces this array.
     */
    private ItemStack[] inventory = new ItemStack[this.func_70302_i_()];
    private String customName;

    /**
     * Returns the live array, so writes through it skip the clamp and dirty marking in
     * func_70299_a.
     */
    public ItemStack[] getInventory() {
        return this.inventory;
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b.field_72995_K) {
            return;
        }

        // Splicing waits for both inputs and an empty output, so an output left in place blocks
        // further splicing.
        if (inventory[0] == null || inventory[1] == null) {
            return;
        }

        if (inventory[2] != null) {
            return;
        }

        if (inventory[0].func_77942_o() && inventory[1].func_77942_o()) {
            NBTTagCompound firstTag = inventory[0].func_77978_p();
            NBTTagCompound secondTag = inventory[1].func_77978_p();
            // Only tubes with equal "unlocalised" strings combine; mismatched or untagged pairs
            // stay in the inputs, and the check repeats every tick.
            if (firstTag.func_74764_b("unlocalised") && secondTag.func_74764_b("unlocalised") && firstTag.func_74779_i("unlocalised").equals(secondTag.func_74779_i("unlocalised"))) {
                if (firstTag.func_74764_b("percentage") && secondTag.func_74764_b("percentage")) {
                    // The result starts as a copy of the first input, so it keeps that tube's
                    // other NBT.
                    ItemStack stack = inventory[0].func_77946_l();

                    int[] secondPercentage = secondTag.func_74759_k("percentage");
                    int[] resultPercentage = stack.func_77978_p().func_74759_k("percentage");

                    for (int i = 0; i < secondPercentage.length; i++) {
                        int value = secondPercentage[i];

                        // A nonzero entry from the second tube fills an empty (0) entry and wins a
                        // coin flip against a nonzero one; zeros in the second tube never
                        // overwrite. Example: first [1,0,2] and second [0,2,1] give [1,2,2] or
                        // [1,2,1].
                        if (value != 0 && (resultPercentage[i] == 0 || new Random().nextBoolean())) {
                            resultPercentage[i] = value;
                        }
                    }

                    // Both inputs are used up whole, whatever their stack sizes, and are written
                    // to the array directly.
                    this.inventory[0] = null;
                    this.inventory[1] = null;

                    this.inventory[2] = stack;
                    this.func_70296_d();
                }
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtIn) {
        NBTTagCompound nbt = super.func_189515_b(nbtIn);

        // Each occupied slot is saved as a compound with a "Slot" byte for the reader.
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < this.func_70302_i_(); i++) {
            if (this.func_70301_a(i) != null) {
                NBTTagCompound stackTag = new NBTTagCompound();
                stackTag.func_74774_a("Slot", (byte) i);
                this.func_70301_a(i).func_77955_b(stackTag);
                list.func_74742_a(stackTag);
            }
        }

        nbt.func_74782_a("Items", list);

        if (this.func_145818_k_()) {
            nbt.func_74778_a("CustomName", this.getCustomName());
        }

        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // A fresh array means slots missing from the list load as empty.
        this.inventory = new ItemStack[this.func_70302_i_()];

        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound stackTag = list.func_150305_b(i);
            // & 255 reads the byte as 0 to 255; func_70299_a drops any index above 2.
            int slot = stackTag.func_74771_c("Slot") & 255;
            this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
        }

        if (nbt.func_150297_b("CustomName", 8)) {
            this.setCustomName(nbt.func_74779_i("CustomName"));
        }
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Carries the full saved NBT, and onDataPacket feeds it to the same loader.
        return new SPacketUpdateTileEntity(this.func_174877_v(), 1, this.func_189515_b(new NBTTagCompound()));
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());
    }

    public String getCustomName() {
        return this.customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    @Override
    public String func_70005_c_() {
        // Without a custom name a translation key is returned; an empty string counts as no name.
        return this.func_145818_k_() ? this.customName : "container.dnaSplicerTileEntity.name";
    }

    @Override
    public boolean func_145818_k_() {
        return this.customName != null && !this.customName.equals("");
    }

    @Override
    public ITextComponent func_145748_c_() {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    @Override
    public int func_70302_i_() {
        return 3;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index < 0 || index >= this.func_70302_i_()) {
            return null;
        }
        return this.inventory[index];
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Removes the whole stack when count covers it, otherwise splits off count items; a
        // remainder of zero empties the slot.
        if (this.func_70301_a(index) != null) {
            if (this.func_70301_a(index).field_77994_a <= count) {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            } else {
                ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
                if (this.func_70301_a(index).field_77994_a <= 0) {
                    this.func_70299_a(index, null);
                } else {
                    this.func_70299_a(index, this.func_70301_a(index));
                }
                this.func_70296_d();
                return itemstack;
            }
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Ignores out-of-range indexes, cuts stacks to 64 and stores zero-size stacks as empty.
        if (index < 0 || index >= this.func_70302_i_()) {
            return;
        }

        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }

        if (stack != null && stack.field_77994_a == 0) {
            stack = null;
        }

        this.inventory[index] = stack;
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Requires this tile to still be at its position and the player to be within 8 blocks
        // (squared distance 64) of the block centre.
        return this.field_145850_b.func_175625_s(this.func_174877_v()) != this ? false : player.func_174818_b(this.field_174879_c.func_177963_a(0.5, 0.5, 0.5)) <= 64;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Any item passes here; the side rules below limit automation.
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
        for (int i = 0; i < this.func_70302_i_(); i++) {
            this.func_70299_a(i, null);
        }
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = this.inventory[index];
        this.inventory[index] = null;
        this.func_70296_d();
        return stack;
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        // All three slots can be reached from every side; the two checks below decide the
        // direction of movement.
        return new int[]{0, 1, 2};
    }

    private boolean isFinishedTestTube(ItemStack itemStackIn) {
        if (!(itemStackIn.func_77973_b() instanceof TestTube)) {
            return false;
        }

        if (!itemStackIn.func_77942_o()) {
            return false;
        }
        return itemStackIn.func_77978_p().func_74764_b(TestTube.percentage);
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // Automation may insert any item, tube or not, into either input, but never into the
        // output.
        switch (index) {
            case 0:
            case 1: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean func_180461_b(int index, ItemStack itemStackIn, EnumFacing direction) {
        // Only the output slot can be emptied by automation.
        if (index == 2) {
            return true;
        }
        return false;
    }
}
