/*
 * Keeps a 15-slot item store and edits the NBT of the stacks it holds each time func_73660_a runs.
 * Any stack with a tag gets a "chilled" flag, and every 3 in its "percentage" int array becomes 1.
 * func_189515_b writes the slot contents, an optional custom name and the waiting-for-loot flag to
 * NBT, and func_145839_a reads them back. The update packet carries that same NBT, and
 * onDataPacket re-reads it. Every slot is offered to every side, but sided insertion accepts only
 * Gene items, and only into empty slots.
 */
package com.ixrolia.testtubeanimals.TileEntities;

import com.ixrolia.testtubeanimals.Items.Gene;
import com.ixrolia.testtubeanimals.api.ILootable;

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

public class GeneFridgeTileEntity extends TileEntity implements IInventory, ITickable, ISidedInventory, ILootable {

    /**
     * Sized by func_70302_i_ (15). A null entry means an empty slot, and func_145839_a replaces
     * the whole array on each load.
     */
    private ItemStack[] inventory = new ItemStack[func_70302_i_()];
	private String customName;
	/**
	 * Cleared by generateLoot, which adds no items here, and persisted only while true.
	 */
	private boolean waitingForLoot;

	/**
	 * Returns the live array field itself, so a caller that keeps it sees a stale array after the
	 * next func_145839_a.
	 */
	public ItemStack[] getInventory() {
		return inventory;
	}

	@Override
	public void func_73660_a() {
		if (this.field_145850_b.field_72995_K) {
			return;
		}
		for (ItemStack itemStack : inventory) {
			if (itemStack != null && itemStack.func_77942_o()) {
				NBTTagCompound compound = itemStack.func_77978_p();
				// The flag is written only when the key is absent, so an existing "chilled" value,
				// even false, is left as it is.
				if (!compound.func_74764_b("chilled")) {
					compound.func_74757_a("chilled", true);
				}
				if (compound.func_74764_b("percentage")) {
					// Values are rewritten in place and the array is stored back under the same
					// key, e.g. [3,2,3] becomes [1,2,1]. Stacks without the key are not touched.
					int[] percentageSection = compound.func_74759_k("percentage");
					for (int i = 0; i < percentageSection.length; i++) {
						if (percentageSection[i] == 3) {
							percentageSection[i] = 1;
						}
					}
					compound.func_74783_a("percentage", percentageSection);
				}
			}
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		NBTTagCompound nbt = super.func_189515_b(tag);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < func_70302_i_(); i++) {
			if (func_70301_a(i) != null) {
				NBTTagCompound stackTag = new NBTTagCompound();
				// Only non-empty slots are written, each with its index as a byte. The reader
				// masks with 255, so indices 0-14 round-trip unchanged.
				stackTag.func_74774_a("Slot", (byte) i);
				func_70301_a(i).func_77955_b(stackTag);
				list.func_74742_a(stackTag);
			}
		}
		nbt.func_74782_a("Items", list);
		if (this.func_145818_k_()) {
			nbt.func_74778_a("CustomName", getCustomName());
		}
		// The flag is only written when true, and func_145839_a treats a missing tag as false.
		if (this.getIsWaitingForLoot()) {
			nbt.func_74757_a("IsWaitingForLoot", this.getIsWaitingForLoot());
		}
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// A fresh array comes first so that slots absent from the list end up empty rather than
		// keeping old stacks. This matters because onDataPacket loads through here too.
		this.inventory = new ItemStack[this.func_70302_i_()];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound stackTag = list.func_150305_b(i);
			int slot = stackTag.func_74771_c("Slot") & 255;
			// Goes through func_70299_a, so an out-of-range slot is ignored and a size above 64 is
			// clamped.
			func_70299_a(slot, ItemStack.func_77949_a(stackTag));
		}
		if (nbt.func_150297_b("CustomName", 8)) {
			this.setCustomName(nbt.func_74779_i("CustomName"));
		}
		// The flag is stored as a boolean (byte tag, id 1)
		if (nbt.func_150297_b("IsWaitingForLoot", 1)) {
			this.setWaitingForLoot(nbt.func_74767_n("IsWaitingForLoot"));
		} else {
			this.setWaitingForLoot(false);
		}
	}

	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The packet carries the full NBT from func_189515_b, which onDataPacket hands back to
		// func_145839_a on arrival.
		return new SPacketUpdateTileEntity(this.func_174877_v(), 1, this.func_189515_b(new NBTTagCompound()));
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? customName : "container.geneFridgeTileEntity.name";
	}

	@Override
	public boolean func_145818_k_() {
		// An empty string counts as no name, so func_70005_c_ falls back to the translation key
		// and func_145748_c_ builds a translated component from it.
		return customName != null && !customName.equals("");
	}

	@Override
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
	}

	@Override
	public int func_70302_i_() {
		return 15;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if (index < 0 || index >= this.func_70302_i_()) {
			return null;
		}
		return inventory[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (this.func_70301_a(index) != null) {
			// When count is at least the stack size the whole stack is taken out; otherwise it is
			// split. E.g. 10 items with count 4 returns 4 and leaves 6.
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
					// Just to show that changes happened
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
		if (index < 0 || index >= this.func_70302_i_()) {
			return;
		}
		// Clamps the size to 64, turns a size-0 stack into null, and ignores indices outside 0-14.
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
		// Requires that the world still has this object at its position, and that func_174818_b to
		// the block centre (position plus 0.5 on each axis) is at most 64.0.
		return this.field_145850_b.func_175625_s(this.func_174877_v()) != this ?
                false : player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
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
		for (int i = 0; i < this.func_70302_i_(); i++) {
			this.func_70299_a(i, null);
		}
	}

    @Override
    public ItemStack func_70304_b(int index){
        // Writes the array directly, so the range check and size clamp of func_70299_a are not
        // applied.
        ItemStack stack = this.inventory[index];
        this.inventory[index] = null;
        this.func_70296_d();
        return stack;
    }

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Every slot index 0-14 is offered to every side.
		int[] arr = new int[this.func_70302_i_()];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = i;
		}
		return arr;
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // Extraction through func_180461_b allows any slot, while insertion here needs an empty
        // slot and a Gene item.
        return this.inventory[index] == null && itemStackIn.func_77973_b() instanceof Gene;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		return true;
	}

	@Override
	public void setWaitingForLoot(boolean value) {
		this.waitingForLoot = value;
	}

	@Override
	public boolean getIsWaitingForLoot() {
		return this.waitingForLoot;
	}

	@Override
	public void generateLoot(Random rand) {
		// Only clears the flag; no items are generated.
		if (this.getIsWaitingForLoot()) {
			this.setWaitingForLoot(false);
		}
	}
}
