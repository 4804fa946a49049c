/*
 * Backs a three-slot rack block with an inventory that is saved to NBT and sent to clients, and on
 * each server tick rebuilds the block state so its three tube flags show which slots hold a stack.
 * A loot flag, set by world generation, overrides that display and shows all three tubes as filled
 * until generateLoot runs; generateLoot fills each slot with a random tube on a coin flip and then
 * clears the flag. The same write method serves saving and the update packet. The read method
 * rebuilds the array from scratch, so a slot missing from the tag comes back empty.
 */
package com.ixrolia.testtubeanimals.TileEntities;

import com.ixrolia.testtubeanimals.Blocks.Centrifuge;
import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Blocks.TestTubeRack;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.ILootable;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class TestTubeRackTileEntity extends TileEntity implements IInventory, ITickable, ILootable {
    /**
     * Holds func_70302_i_() entries, which is 3; null marks an empty slot, and both the tick and
     * the NBT code test for null rather than for a zero count.
     */
    private ItemStack[] inventory;
    private String customName;
    private boolean waitingForLoot;

	public ItemStack[] getInventory() {
		return inventory;
	}

	public TestTubeRackTileEntity() {
        // Sized from the slot count so that the index checks elsewhere, which compare against
        // func_70302_i_, match the array length.
        inventory = new ItemStack[func_70302_i_()];
    }

    @Override
    public void func_73660_a() { // Update
        if (this.field_145850_b.field_72995_K) { //  isClient
            return;
        }
        // The new state starts from the block's default state, so only the facing read here and
        // the three tube flags carry over.
        IBlockState iblockstate = field_145850_b.func_180495_p(field_174879_c);
        IBlockState state = ModBlocks.TESTTUBERACK.func_176223_P()
                .func_177226_a(TestTubeRack.FACING, iblockstate.func_177229_b(TestTubeRack.FACING));
		// While loot is pending the slots are still empty, so all three tubes are shown as filled,
		// matching how the generator placed the rack.
		if (getIsWaitingForLoot()) {
			state = state.func_177226_a(TestTubeRack.TT0, true)
					.func_177226_a(TestTubeRack.TT1, true)
					.func_177226_a(TestTubeRack.TT2, true);
		}
		else {
			// Tube flag n is true exactly when slot n is non-null; indices 0 to 2 here assume the
			// slot count stays at 3.
			state = state.func_177226_a(TestTubeRack.TT0, inventory[0] != null)
					.func_177226_a(TestTubeRack.TT1, inventory[1] != null)
					.func_177226_a(TestTubeRack.TT2, inventory[2] != null);
		}

        // The state is applied through the Centrifuge helper on every server tick, not only after
        // a change.
        Centrifuge.setState(state, field_145850_b, field_174879_c);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtIn) {
        NBTTagCompound nbt = super.func_189515_b(nbtIn);
        // Only non-empty slots are written, each with its index stored as a byte; the reader masks
        // with 255, so slot 2 is written as 2 and read back as 2.
        NBTTagList list = new NBTTagList();
        // write inventory code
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
        // The flag is written only when true; the reader treats a missing tag as false, so both
        // values round-trip.
        if (this.getIsWaitingForLoot()) {
            nbt.func_74757_a("IsWaitingForLoot", this.getIsWaitingForLoot());
        }
        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Replacing the array first makes slots absent from the tag end up empty instead of
        // keeping old stacks, which matters when onDataPacket calls this on the client.
        this.inventory = new ItemStack[this.func_70302_i_()];
        // read inventory code
        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound stackTag = list.func_150305_b(i);
            int slot = stackTag.func_74771_c("Slot") & 255;
            // Going through the setter drops an out-of-range slot and clamps an oversized count to
            // 64.
            this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
        }
        if (nbt.func_150297_b("CustomName", 8)) {
            this.setCustomName(nbt.func_74779_i("CustomName"));
        }
        // the flag is stored as a byte tag
        if (nbt.func_150297_b("IsWaitingForLoot", 1)) {
            this.setWaitingForLoot(nbt.func_74767_n("IsWaitingForLoot"));
        } else {
            this.setWaitingForLoot(false);
        }
    }

    // the following methods are needed for client-server synchronization

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Packs the whole save tag into the packet, so the client receives the items, the name and
        // the loot flag, and onDataPacket feeds it back through the same read method.
        return new SPacketUpdateTileEntity(this.func_174877_v(), 1, this.func_189515_b(new NBTTagCompound()));
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());
    }

    // end of client-server synchronization methods

    public String getCustomName() {
        return this.customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String func_70005_c_() {
        // Without a custom name this returns a translation key, which func_145748_c_ wraps in a
        // translation component rather than a literal string.
        return this.func_145818_k_() ? this.customName : "container.testTubeRackTileEntity.name";
    }

    public boolean func_145818_k_() {
        // An empty string counts as no name, the same as null.
        return this.customName != null && !this.customName.equals("");
    }

	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_())
				: new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    public int func_70302_i_() {
        return 3;
    }

    public ItemStack func_70301_a(int index) {
		// Indices outside 0 to 2, negatives included, return null instead of throwing, and
		// func_70298_a relies on that for its null check.
		return index >= 0 && index < this.func_70302_i_() ? this.inventory[index] : null;
    }

    public ItemStack func_70298_a(int index, int count) {
		if (this.func_70301_a(index) != null) {
			// When the request covers the whole stack, that stack object itself is returned and
			// the slot cleared; for example, a stack of 3 asked for 5 returns all 3.
			if (this.func_70301_a(index).field_77994_a <= count) {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            } else {
				// Otherwise func_77979_a yields the removed part, and the slot's own count is then
				// checked again, so a slot left at zero or below is cleared.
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

    public void func_70299_a(int index, ItemStack stack) {
		// Out-of-range indices are ignored. A count above func_70297_j_ is clamped on the caller's
		// object, so a stack of 70 becomes 64, and a count of exactly zero is stored as null.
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

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile entity at its position and the player's
		// func_174818_b value to the block centre, offset by 0.5 on each axis, is at most 64.
		return this.field_145850_b.func_175625_s(func_174877_v()) == this
				&& player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
		// Clears each slot through the setter, so every slot change follows the same path.
		for (int i = 0; i < this.func_70302_i_(); i++) {
            this.func_70299_a(i, null);
        }
    }

    public ItemStack func_70304_b(int index) {
        // Unlike func_70301_a, this indexes the array directly, so an index outside 0 to 2 throws.
        ItemStack stack = this.inventory[index];
        this.inventory[index] = null;
        this.func_70296_d();
        return stack;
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
		// The flag makes this run once: clearing it at the end turns later calls into no-ops, and
		// the tick then shows the real slot contents.
		if (getIsWaitingForLoot()) {
			for (int i = 0; i < func_70302_i_(); i++) {
				// Each slot gets a tube with probability one half, independently of the others, so
				// a rack holds 0 to 3 tubes and stays empty with chance 1/8; the DnaContent value
				// is picked uniformly, and the last argument to getItemStack is also a coin flip.
				if (rand.nextBoolean()) {
					DnaContent[] values = DnaContent.values();
					func_70299_a(i, values[rand.nextInt(values.length)]
							.getItemStack(ModItems.TESTTUBE, 1, rand.nextBoolean()));
				}
			}
			setWaitingForLoot(false);
		}

	}
}
