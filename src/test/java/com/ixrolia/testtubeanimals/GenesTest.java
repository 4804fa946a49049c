/*
 * Tests the mod's gene blocks, each placed at one position in a server world: the gene table,
 * which splits a filled test tube into genes and joins genes into a tube, the fridge, which
 * restores a denatured gene, and the splicer, which merges two partial samples of one gene. Most
 * tests fill slots, tick the tile entity once and read slots back. assertUnchanged is the negative
 * form: each slot must still hold the very same stack with an equal tag. A gene's sample is the
 * "percentage" int array of pips, which gene() writes and assertGene checks; denaturing is driven
 * by player ticks.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;
import com.ixrolia.testtubeanimals.TileEntities.GeneFridgeTileEntity;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.Genes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** The gene table, genes denaturing (and the gene fridge), the DNA splicer. */
public class GenesTest {
    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.SERVER);
    }

    private static IInventory place(Block block) {
        World world = LoadedMod.serverWorld();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, block.func_176223_P());
        // The tile entity made by placing the block is cast to IInventory, so every block placed
        // here has to provide one.
        return (IInventory) world.func_175625_s(pos);
    }

    /** Fills the first slots (the rest empty), ticks once. */
    private static IInventory tick(IInventory inv, ItemStack... in) {
        // Clears every slot first, so slots past in.length start empty and nothing from an earlier
        // tick carries over.
        inv.func_174888_l();
        for (int i = 0; i < in.length; i++) inv.func_70299_a(i, in[i]);
        ((ITickable) inv).func_73660_a();
        return inv;
    }

    private static void assertUnchanged(IInventory inv, ItemStack... in) {
        List<ItemStack> copies = new ArrayList<>();
        // Copies are taken before ticking because the tick may change the same stack objects in
        // place; comparing tags against the copies catches that.
        for (ItemStack stack : in) copies.add(stack == null ? null : stack.func_77946_l());
        tick(inv, in);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack was = i < in.length ? copies.get(i) : null;
            // Slots past the inputs must stay empty and each input slot must still hold the
            // identical object, so any output written anywhere fails here.
            assertSame(i < in.length ? in[i] : null, inv.func_70301_a(i));
            if (was != null) assertEquals(was.func_77978_p(), inv.func_70301_a(i).func_77978_p());
        }
    }

    private static ItemStack gene(Genes gene, int... pips) {
        ItemStack stack = gene.getItemStack(1);
        stack.func_77978_p().func_74783_a("percentage", pips);
        return stack;
    }

    private static void assertGene(ItemStack stack, Genes gene, int... pips) {
        assertSame(ModItems.GENE, stack.func_77973_b());
        assertEquals(gene.getUnlocalised(), stack.func_77978_p().func_74779_i("unlocalised"));
        assertArrayEquals(pips, stack.func_77978_p().func_74759_k("percentage"));
    }

    private static void assertTube(ItemStack stack, DnaContent dna, int meta) {
        assertSame(ModItems.TESTTUBE, stack.func_77973_b());
        assertEquals(meta, stack.func_77960_j());
        assertEquals(dna.getUuid().toString().toUpperCase(), stack.func_77978_p().func_74779_i("uuid"));
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, null, lines, false);
        return lines;
    }

    private static void ticks(EntityPlayer player, int n) {
        for (int i = 0; i < n; i++) player.func_70071_h_();
    }

    @Test
    public void theGeneTableSplitsATubeIntoGenesAndJoinsGenesIntoATube() {
        IInventory table = place(ModBlocks.GENETABLE);
        table.func_174888_l();
        table.func_70299_a(3, DnaContent.COW.getItemStack(ModItems.TESTTUBE, 1, new int[]{1, 0, 1}));
        ItemStack next = DnaContent.PIG.getItemStack(ModItems.TESTTUBE, 1, new int[]{1, 1});
        table.func_70299_a(5, next);
        ((ITickable) table).func_73660_a();
        // Outputs land in slots 12 to 14: the cow's pips 1,0,1 are shared out as 1 to Legs_4 and
        // 0,1 to Milk_Producer, and the tube comes back empty with metadata 0.
        assertGene(table.func_70301_a(12), Genes.Legs_4, 1);
        assertGene(table.func_70301_a(13), Genes.Milk_Producer, 0, 1);
        assertTube(table.func_70301_a(14), DnaContent.EMPTY, 0);
        // the next tube waits for the outputs to be taken
        assertSame(next, table.func_70301_a(5));
        // Every one of the 24 slots except the waiting tube and the three outputs is empty, so the
        // cow tube in slot 3 was used up.
        for (int i = 0; i < 24; i++) if (i != 5 && (i < 12 || i > 14)) assertNull(table.func_70301_a(i));

        tick(table, DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE), gene(Genes.Legs_4, 1), gene(Genes.Wool_Producer, 1, 0),
                DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE));
        // Legs_4 with Wool_Producer makes a sheep tube, metadata 1, in slot 12; the tube in slot 0
        // is used while the spare in slot 3 stays.
        assertTube(table.func_70301_a(12), DnaContent.SHEEP, 1);
        assertNull(table.func_70301_a(0));
        assertTube(table.func_70301_a(3), DnaContent.EMPTY, 0);

        tick(table, DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE), gene(Genes.Legs_4, 1), gene(Genes.Wool_Producer, 1, 0));
        ItemStack tube = table.func_70301_a(12);
        assertTube(tube, DnaContent.SHEEP, 1);
        // The tube's pips are the gene pips in order: Legs_4's 1 followed by Wool_Producer's 1,0.
        assertArrayEquals(new int[]{1, 1, 0}, tube.func_77978_p().func_74759_k("percentage"));
        for (int i = 0; i < 24; i++) if (i != 12) assertNull(table.func_70301_a(i));
    }

    @Test
    public void geneTableGenesWithoutARecipeOrAnEmptyTubeChangeNothing() {
        IInventory table = place(ModBlocks.GENETABLE);
        // a filled tube (meta 1) is no empty tube
        assertUnchanged(table, DnaContent.SHEEP.getItemStack(ModItems.TESTTUBE, 1, new int[0]), gene(Genes.Legs_4, 1), gene(Genes.Wool_Producer, 1, 1));
        // genes of no single mob; the same gene twice where a mob has two genes
        assertUnchanged(table, DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE), gene(Genes.Wool_Producer, 1, 1), gene(Genes.Milk_Producer, 1, 1));
        // Two copies of Legs_4 do not make up the mob that needs Legs_4 with another gene, so
        // nothing is joined.
        assertUnchanged(table, DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE), gene(Genes.Legs_4, 1), gene(Genes.Legs_4, 1));
    }

    @Test
    public void aGeneDenaturesInAnInventoryAndRecoversInTheFridge() {
        World world = LoadedMod.serverWorld();
        ItemStack gene = Genes.Legs_4.getItemStack(1, true);
        EntityPlayer player = LoadedMod.player(world, gene);
        // Read from the common config; the assert pins the value the tick counts below rely on.
        int time = CommonProxy.geneDenatureTime.getInt();
        assertEquals(1200, time);
        // the first tick starts the count, then it counts down to 0, and the tick after denatures
        ticks(player, time + 1);
        assertGene(gene, Genes.Legs_4, 1);
        ticks(player, 1);
        // One more tick changes the single pip from 1 to 3.
        assertGene(gene, Genes.Legs_4, 3);
        ticks(player, time);
        // The next change needs another full countdown: time ticks leave the pip at 3, and only
        // the tick after turns it to 2.
        assertGene(gene, Genes.Legs_4, 3);
        ticks(player, 1);
        assertGene(gene, Genes.Legs_4, 2);

        ItemStack mixed = gene(Genes.Gelatinous, 0, 3, 2);
        // Before chilling the tooltip has two lines; the same two lines must still lead it after
        // the fridge tick.
        assertEquals(Arrays.asList("Sequence:", "\u00a75-\u00a7r\u00a76$\u00a7r\u00a74X\u00a7r"), tooltip(mixed));
        IInventory fridge = place(ModBlocks.GENEFRIDGE);
        assertTrue(fridge instanceof GeneFridgeTileEntity);
        fridge.func_70299_a(4, mixed);
        ((ITickable) fridge).func_73660_a();
        // One fridge tick turns the middle pip from 3 back to 1, leaves 0 and 2 alone, and sets
        // the chilled flag.
        assertGene(mixed, Genes.Gelatinous, 0, 1, 2);
        assertTrue(mixed.func_77978_p().func_74767_n("chilled"));
        // Chilling adds a blank line and a chilled line after the two sequence lines.
        assertEquals(Arrays.asList("Sequence:", "\u00a75-\u00a7r\u00a76$\u00a7r\u00a74X\u00a7r", "", "\u00a7bChilled"), tooltip(mixed));

        // The gene is taken out of fridge slot 4 and handed to a new player; one player tick
        // removes the chilled key, so the tooltip drops back to two lines.
        ticks(LoadedMod.player(world, fridge.func_70304_b(4)), 1);
        assertFalse(mixed.func_77978_p().func_74764_b("chilled"));
        assertEquals(2, tooltip(mixed).size());
    }

    @Test
    public void theSplicerJoinsTwoPartialSamplesOfOneGene() {
        // Splice example: 1,0,0,1 and 0,1,1,0 each fill the other's gaps, giving 1,1,1,1 in output
        // slot 2, and both input slots end up empty.
        IInventory splicer = tick(place(ModBlocks.DNASPLICER), gene(Genes.Midget, 1, 0, 0, 1), gene(Genes.Midget, 0, 1, 1, 0));
        assertNull(splicer.func_70301_a(0));
        assertNull(splicer.func_70301_a(1));
        assertGene(splicer.func_70301_a(2), Genes.Midget, 1, 1, 1, 1);
    }

    @Test
    public void splicerLeavesDifferentGenesUnsampledGenesAndAFullOutputAlone() {
        IInventory splicer = place(ModBlocks.DNASPLICER);
        // Samples of two different genes are not spliced.
        assertUnchanged(splicer, gene(Genes.Midget, 1, 0, 0, 1), gene(Genes.Skeletal, 0, 1, 1, 0));
        // A Midget stack taken straight from getItemStack(1), with no pip array written by gene(),
        // is not spliced.
        assertUnchanged(splicer, gene(Genes.Midget, 1, 0, 0, 1), Genes.Midget.getItemStack(1));
        // A stack already in output slot 2 blocks the splice, even though the two inputs would
        // match.
        assertUnchanged(splicer, gene(Genes.Midget, 1, 0, 0, 1), gene(Genes.Midget, 0, 1, 1, 0), Genes.Midget.getItemStack(1, true));
    }
}
