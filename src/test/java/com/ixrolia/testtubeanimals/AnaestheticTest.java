/*
 * Loads the mod once on the server side, then drives the anaesthetic by hand. One helper spawns a
 * pig in the player's world and calls the held item's onLeftClickEntity on it; another posts a
 * START and an END server tick to the Forge event bus. The first test checks that one needle is
 * used, that the held anaesthetic becomes an empty syringe, and that the pig reports
 * func_175446_cd true until exactly the configured number of ticks have passed. The second shows
 * that without a needle a survival player changes nothing, while a creative player still puts the
 * pig to sleep.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** An anaesthetic puts a pig to sleep for AnaestheticTime server ticks. */
public class AnaestheticTest {
    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.SERVER);
    }

    /**
     * Each call spawns a new pig, then calls the item's hook directly rather than through an
     * attack.
     */
    private static EntityPig hit(EntityPlayer player) {
        EntityPig pig = new EntityPig(player.field_70170_p);
        player.field_70170_p.func_72838_d(pig);
        ItemStack held = player.field_71071_by.func_70448_g();
        held.func_77973_b().onLeftClickEntity(held, player, pig);
        return pig;
    }

    /**
     * One server tick is a START post followed by an END post; the loops below count ticks in
     * these pairs.
     */
    private static void serverTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    @Test
    public void aPigHitWithAnAnaestheticSleepsForAnaestheticTimeTicks() {
        // The test reads the anaesthetic back from slot 0 and the needles from slot 1.
        EntityPlayer player = LoadedMod.player(LoadedMod.serverWorld(), new ItemStack(ModItems.ANAESTHETIC), new ItemStack(ModItems.NEEDLE, 2));
        EntityPig pig = hit(player);
        // Two needles before the hit, one after.
        assertEquals(1, player.field_71071_by.func_70301_a(1).field_77994_a);
        ItemStack held = player.field_71071_by.func_70301_a(0);
        assertSame(ModItems.SYRINGE, held.func_77973_b());
        // Metadata 0, so the syringe left behind is empty.
        assertEquals(0, held.func_77960_j());
        assertTrue(pig.func_175446_cd());

        pig.func_70071_h_();
        // Runs anaestheticTime − 1 ticks; with a time of 100, the pig is still asleep after 99
        // ticks and the 100th wakes it.
        for (int i = 1; i < CommonProxy.anaestheticTime.getInt(); i++) serverTick();
        assertTrue(pig.func_175446_cd());
        serverTick();
        assertFalse(pig.func_175446_cd());
    }

    @Test
    public void withoutANeedleOnlyACreativePlayerAnaesthetises() {
        // A test tube stands in slot 1 where the needles were.
        EntityPlayer player = LoadedMod.player(LoadedMod.serverWorld(), new ItemStack(ModItems.ANAESTHETIC), new ItemStack(ModItems.TESTTUBE));
        EntityPig pig = hit(player);
        assertFalse(pig.func_175446_cd());
        // Neither the anaesthetic nor the tube is used up or changed.
        assertSame(ModItems.ANAESTHETIC, player.field_71071_by.func_70301_a(0).func_77973_b());
        assertSame(ModItems.TESTTUBE, player.field_71071_by.func_70301_a(1).func_77973_b());

        // Makes the player creative.
        player.field_71075_bZ.field_75098_d = true;
        // hit spawns a fresh pig, so this checks a pig that was never anaesthetised.
        assertTrue(hit(player).func_175446_cd());
        assertSame(ModItems.SYRINGE, player.field_71071_by.func_70301_a(0).func_77973_b());
    }
}
