/*
 * Runs an incubator with seven slots: slot 0 takes a saline bag whose "water_level" tag is spent
 * as nutrients are used, slots 1 to 4 take the nutrients an embryo needs in order, slot 5 takes
 * the embryo, and slot 6 takes an optional anaesthetic. Each tick, func_73660_a reads the embryo's
 * DnaContent from its uuid tag and works through its nutrient list one slot at a time on a
 * countdown timer. When all required slots are done, it clears the nutrient slots, turns the
 * embryo into a petri dish and spawns the matching mob above the block. The automation checks use
 * the same embryo and processing index to decide which stacks may enter or leave. The NBT methods
 * save and restore that state and also fill the client update packet, while generateLoot fills the
 * slots randomly once when flagged.
 */
package com.ixrolia.testtubeanimals.TileEntities;

import com.ixrolia.testtubeanimals.Blocks.Incubator;
import com.ixrolia.testtubeanimals.Items.Anaesthetic;
import com.ixrolia.testtubeanimals.Items.Embryo;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Items.Nutrient;
import com.ixrolia.testtubeanimals.Items.SalineBag;
import com.ixrolia.testtubeanimals.Items.Syringe;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.ILootable;
import com.ixrolia.testtubeanimals.api.IMobTypeHandler;
import com.ixrolia.testtubeanimals.api.Nutrients;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.DimensionType;

public class IncubatorTileEntity extends TileEntity implements IInventory, ITickable, ISidedInventory, ILootable {
    /**
     * Sized by func_70302_i_ (7), and a null entry is an empty slot.
     */
    private ItemStack[] inventory;
    private String customName;
    /**
     * Looked up from the uuid tag of the embryo slot (index 5), and null while that slot is empty
     * or once a mob has been spawned.
     */
    private DnaContent embryo = null;
    // index of the nutrient currently being processed
    private int processingNutrientX = 0;
    /**
     * Number of nutrient slots the current embryo needs, taken from its DnaContent; only
     * updateEmbryo and func_145839_a set it, so it keeps the last embryo's value while embryo is
     * null.
     */
    int incubatorRequirementCount = 0;
    /**
     * Ticks left on the current nutrient: reset to 1280 for each nutrient, lowered by one per tick
     * only while water and a nutrient stack are present, and set to Integer.MAX_VALUE after a
     * spawn.
     */
    private int timer = 0;
    /**
     * Set through ILootable, and generateLoot fills slots only while it is true, then clears it.
     */
    private boolean waitingForLoot;

    public IncubatorTileEntity() {
        inventory = new ItemStack[this.func_70302_i_()];
    }

    public ItemStack[] getInventory(){
        return inventory;
    }

    public DnaContent getEmbryo() {
        return embryo;
    }

    public int getProcessingNutrientX() {
        return processingNutrientX;
    }

    public int getIncubatorRequirementCount() {
        return incubatorRequirementCount;
    }

    /**
     * Per-tick state machine: with no embryo item it resets progress; otherwise it refreshes the
     * embryo, counts down the current nutrient, and once processingNutrientX reaches
     * incubatorRequirementCount it spawns the mob and resets.
     */
    @Override
    public void func_73660_a() {
        // All processing and spawning is skipped whenever field_72995_K is set, so it runs only
        // where that flag is false.
        if(field_145850_b.field_72995_K) return;
        // Runs every tick before any checks, with the block state at this position.
        Incubator.setState(this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b, this.field_174879_c);
        // check if the embryo slot is empty
        if (inventory[this.func_70302_i_()-2] == null){
            processingNutrientX = 0;
            embryo = null;
        }
        else {
            // A fresh lookup (embryo null) restarts the timer at 1280; otherwise the lookup
            // repeats each tick but keeps the running countdown.
            if(embryo == null) {
                updateEmbryo(true);
            } else{
                updateEmbryo(false);
            }

            // if enderdragon and in wrong dimension then don't do anything
            if(embryo != null && embryo.equals(DnaContent.ENDERDRAGON) && CommonProxy.enderDragonOnlySpawnsInEnd.getBoolean() && this.field_145850_b.field_73011_w.getDimension() != DimensionType.THE_END.func_186068_a()) {
                return;
            }

            // Nutrient index maps to slot index plus one, e.g. processingNutrientX 0 reads slot 1
            // and 3 reads slot 4.
            if (processingNutrientX < incubatorRequirementCount) {
                ItemStack activeSlot = inventory[processingNutrientX + 1];
                if (activeSlot != null) {
                    if(activeSlot.field_77994_a > 0) {
                        if (inventory[0] != null && inventory[0].func_77942_o()) { // check water is ready
                            NBTTagCompound tagCompound = inventory[0].func_77978_p();
                            if (tagCompound.func_74764_b("water_level")) {
                                // The timer only falls while the active slot holds items and slot
                                // 0 carries a water_level tag; with no water, the countdown stops.
                                this.timer--;
                                //consume nutrient powder
                                if (this.timer % 20 == 0 && activeSlot.func_77942_o()) {
                                    NBTTagCompound activeSlotTagCompound = activeSlot.func_77978_p();
                                    if (activeSlotTagCompound.func_74764_b("uuid")) {
                                        UUID activeSlotNutrientUUID = UUID.fromString(activeSlotTagCompound.func_74779_i("uuid"));
                                        UUID embryoNutrientRequirementUUID = embryo.getNutrientList().get(processingNutrientX).getUuid();
                                        if (activeSlotNutrientUUID.equals(embryoNutrientRequirementUUID)) {
                                            activeSlot.field_77994_a -= 1;
                                            tagCompound.func_74768_a("water_level", tagCompound.func_74762_e("water_level") - 1);
                                            // Removing the tag at zero makes the water check fail
                                            // on later ticks, halting the countdown until slot 0
                                            // holds a bag that has water again.
                                            if (tagCompound.func_74762_e("water_level") <= 0) {
                                                tagCompound.func_82580_o("water_level");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else{
                        // A stack whose count is zero or below is cleared instead of being used.
                        inventory[processingNutrientX + 1] = null;
                        this.func_70296_d();
                    }
                }

                // Also reached when the active slot is empty, as long as the timer has already
                // been counted down to zero.
                if (this.timer <= 0) {
                    processingNutrientX++;
                    timer = 1280;
                }
            }
            // Completion; reached at once when the embryo needs zero nutrients, and
            // processingNutrientX is clamped so it never exceeds the requirement count.
            if (processingNutrientX >= incubatorRequirementCount) {
                processingNutrientX = incubatorRequirementCount;
                // The embryo item is swapped for a petri dish before spawning, so it is used up
                // even if the spawn below fails.
                inventory[func_70302_i_() - 2] = new ItemStack(ModItems.PETRIDISH);
                if (embryo != null) {
                    // consume the nutrients
                    for (int i = 0; i < 4; i++) {
                        inventory[i + 1] = null;
                        func_70296_d();
                    }
                    try {
                        // Derives the spawn name from the unlocalised name, e.g. "entity.Pig.name"
                        // becomes "Pig".
                        String name = embryo.getUnlocalisedName().replace("entity.", "").replace(".name", "");

                        // if mob specific handler intercepts then override
                        outerloop:
                        for(IMobTypeHandler iMobTypeHandler : DnaContent.getMobTypeHandlers()) {
                            for(String spawnName : iMobTypeHandler.getSpawnNames()) {
                                if (spawnName.equals(name)) {
                                    name = iMobTypeHandler.getSpawnNames()[0];
                                    break outerloop;
                                }
                            }
                        }
                        // If no entity is built, or it is not living, nothing spawns, though the
                        // embryo and nutrients are already consumed.
                        Entity entity = EntityList.func_188429_b(name, this.field_145850_b);
                        if (entity instanceof EntityLivingBase) {
                            EntityLiving entityliving = (EntityLiving) entity;
                            // Placed at the block's x, one block above its y, and at its z, with a
                            // random yaw from nextFloat() times 360 and pitch 0.
                            entity.func_70012_b(field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), MathHelper.func_76142_g(this.field_145850_b.field_73012_v.nextFloat() * 360.0F), 0.0F);
                            entityliving.field_70759_as = entityliving.field_70177_z;
                            entityliving.field_70761_aq = entityliving.field_70177_z;
                            entityliving.func_180482_a(this.field_145850_b.func_175649_E(new BlockPos(entityliving)), null);

                            // With the config flag on, an EntityAgeable gets -24000 through
                            // func_70873_a and a zombie gets func_82227_f(true); other mobs spawn
                            // unchanged.
                            if(CommonProxy.mobsSpawnAsBabies.getBoolean()) {
                                if (entityliving instanceof EntityAgeable) {
                                    EntityAgeable ageable = (EntityAgeable) entityliving;
                                    ageable.func_70873_a(-24000);
                                } else if (entityliving instanceof EntityZombie) {
                                    EntityZombie zombie = (EntityZombie) entityliving;
                                    zombie.func_82227_f(true);
                                }
                            }

                            // An anaesthetic in slot 6 is used up, leaving a syringe in its place,
                            // and is applied to the mob before it is added to the world.
                            if (inventory[this.func_70302_i_() - 1] != null && inventory[this.func_70302_i_() - 1].func_77973_b() instanceof Anaesthetic) {
                                inventory[this.func_70302_i_() - 1] = new ItemStack(ModItems.SYRINGE);
                                Anaesthetic.anaesthetiseEntity(entityliving);
                            }

                            // if mob specific handler intercepts overrides general spawn handling
                            for(IMobTypeHandler iMobTypeHandler : DnaContent.getMobTypeHandlers()) {
                                if(iMobTypeHandler.getEntity().equals(entity.getClass())) {
                                    iMobTypeHandler.modifySpawnedEntity(entity, embryo);
                                    break;
                                }
                            }

                            // Added to the world only after the baby, anaesthetic and handler
                            // changes, so it enters fully set up.
                            this.field_145850_b.func_72838_d(entity);
                            entityliving.func_70642_aH();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                embryo = null;
                // Set so the timer check cannot fire again until updateEmbryo restarts it.
                this.timer = Integer.MAX_VALUE;
            }
        }
    }

    /**
     * Reads the uuid tag from the embryo slot and resolves it through DnaContent.uuidLookup, whose
     * result is used straight away, so the uuid must be one it knows; the timer is only reset when
     * the caller asks.
     */
    private void updateEmbryo(boolean resetTimer){
        int i = this.func_70302_i_()-2;
        if (inventory[i].func_77942_o()) {
            NBTTagCompound tag = inventory[i].func_77978_p();
            if (tag.func_74764_b("uuid")) {
                embryo = DnaContent.uuidLookup(tag.func_74779_i("uuid"));
                this.func_70296_d();

                incubatorRequirementCount = embryo.getIncubatorRequirementCount();
                if(resetTimer) {
                    timer = 1280;
                }
            }
        }
    }
    //store data to disk
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        NBTTagCompound nbt = super.func_189515_b(compound);
        NBTTagList list = new NBTTagList();

        for(int i=0; i<this.func_70302_i_(); ++i) {
            if (this.func_70301_a(i) != null) {
                NBTTagCompound stackTag = new NBTTagCompound();
                stackTag.func_74774_a("Slot", (byte)i);
                this.func_70301_a(i).func_77955_b(stackTag);
                list.func_74742_a(stackTag);
            }
        }
        nbt.func_74782_a("Items", list);

        if(this.func_145818_k_()) {
            nbt.func_74778_a("CustomName", this.getCustomName());
        }
        nbt.func_74768_a("processingNutrientX", processingNutrientX);
        nbt.func_74768_a("timer", timer);
        if(embryo != null) {
            nbt.func_74778_a("embryo", embryo.getUuid().toString().toUpperCase());
        } else{
            nbt.func_74778_a("embryo", "");
        }
        if(getIsWaitingForLoot()) nbt.func_74757_a("IsWaitingForLoot", getIsWaitingForLoot());
        return nbt;
    }

    //Load from disk into the TileEntity
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.inventory = new ItemStack[this.func_70302_i_()];
        NBTTagList list = nbt.func_150295_c("Items", 10);

        for(int i=0; i < list.func_74745_c(); ++i) {
            NBTTagCompound stackTag = list.func_150305_b(i);
            // Masking reads the byte as 0 to 255, and func_70299_a drops any slot outside 0 to 6.
            int slot = stackTag.func_74771_c("Slot") & 255;
            this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
        }

        if(nbt.func_150297_b("CustomName", 8)) {
            this.setCustomName(nbt.func_74779_i("CustomName"));
        }

        if(nbt.func_74764_b("processingNutrientX")) {
            this.processingNutrientX = nbt.func_74762_e("processingNutrientX");
        }
        if(nbt.func_74764_b("embryo")) {
            String nbtString = nbt.func_74779_i("embryo");
            // An empty string is the saved marker for no embryo.
            if(!nbtString.equals("")) {
                embryo = DnaContent.uuidLookup(nbtString);
                this.incubatorRequirementCount = embryo.getIncubatorRequirementCount();
            } else {
                embryo = null;
            }
        }

        if(nbt.func_74764_b("timer")) {
            this.timer = nbt.func_74762_e("timer");
        }

        // booleans are stored as byte tags (type 1)
        if(nbt.func_150297_b("IsWaitingForLoot", 1)) {
            setWaitingForLoot(nbt.func_74767_n("IsWaitingForLoot"));
        } else {
            setWaitingForLoot(false);
        }
    }



    /**
     * Sends the full save compound with this position, and onDataPacket feeds it back through
     * func_145839_a, so the receiver loads the same fields as from disk.
     */
    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        //Send all the NBT data, think of it as same effect as first time connect.
        return new SPacketUpdateTileEntity(this.func_174877_v(), 1, this.func_189515_b(new NBTTagCompound()));
    }

    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity packet) {
        // load the data sent by the update packet
        this.func_145839_a(packet.func_148857_g());
    }


    public String getCustomName(){
        return this.customName;
    }
    public void setCustomName(String customName){
        this.customName = customName;
    }

    /**
     * Without a custom name, this translation key is returned, and func_145748_c_ then wraps it as
     * a translation rather than literal text.
     */
    public String func_70005_c_() {
        return this.func_145818_k_() ? this.customName : "container.incubatorTileEntity.name";
    }

    /**
     * An empty string counts as no custom name.
     */
    public boolean func_145818_k_() {
        return this.customName != null && !this.customName.equals("");
    }

    @Override
    public ITextComponent func_145748_c_() {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    /**
     * Fixed at 7; the embryo slot (size minus 2) and the anaesthetic slot (size minus 1) are
     * derived from it throughout.
     */
    public int func_70302_i_() {
        return 7;
    }

    /**
     * An index outside 0 to 6 yields null instead of an exception.
     */
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < this.func_70302_i_() ? this.inventory[index] : null;
    }

    /**
     * When count is at least the stack size, the whole stack is taken and the slot emptied;
     * otherwise func_77979_a splits off count, e.g. 10 items with count 4 returns 4 and leaves 6.
     */
    public ItemStack func_70298_a(int index, int count) {
        if(this.func_70301_a(index) != null) {
            ItemStack itemstack;
            if(this.func_70301_a(index).field_77994_a <= count) {
                itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            } else {
                itemstack = this.func_70301_a(index).func_77979_a(count);
                if(this.func_70301_a(index).field_77994_a <= 0) {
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

    /**
     * Out-of-range indexes are ignored, counts above 64 are cut to 64, and a count of 0 is stored
     * as an empty slot.
     */
    public void func_70299_a(int index, @Nullable ItemStack stack) {
        if(index >= 0 && index < this.func_70302_i_()) {
            if(stack != null && stack.field_77994_a > this.func_70297_j_()) {
                stack.field_77994_a = this.func_70297_j_();
            }

            if(stack != null && stack.field_77994_a == 0) {
                stack = null;
            }

            this.inventory[index] = stack;
            this.func_70296_d();

        }
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Usable only while this object is still the tile entity at its position and the player's
     * func_174818_b result to the block centre is at most 64.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return this.field_145850_b.func_175625_s(this.func_174877_v()) != this?false:player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    /**
     * Accepts anything; the per-slot rules for automation are in func_180462_a.
     */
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

    /**
     * Empties every slot through func_70299_a, so each one goes through its checks.
     */
    public void func_174888_l() {
        for(int i = 0; i < this.func_70302_i_(); ++i) {
            this.func_70299_a(i, null);
        }

    }

    @Override
    public ItemStack func_70304_b(int index) {
        // Indexes the array directly, without the range check func_70301_a has, so index must be 0
        // to 6.
        ItemStack stack = this.inventory[index];
        this.inventory[index] = null;
        this.func_70296_d();
        return stack;
    }

    @Override
    // slots accessible to automation from every side except the top
    public int[] func_180463_a(EnumFacing side) {
        // The top face exposes no slots, while every other face exposes all seven.
        if (side != EnumFacing.UP)
            return new int[]{0, 1, 2, 3, 4, 5, 6};
        else
            return new int[]{};
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // only accept compatible items
        switch (index) {
            // A saline bag goes only into an empty slot 0.
            case 0:
                return itemStackIn.func_77973_b() instanceof SalineBag && inventory[0] == null;
            case 1:
            case 2:
            case 3:
            case 4: // nutrients in order
                return itemMatches(itemStackIn, index);
            case 5:
                // An embryo is accepted only when none is being processed and slot 5 is empty.
                return itemStackIn.func_77973_b() instanceof Embryo && this.embryo == null && inventory[5] == null; //only accepts incubator embryos
            case 6:
                return itemStackIn.func_77973_b() instanceof Anaesthetic && inventory[6] == null;
            default:
                return false;
        }
    }

    /**
     * True only when an embryo is loaded, the slot is the current or a later nutrient slot, the
     * item is a Nutrient and its uuid equals the one the embryo needs there; e.g. with
     * processingNutrientX 1, slot 1 is rejected and slots 2 to 4 are checked against list entries
     * 1 to 3.
     */
    private boolean itemMatches(ItemStack itemStackIn, int index) {
        if(embryo != null && processingNutrientX < index && itemStackIn.func_77973_b() instanceof Nutrient) {
            List<Nutrients> nutrientList = embryo.getNutrientList();
            int listIndex = index -1;
            // Slots beyond the embryo's nutrient list accept nothing.
            if (listIndex < nutrientList.size()) {
                // compare with the nutrient the embryo needs for this slot
                ItemStack nutrientStack = nutrientList.get(listIndex).getItemStack();
                if(nutrientStack.func_77942_o() && itemStackIn.func_77942_o()) {
                    NBTTagCompound nutrientTagCompound = nutrientStack.func_77978_p();
                    NBTTagCompound stackTagCompound = itemStackIn.func_77978_p();
                    if (nutrientTagCompound.func_74764_b("uuid") && stackTagCompound.func_74764_b("uuid")) {
                        return UUID.fromString(nutrientTagCompound.func_74779_i("uuid")).equals(UUID.fromString(stackTagCompound.func_74779_i("uuid")));
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true if automation can extract the given item in the given slot from the given side.
     */
    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        // Extraction is allowed only downward.
        if(direction == EnumFacing.DOWN) {
            // allow saline bags to be extracted once their water is used up
            if (stack.func_77973_b() instanceof SalineBag && stack.func_77942_o()) {
                NBTTagCompound tagCompound = stack.func_77978_p();
                return !tagCompound.func_74764_b("water_level");
            }
            // if item is the correct nutrient then don't allow extraction
            else if(index >= 1 && index <= 4){
                // A nutrient the embryo still needs stays, while a wrong one or one whose slot is
                // already done may be pulled out.
                return !itemMatches(stack, index);
            }

            // allow output of syringes and petri dishes
            return stack.func_77973_b() instanceof Syringe || stack.func_77973_b().equals(ModItems.PETRIDISH);
        }
        return false;
    }


    @Override
    public void setWaitingForLoot(boolean value) {
        waitingForLoot = value;
    }

    @Override
    public boolean getIsWaitingForLoot() {
        return waitingForLoot;
    }

    @Override
    public void generateLoot(Random rand) {
        if(getIsWaitingForLoot()) {
            // 50% chance of containing a saline bag
            if(rand.nextBoolean()) {
                func_70299_a(0, SalineBag.getItemStack(rand.nextBoolean(), 1));
            }

            // 50% chance of containing nutrients, otherwise an embryo
            if(rand.nextBoolean()) {
                Nutrients[] values = Nutrients.values();
                if(rand.nextBoolean()) {
                    // nextInt(64) gives 0 to 63 items, and a 0 count becomes an empty slot through
                    // func_70299_a.
                    func_70299_a(1, values[rand.nextInt(values.length)].getItemStack(rand.nextInt(64)));
                }
                if(rand.nextBoolean()) {
                    func_70299_a(2, values[rand.nextInt(values.length)].getItemStack(rand.nextInt(64)));
                }
                if(rand.nextBoolean()) {
                    func_70299_a(3, values[rand.nextInt(values.length)].getItemStack(rand.nextInt(64)));
                }
                if(rand.nextBoolean()) {
                    func_70299_a(4, values[rand.nextInt(values.length)].getItemStack(rand.nextInt(64)));
                }
            } else {
                DnaContent[] values = DnaContent.values();
                // Picks a random DnaContent as an embryo item for slot 5.
                func_70299_a(5, values[rand.nextInt(values.length)].getItemStack(ModItems.EMBRYO));
            }

            // 50% chance of containing anaesthetic
            if(rand.nextBoolean()) {
                func_70299_a(6, new ItemStack(ModItems.ANAESTHETIC));
            }

            setWaitingForLoot(false);
            return;
        }
    }
}
