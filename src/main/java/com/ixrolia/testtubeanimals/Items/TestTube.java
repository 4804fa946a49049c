package com.ixrolia.testtubeanimals.Items;

import com.ixrolia.testtubeanimals.api.Genes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class TestTube extends TTAItem {
    /**
     * These are the NBT keys for the pip array and the ticks left to process.
     */
    public static final String percentage = "percentage";
    public static final String ticksLeftToProcessString = "ticksLeftToProcess";

    public TestTube(String name) {
        super(name);
        this.func_77627_a(true);
    }

    // Shows the DNA as an embryo does, and its sequence as a gene does
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {
        ModItems.EMBRYO.func_77624_a(stack, playerIn, tooltip, advanced);
        ModItems.GENE.func_77624_a(stack, playerIn, tooltip, advanced);
    }

    /**
     * @param sections The number of pips
     * @param full True for a complete sample, else each pip is sampled (1) or missing (0) at random
     */
    public static int[] generateBitmask(int sections, boolean full) {
        // A new Random is made on every call, so the bits cannot be repeated from a seed.
        Random random = new Random();
        int[] bitmask = new int[sections];
        for (int i = 0; i < sections; i++) {
            // When full is set the random value is ignored; for example, 3 sections without full
            // might give {1, 0, 1}.
            bitmask[i] = full || random.nextBoolean() ? 1 : 0;
        }
        return bitmask;
    }

    /**
     * @return One gene stack per gene, in order, each holding the next {@link Genes#getCompletionPips()} pips
     */
    public static List<ItemStack> getGeneItemStackWithPercentagePips(List<Genes> genes, int[] percentages) {
        List<ItemStack> stacks = new ArrayList<>();
        int nextPip = 0;
        for (Genes gene : genes) {
            // Each gene's stack must carry a tag, since it is written to with no null check.
            ItemStack stack = gene.getItemStack();
            // Genes of 2 and 3 pips take ranges [0,2) and [2,5); if the array runs short,
            // copyOfRange pads with zeros.
            stack.func_77978_p().func_74783_a(percentage, Arrays.copyOfRange(percentages, nextPip, nextPip + gene.getCompletionPips()));
            nextPip += gene.getCompletionPips();
            stacks.add(stack);
        }
        return stacks;
    }
}
