/*
 * Runs a 24-slot gene table, where slots 0-11 are input and 12-23 are output. func_73660_a does
 * nothing when field_72995_K is set. Otherwise, while the output half is empty, it walks the
 * inputs: a TestTube starts a breakdown of its DNA into gene stacks via GeneTableRecipes, and any
 * other item starts an attempt to build a filled tube from matching genes plus an empty tube. Both
 * paths write output slots and consume inputs, so no further crafting happens until the output
 * half is emptied again. NBT save/load, packet sync and slot access follow the same pattern as a
 * plain inventory. generateLoot can fill output slots randomly while its flag is set.
 */
package com.ixrolia.testtubeanimals.TileEntities;

import com.ixrolia.testtubeanimals.Items.Gene;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Items.TestTube;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.GeneTableRecipes;
import com.ixrolia.testtubeanimals.api.Genes;
import com.ixrolia.testtubeanimals.api.ILootable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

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

public class GeneTableTileEntity extends TileEntity implements IInventory, ITickable, ISidedInventory, ILootable {

    private ItemStack[] inventory = new ItemStack[func_70302_i_()];
	private String customName;
    /**
     * Persisted only while true, and cleared by generateLoot after it has rolled for items.
     */
    private boolean waitingForLoot;


    public ItemStack[] getInventory() {
		return inventory;
	}

	@Override
	public void func_73660_a() {
		if (this.field_145850_b.field_72995_K) {
			return;
		}

		// 1) check if there is something in first 12 slots.
		// 2) If yes then check if there is a recipe available.
		// 2.1) If yes, then spawn appropriate items.
		// 3) If no, then this is a waste of time, return at this point.

        GeneTableRecipes gtr = GeneTableRecipes.getInstance();

		// outputIsEmpty is rechecked for each slot, so once a craft has written an output slot the
		// remaining input slots are skipped in this pass.
		for (int i = 0; i < 12; i++) {
			if (this.inventory[i] != null) {
                if (outputIsEmpty()) {
                    if (this.inventory[i].func_77973_b() instanceof TestTube) {
                        doDNABreakdownIfCan(gtr, this.inventory[i]);
                    } else {
                        doDNACreationIfCan(gtr);
                    }
                }
            }
        }
    }

    /**
     * True only when all of slots 12-23 are null.
     */
    private boolean outputIsEmpty() {
        for (int i = 12; i < 24; i++) {
            if (inventory[i] != null) {
                return false;
            }
        }
        return true;
    }

    private boolean inputIsEmpty() {
		for (int i = 0; i < 12; i++) {
			if (inventory[i] != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The stack needs a "uuid" string tag that DnaContent.uuidLookup resolves, a recipe with the
     * same UUID, and a TestTube.percentage tag. If any of these is missing, nothing changes. Only
     * the first matching recipe is used.
     */
    private void doDNABreakdownIfCan(GeneTableRecipes gtr, ItemStack stack) {
        DnaContent content = null;
        NBTTagCompound tagCompound = null;
        if (stack.func_77942_o()) {
            tagCompound = stack.func_77978_p();
            if (tagCompound.func_74764_b("uuid")) {
                String uuid = tagCompound.func_74779_i("uuid");
                content = DnaContent.uuidLookup(uuid);
            }
        }
        if (content != null) {
            for (GeneTableRecipes.GeneTableRecipe geneTableRecipe : gtr.getRecipes()) {
                UUID uuid = content.getUuid();
                UUID recipeUuid = geneTableRecipe.getDnaContent().getUuid();
                if (uuid.equals(recipeUuid)) {
                    if (tagCompound.func_74764_b(TestTube.percentage)) {
                        List<Genes> masterList = geneTableRecipe.getGenes();
                        int[] percentages = tagCompound.func_74759_k(TestTube.percentage);

                        // The gene stacks come from the recipe's gene list combined with the
                        // tube's stored percentage array.
                        List<ItemStack> genes = TestTube.getGeneItemStackWithPercentagePips(masterList, percentages);

                        // nextSlot ends one past the last gene, e.g. 3 gene stacks fill 12, 13 and
                        // 14 and the empty tube goes to 15. If no genes come back, it stays 0 and
                        // the tube is written to slot 0. At most 11 gene stacks keep the tube
                        // inside the 24 slots.
                        int nextSlot = 0;
                        for (int i = 0; i < genes.size(); i++) {
                            this.inventory[12 + i] = genes.get(i);
                            nextSlot = 12 + i + 1;
                        }

                        // only the tube split here is used up
                        for (int i = 0; i < 12; i++) {
                            // The == test matches only the slot holding this exact stack object.
                            // One tube is taken off it, e.g. a stack of 3 tubes leaves 2.
                            if (this.inventory[i] == stack && --stack.field_77994_a <= 0) {
                                this.inventory[i] = null;
                            }
                        }

                        this.inventory[nextSlot] = DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE);

                        // Marks the block as changed after the slots were written directly, since
                        // the writes above bypass func_70299_a.
                        this.func_70296_d();
                        return;
                    }
                }
            }
        }
    }

    private void doDNACreationIfCan(GeneTableRecipes gtr) {
        // Scans all 24 slots, but this only runs while slots 12-23 are empty, so in practice only
        // inputs contribute. Each stack's "unlocalised" tag is matched to the first Genes constant
        // with that name, and stacks with no match are skipped.
        List<Genes> genesWeHave = new ArrayList<>();
        for (ItemStack stack : this.inventory) {
            if (stack != null && stack.func_77942_o()) {
                NBTTagCompound tagCompound = stack.func_77978_p();
                if (tagCompound.func_74764_b("unlocalised")) {
                    String unlocalised = tagCompound.func_74779_i("unlocalised");
                    search:
                    for (Genes gene : Genes.values()) {
                        if (gene.getUnlocalised().equals(unlocalised)) {
                            genesWeHave.add(gene);
                            break search;
                        }
                    }
                }
            }
        }
        for (GeneTableRecipes.GeneTableRecipe geneTableRecipe : gtr.getRecipes()) {
            // First do a length check.
            // E.g. our recipe size is 4 while the user has put in 3 items... then we don't want to check further.
            if (genesWeHave.size() != geneTableRecipe.getGenes().size()) {
                continue;
            }
            // Great, then we need to do a direct comparison.
            List<Genes> workingSet = cloneGeneList(geneTableRecipe.getGenes()); // This will be the one we use for "scratch" work... a pencil essentially. :P
            List<Genes> workingSetToRemove = new ArrayList<>();
            for (Genes geneWS : workingSet) {
                search: for (Genes gene : genesWeHave) {
                    if (gene.getUnlocalised().equals(geneWS.getUnlocalised())) {
                        workingSetToRemove.add(geneWS);
                        break search;
                    }
                }
            }
            // Each matched entry is removed once, and the recipe is satisfied when nothing is
            // left. Matching is by presence, so recipe [A,A] accepts inputs [A,B], while recipe
            // [A,B] rejects inputs [A,A] because B is never found.
            workingSetToRemove.forEach(workingSet::remove);
            boolean hasEmptyTube = false;
            for (int i = 0; i < 12; i++) {
                // An empty tube is a TestTube whose func_77960_j is 0. The loop stops at the first
                // one, so hasEmptyTube reflects whether any input slot holds one.
                hasEmptyTube = this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof TestTube && this.inventory[i].func_77960_j() == 0;
                if (hasEmptyTube) {
                    break;
                }
            }
            if (hasEmptyTube && workingSet.size() == 0 && !inputIsEmpty()) {
                List<Integer> percentage = new ArrayList<>();
                // Percentages from every tagged Gene input are joined in slot order, e.g. slot 0
                // with [1,2] and slot 3 with [3] give [1,2,3].
                for (int i = 0; i < 12; i++) {
                    ItemStack itemStack = this.inventory[i];
                    if (itemStack != null && itemStack.func_77973_b() instanceof Gene && itemStack.func_77942_o()) {
                        NBTTagCompound tagCompound = itemStack.func_77978_p();
                        if (tagCompound.func_74764_b("percentage")) {
                            for (int pip : tagCompound.func_74759_k("percentage")) {
                                percentage.add(pip);
                            }
                        }
                    }
                }
                int[] perc = new int[percentage.size()];
                for (int i = 0; i < percentage.size(); i++) {
                    perc[i] = percentage.get(i);
                }
                // The single resulting tube always goes into slot 12 with a count of 1.
                this.inventory[12] = geneTableRecipe.getDnaContent().getItemStack(ModItems.TESTTUBE, 1, perc);

                // Then clean up the input operations: the genes and one empty tube are used up
                boolean tubeUsed = false;
                // Takes one from every Gene stack and one from the first empty-tube slot only.
                // tubeUsed becomes true after that slot is handled, e.g. empty tubes of 2 in slots
                // 4 and 7 leave 1 and 2. Other items are left alone.
                for (int i = 0; i < 12; i++) {
                    ItemStack itemStack = this.inventory[i];
                    boolean emptyTube = itemStack != null && itemStack.func_77973_b() instanceof TestTube && itemStack.func_77960_j() == 0;
                    if (itemStack != null && (itemStack.func_77973_b() instanceof Gene || (emptyTube && !tubeUsed)) && --itemStack.field_77994_a <= 0) {
                        this.inventory[i] = null;
                    }
                    tubeUsed |= emptyTube;
                }
                this.func_70296_d();
                return;
            }
        }
    }

    /**
     * A shallow copy: the same Genes constants in a new list.
     */
    private List<Genes> cloneGeneList(List<Genes> list) {
        List<Genes> newlist = new ArrayList<>();
        for (Genes gene : list) {
            newlist.add(gene);
        }
        return newlist;
    }

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		NBTTagCompound nbt = super.func_189515_b(tag);
		NBTTagList list = new NBTTagList();
		// Only non-empty slots are written with their index as a byte, which the reader's mask of
		// 255 turns back into 0-23.
		for (int i = 0; i < func_70302_i_(); i++) {
			if (func_70301_a(i) != null) {
				NBTTagCompound stackTag = new NBTTagCompound();
				stackTag.func_74774_a("Slot", (byte) i);
				func_70301_a(i).func_77955_b(stackTag);
				list.func_74742_a(stackTag);
			}
		}
		nbt.func_74782_a("Items", list);
		if (this.func_145818_k_()) {
			nbt.func_74778_a("CustomName", getCustomName());
		}
		if (this.getIsWaitingForLoot()) {
			nbt.func_74757_a("IsWaitingForLoot", this.getIsWaitingForLoot());
		}
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// The array is rebuilt before loading so that slots missing from the NBT become empty; a
		// packet load via onDataPacket relies on this too.
		this.inventory = new ItemStack[this.func_70302_i_()];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound stackTag = list.func_150305_b(i);
			int slot = stackTag.func_74771_c("Slot") & 255;
			// Routing through func_70299_a clamps sizes to 64 and drops indices outside 0-23.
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
		// The packet's NBT is the full save output, which onDataPacket feeds back into
		// func_145839_a.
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
		return this.func_145818_k_() ? customName : "container.geneTableTileEntity.name";
	}

	@Override
	public boolean func_145818_k_() {
		// An empty string is treated as no name, so func_70005_c_ returns the translation key
		// instead.
		return customName != null && !customName.equals("");
	}

	@Override
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
	}

	@Override
	public int func_70302_i_() {
		return 24; // First 12 are input, next 12 are output.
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
			// Taking at least the stack size removes the whole stack; a smaller count splits it,
			// e.g. 10 items with count 4 leaves 6.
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
		// Sizes above 64 are clamped, size 0 becomes an empty slot, and bad indices are ignored.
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
		// Needs this object still at its position in the world and a func_174818_b result to the
		// block centre of at most 64.0.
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
        // Writes the array directly, without the range check or clamp that func_70299_a applies.
        ItemStack stack = this.inventory[index];
        this.inventory[index] = null;
        this.func_70296_d();
        return stack;
    }

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Run through every single slot. Yes ... everything.
		int[] arr = new int[24];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = i;
		}
		return arr;
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		// Simple insert to first 12 only
		return index < 12 && this.inventory[index] == null && itemStackIn.func_77973_b() instanceof TestTube && itemStackIn.func_77960_j() == 1;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		// Extraction is limited to the output half, slots 12-23.
		return index >= 12;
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
		// Half the time, each output slot gets a random gene stack with chance 1/2, so about 6
		// slots on average. Otherwise, half of the remaining rolls put one random DnaContent tube
		// with a generated bitmask into slot 12. The rest give nothing. Existing output stacks are
		// overwritten, and the flag is cleared in every case.
		if (this.getIsWaitingForLoot()) {

            Genes[] genes = Genes.values();

            if (rand.nextBoolean()) {
                for (int i = 12; i < this.inventory.length; i++) {
                    if (rand.nextBoolean()) {
                        this.func_70299_a(i, genes[rand.nextInt(genes.length)].getItemStack());
                    }
                }
            } else if (rand.nextBoolean()) {
                DnaContent[] values = DnaContent.values();
                DnaContent value = values[rand.nextInt(values.length)];
                this.func_70299_a(12, value.getItemStack(ModItems.TESTTUBE, 1, TestTube.generateBitmask(value.getDnaSections(), false)));
            }

			this.setWaitingForLoot(false);
		}
	}
}
