/*
 * Runs a nine-slot centrifuge block entity in which slots 0 to 7 hold test tubes and slot 8 a
 * motor; each server tick it processes the tubes' NBT and wears the motor down. A tube with a
 * "uuid" tag is first given a countdown of its DNA sections times 200 ticks, which runs down only
 * while a motor is present. Once the countdown reaches zero, a "percentage" genome array is
 * generated, and then one random genome entry per second can be raised from 1 to 2. The block
 * state's MOTOR and LID_OPEN properties are rebuilt every tick from the slot contents. Inventory,
 * custom name and the pending-loot flag go through NBT for saving and for the update packet, and
 * generateLoot fills the slots once while that flag is set.
 */
package com.ixrolia.testtubeanimals.TileEntities;

import com.ixrolia.testtubeanimals.Blocks.Centrifuge;
import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Items.Motor;
import com.ixrolia.testtubeanimals.Items.TestTube;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.ILootable;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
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

public class CentrifugeTileEntity extends TileEntity implements IInventory, ITickable, ISidedInventory, ILootable {

    /**
     * Serves both as the countdown unit and as the interval, in ticks, between genome updates of a
     * tube whose genome already exists.
     */
    public static final int ticksPerSecond = 20;
    /**
     * Each DNA section adds this many seconds of processing; at 20 ticks per second, one section
     * costs 200 ticks.
     */
    public static final int secondsPerSection = 10;
    /**
     * Slots 0 to 7 are inputs and the last slot, 8, is the motor; loading from NBT replaces this
     * whole array.
     */
    private ItemStack[] inventory = new ItemStack[this.func_70302_i_()];
    private String customName;
    /**
     * While true, generateLoot fills the slots once and then clears it; it is written to NBT only
     * when true.
     */
    private boolean waitingForLoot;

    /**
     * Returns the live array, so writes through it skip the stack-size clamp and dirty marking
     * done by func_70299_a.
     */
    public ItemStack[] getInventory() {
        return this.inventory;
    }

    @Override
    public void func_73660_a() {
        // Processing and motor wear run only when the world is not remote, that is, on the server.
        if (field_145850_b.field_72995_K) {
            return;
        }

        IBlockState state = this.field_145850_b.func_180495_p(field_174879_c);
        // the last slot holds the motor
        boolean hasMotor = inventory[this.func_70302_i_() - 1] != null;
        boolean hasTube = this.hasTube();

        // Rebuilds the state from the block default while keeping FACING. The LID_OPEN expression
        // reduces to !(hasTube && hasMotor), so the lid shows closed only when a non-motor item is
        // in slots 0 to 7 and a motor is in slot 8.
        Centrifuge.setState(((ModBlocks.CENTRIFUGE).func_176223_P().func_177226_a(Centrifuge.FACING, state.func_177229_b(Centrifuge.FACING)))
                .func_177226_a(Centrifuge.MOTOR, hasMotor)
                .func_177226_a(Centrifuge.LID_OPEN, ((!hasTube && hasMotor) || (hasTube && !hasMotor)) || (!hasTube && !hasMotor)), field_145850_b, field_174879_c);

        // numOfTestTubes counts every occupied input slot, even one whose stack has no tags, and
        // later sets the motor wear per tick; numNull counts empty input slots.
        int numOfTestTubes = 0;
        int numNull = 0;
        // Stops before the last slot so the motor is never handled as a tube.
        for (int i = 0; i < this.inventory.length - 1; i++) {
            ItemStack itemStack = this.inventory[i];

            if (itemStack == null) {
                ++numNull;
                continue;
            } else {
                ++numOfTestTubes;

                DnaContent dnaContent = null;
                // Stacks without NBT or without a "uuid" key still count toward motor wear but are
                // otherwise left alone.
                if (!itemStack.func_77942_o()) {
                    continue;
                }

                NBTTagCompound tagCompound = itemStack.func_77978_p();

                if (!tagCompound.func_74764_b("uuid")) {
                    continue;
                }

                dnaContent = DnaContent.uuidLookup(tagCompound.func_74779_i("uuid"));

                // A tube that already has a countdown either gets its genome generated or, once it
                // has one, a genome update; a tube without a countdown goes to the else branch and
                // is given its full count.
                if (itemStack.func_77978_p().func_74764_b(TestTube.ticksLeftToProcessString)) {
                    if (tagCompound.func_74764_b(TestTube.ticksLeftToProcessString)) {
                        int ticksLeft = tagCompound.func_74762_e(TestTube.ticksLeftToProcessString);
                        if (!tagCompound.func_74764_b(TestTube.percentage)) {
                            // When the countdown is at zero or below, the genome array is built
                            // from the DNA section count, except for the EMPTY content entry.
                            if (ticksLeft <= 0 && !dnaContent.getUuid().equals(DnaContent.EMPTY.getUuid())) {
                                tagCompound.func_74783_a(TestTube.percentage, TestTube.generateBitmask(dnaContent.getDnaSections(), false));
                            }
                        } else {
                            // Genome updates need a motor; continuing here also skips the
                            // decrement below, so the counter holds still.
                            if (!hasMotor) {
                                continue;
                            }

                            // After the genome exists the counter keeps being decremented below
                            // zero, so this fires every 20 ticks. Trace: at 0 it adds 20 and
                            // clamps back to 0, the decrement below makes it -1, and it falls to
                            // -20 before this fires again.
                            if (Math.abs(ticksLeft) % ticksPerSecond == 0) {
                                ticksLeft += ticksPerSecond;

                                if (ticksLeft > 0) {
                                    ticksLeft = 0;

                                }

                                int[] genome = tagCompound.func_74759_k(TestTube.percentage);

                                // Picks one random index per firing; only an entry equal to 1
                                // changes, becoming 2, so a pick that lands on any other value has
                                // no effect.
                                int genomePos = new Random().nextInt(genome.length);
                                if (genome[genomePos] == 1) {
                                    genome[genomePos] = 2;
                                }

                                tagCompound.func_74783_a(TestTube.percentage, genome);
                                tagCompound.func_74768_a(TestTube.ticksLeftToProcessString, ticksLeft);
                            }
                        }
                    }
                } else {

                    // First time a tube is seen; for example, content with 3 sections gets 3 * 10
                    // * 20 = 600 ticks.
                    tagCompound.func_74768_a(TestTube.ticksLeftToProcessString, getTotalTicksForSyringeContent(dnaContent));
                    itemStack.func_77982_d(tagCompound);
                }

                // With a motor present, every tagged tube loses one tick per server tick,
                // including a tube that was just given its full countdown.
                if (this.getInventory()[this.func_70302_i_() - 1] != null) {
                    int ticksLeft = tagCompound.func_74762_e(TestTube.ticksLeftToProcessString);
                    tagCompound.func_74768_a(TestTube.ticksLeftToProcessString, ticksLeft - 1);
                    this.func_145831_w().func_180495_p(field_174879_c).func_177226_a(Centrifuge.LID_OPEN, false);
                }

            }
        }

        // Without a motor nothing further happens, including the markDirty call at the end.
        if (this.getInventory()[this.func_70302_i_() - 1] == null) {
            return;
        }

        // Motor wear happens only when at least one input slot is occupied, and the damage per
        // tick equals the number of occupied input slots, so eight tubes wear it eight times as
        // fast as one.
        if (numNull < this.func_70302_i_() - 1) {
            this.inventory[this.func_70302_i_() - 1].func_96631_a(numOfTestTubes, new Random());

            ItemStack itemStack = this.inventory[this.func_70302_i_() - 1];

            // A motor whose damage has reached its maximum is removed from slot 8.
            if (itemStack.func_77952_i() >= itemStack.func_77958_k()) {
                this.inventory[this.func_70302_i_() - 1] = null;
            }
        }

        this.func_70296_d();
    }

    /**
     * True when any input slot holds something other than a Motor; it only affects the lid state.
     */
    private boolean hasTube() {
        for (int i = 0; i < this.inventory.length - 1; i++) {
            ItemStack itemStack = this.inventory[i];
            if (itemStack != null && !(itemStack.func_77973_b() instanceof Motor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sections times 200; for example, 5 sections give 1000 ticks, which is 50 seconds.
     */
    public static int getTotalTicksForSyringeContent(DnaContent dnaContent) {
        return dnaContent.getDnaSections() * secondsPerSection * ticksPerSecond;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtIn) {
        NBTTagCompound nbt = super.func_189515_b(nbtIn);

        // Each occupied slot is written as a compound carrying a "Slot" byte, which the reader
        // uses to put it back.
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

        // Written only when true; the reader treats a missing key as false.
        if (this.getIsWaitingForLoot()) {
            nbt.func_74757_a("IsWaitingForLoot", this.getIsWaitingForLoot());
        }

        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Starts from an empty array so that slots missing from the list load as empty instead of
        // keeping earlier stacks.
        this.inventory = new ItemStack[this.func_70302_i_()];

        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound stackTag = list.func_150305_b(i);
            // Masking reads the signed byte as 0 to 255; func_70299_a then ignores any index above
            // 8.
            int slot = stackTag.func_74771_c("Slot") & 255;
            this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
        }

        // Type 8 is the string tag; when the key is missing or has another type, the current
        // custom name stays as it is.
        if (nbt.func_150297_b("CustomName", 8)) {
            this.setCustomName(nbt.func_74779_i("CustomName"));
        }

        // booleans are stored as byte tags (type 1)
        if (nbt.func_150297_b("IsWaitingForLoot", 1)) {
            this.setWaitingForLoot(nbt.func_74767_n("IsWaitingForLoot"));
        } else {
            this.setWaitingForLoot(false);
        }
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Sends the full saved NBT, inventory included, and onDataPacket reads it back through the
        // same loader.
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
        // Without a custom name this returns a translation key, which func_145748_c_ wraps as a
        // translatable component; a custom name is shown literally.
        return this.func_145818_k_() ? this.customName : "container.centrifugeTileEntity.name";
    }

    @Override
    public boolean func_145818_k_() {
        // An empty string counts as no custom name.
        return this.customName != null && !this.customName.equals("");
    }

    @Override
    public ITextComponent func_145748_c_() {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    @Override
    public int func_70302_i_() {
        return 9;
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
        // Takes the whole stack when count covers it; otherwise it splits count items off, and a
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
                    // Sets the shrunk stack again so it passes through the clamp and dirty
                    // marking.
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
        // Out-of-range indexes are ignored, stacks above 64 are cut to 64, and zero-size stacks
        // are stored as an empty slot.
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
        // 64 is a squared distance, so the player must be within 8 blocks of the block centre, and
        // this tile must still be the one at its position.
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
        // Every item passes here; the per-slot rules for automated insertion are in func_180462_a.
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        // No numeric fields are exposed, so the field count is 0 and the get and set calls do
        // nothing.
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
        // Writes the array directly instead of going through func_70299_a.
        ItemStack stack = this.inventory[index];
        this.inventory[index] = null;
        this.func_70296_d();
        return stack;
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        // Every side sees all nine slots; the insert and extract checks decide what can move.
        return new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // Slot 8 accepts a Motor only when it is empty; slots 0 to 7 accept any TestTube stack.
        switch (index) {
            case 8: {
                return itemStackIn.func_77973_b() instanceof Motor && inventory[8] == null;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                return itemStackIn.func_77973_b() instanceof TestTube;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * A tube counts as finished once a "percentage" genome array has been written into its NBT.
     */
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
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        // Extraction from any slot needs a finished tube, so motors and unprocessed tubes cannot
        // be pulled out from the sides.
        return isFinishedTestTube(stack);
    }

    @Override
    public void setWaitingForLoot(boolean value) {
        this.waitingForLoot = value;
    }

    @Override
    public boolean getIsWaitingForLoot() {
        return waitingForLoot;
    }

    @Override
    public void generateLoot(Random rand) {
        // Runs once per flag. On a coin flip it puts one of four motors, chosen with equal odds
        // (each 1 in 8 overall), into slot 8; otherwise each of slots 0 to 7 independently gets a
        // random-content tube with a 50% chance. The flag is then cleared.
        if (this.getIsWaitingForLoot()) {
            DnaContent[] values = DnaContent.values();
            if (rand.nextBoolean()) {
                switch (rand.nextInt(4)) {
                    case 0: {
                        this.func_70299_a(8, new ItemStack(ModItems.SIMPLEMOTOR));
                        break;
                    }
                    case 1: {
                        this.func_70299_a(8, new ItemStack(ModItems.IMPROVEDMOTOR));
                        break;
                    }
                    case 2: {
                        this.func_70299_a(8, new ItemStack(ModItems.REFINEDMOTOR));
                        break;
                    }
                    case 3: {
                        this.func_70299_a(8, new ItemStack(ModItems.HIGHQUALITYMOTOR));
                        break;
                    }
                }
            } else {
                for (int j = 0; j < 8; ++j) {
                    if (rand.nextBoolean()) {
                        this.func_70299_a(j, values[rand.nextInt(values.length)].getItemStack(ModItems.TESTTUBE, 1, rand.nextBoolean()));
                    }
                }
            }
            this.setWaitingForLoot(false);
        }
    }
}
