/*
 * Defines the gene types as shared constants, each with a locale key and a number of completion
 * pips. Every instance is recorded in a static list as it is built, and values() copies that list
 * into an array in creation order. getItemStack turns a gene into a gene item whose tag carries
 * the locale key and, for a filled stack, one percentage entry per pip.
 */
package com.ixrolia.testtubeanimals.api;

import com.ixrolia.testtubeanimals.Items.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Genes {

    //region Utility
    private static List<Genes> genes = new ArrayList<Genes>();

    /**
     * @return {@link Genes[]} containing all {@link Genes} instances
     */
    public static Genes[] values() {
        // Sizing the array to the list lets toArray fill it in place; the result is a fresh
        // snapshot, so changing it leaves the registry as it is.
        Genes[] contents = new Genes[genes.size()];
        return genes.toArray(contents);
    }
    //endregion

    //region  MissingNo
    public static Genes MissingNo           =   new Genes("gene.missingno");
    //endregion
    //region Limb
    public static Genes Legs_2              =   new Genes("gene.legs_2")
                                                    .setCompletionPips(1);
    public static Genes Legs_4              =   new Genes("gene.legs_4")
                                                    .setCompletionPips(1);
    public static Genes Legs_8              =   new Genes("gene.legs_8")
                                                    .setCompletionPips(1);
    //endregion
    //region Producer Genes
    public static Genes Wool_Producer       =   new Genes("gene.wool")
                                                    .setCompletionPips(2);
    public static Genes Egg_Producer        =   new Genes("gene.egg")
                                                    .setCompletionPips(2);
    public static Genes Milk_Producer       =   new Genes("gene.milk")
                                                    .setCompletionPips(2);
    public static Genes Ink_Producer        =   new Genes("gene.ink")
                                                    .setCompletionPips(2);
    public static Genes Web_Spinner         =   new Genes("gene.web")
                                                    .setCompletionPips(2);
    public static Genes Fire_Producer       =   new Genes("gene.fire")
                                                    .setCompletionPips(2);
    //endregion
    //region Size Genes
    public static Genes Midget              =   new Genes("gene.midget")
                                                    .setCompletionPips(4);
    /**
     * Pip counts differ per gene; for example, Massive needs 8 against Midget's 4, and that count
     * sets the length of the percentage array built in getItemStack.
     */
    public static Genes Massive             =   new Genes("gene.massive")
                                                    .setCompletionPips(8);
    //endregion
    //region Vision Genes
    public static Genes Improved_Aperture   =    new Genes("gene.eye")
                                                    .setCompletionPips(6);
    //endregion
    //region Ability Genes
    public static Genes Wings               =   new Genes("gene.wings")
                                                    .setCompletionPips(16);
    public static Genes Spring_Foot         =   new Genes("gene.bounce")
                                                    .setCompletionPips(4);
    public static Genes Skeletal            =   new Genes("gene.skeletal")
                                                    .setCompletionPips(4);
    public static Genes Withered            =    new Genes("gene.withered")
                                                    .setCompletionPips(10);
    public static Genes Explosive           =   new Genes("gene.explosive")
                                                    .setCompletionPips(8);
    public static Genes Teleportation       =   new Genes("gene.teleport")
                                                    .setCompletionPips(16);
    public static Genes Ender_Walker        =   new Genes("gene.ender")
                                                    .setCompletionPips(8);
    public static Genes Chitinous           =   new Genes("gene.chitinous")
                                                    .setCompletionPips(6);
    public static Genes Block_Burrowing     =   new Genes("gene.burrowing")
                                                    .setCompletionPips(3);
    public static Genes Poisonous           =    new Genes("gene.poisonous")
                                                    .setCompletionPips(5);
    //endregion
    //region Anatomy Genes
    public static Genes Fins                =   new Genes("gene.fins")
                                                    .setCompletionPips(6);
    public static Genes Scaled              =   new Genes("gene.scaled")
                                                    .setCompletionPips(2);
    public static Genes Multiple_Heads      =   new Genes("gene.heads")
                                                    .setCompletionPips(12);
    public static Genes Gelatinous          =   new Genes("gene.gelatinous")
                                                    .setCompletionPips(3);
    public static Genes Fungal              =   new Genes("gene.fungal")
                                                    .setCompletionPips(3);
    //endregion
    //region Resistance Genes
    public static Genes Cold_Resist         =   new Genes("gene.coldResistance")
                                                    .setCompletionPips(2);
    public static Genes Heat_Resist         =   new Genes("gene.heatResistance")
                                                    .setCompletionPips(2);
    //endregion
    //region Nose Genes
    public static Genes Large_Nosed         =   new Genes("gene.largenose")
                                                    .setCompletionPips(1);
    public static Genes Large_Eared         =   new Genes("gene.largeears")
                                                    .setCompletionPips(1);
    //endregion
    //region Behaviour Genes
    public static Genes Pack_Hunter         =   new Genes("gene.packhunter")
                                                    .setCompletionPips(3);
    //endregion

    //region Non-Static Details
    private String unlocalised;
    /**
     * Stays 0 unless setCompletionPips is called, as for MissingNo; a gene left at 0 gets an empty
     * percentage array.
     */
    private int completionPips;
    //endregion

    /**
     * Constructor to generate a new {@link Genes} object
     * @param unlocalised The unlocalised string specifying where locale values should be pulled from.
     */
    public Genes(String unlocalised) {
        this.unlocalised = unlocalised;
        // Static fields start in textual order, so the list declared above every constant already
        // exists when each constant's constructor runs; declared below them, it would still be
        // null here.
        genes.add(this);
    }

    /**
     * Sets the number of pips required to complete this gene
     * @param completionPips The number of pips
     * @return The requesting {@link Genes} object
     */
    public Genes setCompletionPips(int completionPips) {
        // There is no range check: a negative value is stored as is and makes the array allocation
        // in getItemStack throw NegativeArraySizeException.
        this.completionPips = completionPips;
        return this;
    }

    /**
     * @return The number of pips required to complete this gene
     */
    public int getCompletionPips() {
        return completionPips;
    }

    /**
     * @return The unlocalised name of this gene
     */
    public String getUnlocalised() {
        return unlocalised;
    }

    public ItemStack getItemStack() {
        // Same as getItemStack(1, false): a single unfilled item.
        return getItemStack(1);
    }

    public ItemStack getItemStack(int amount) {
        return getItemStack(amount, false);
    }

    public ItemStack getItemStack(int amount, boolean filled) {
        // MissingNo has no item form
        if(getUnlocalised().equals(MissingNo.getUnlocalised())) {
            // The match is by locale key, so any gene built with the same key as MissingNo also
            // gets no stack; callers must handle the null.
            return null;
        }

        ItemStack stack = new ItemStack(ModItems.GENE, amount);
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        nbtTagCompound.func_74778_a("unlocalised", unlocalised);

        // One slot per pip, each set to 1; for example, Wings with 16 pips gives an array of
        // sixteen 1s.
        int[] perc = new int[getCompletionPips()];
        for(int j = 0; j < getCompletionPips(); ++j) {
            perc[j] = 1;
        }

        // Without filled, the array is built but never stored, so the tag holds only the locale
        // key and no percentage entry.
        if(filled) {
            nbtTagCompound.func_74783_a("percentage", perc);
        }

        stack.func_77982_d(nbtTagCompound);
        return stack;
    }
}
