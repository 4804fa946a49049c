/*
 * Builds the scientist's offers level by level by running every trade of career 0 with a new
 * Random into an empty list, then checks what each offer takes and gives. Emerald counts are
 * checked as ranges. Level 1 buys three items and sells salt, levels 2 to 5 sell motors and
 * supplies, and level 9 sells one sample tube per DNA content.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;
import com.ixrolia.testtubeanimals.api.DnaContent;

import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** The scientist's trades. */
public class TradesTest {
    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.SERVER);
    }

    /**
     * Every trade of the level adds to the same list, so offers come in the career's order; the
     * random varies the counts.
     */
    private static MerchantRecipeList trades(int level) {
        MerchantRecipeList list = new MerchantRecipeList();
        VillagerRegistry.VillagerCareer career = CommonProxy.scientist.getCareer(0);
        for (EntityVillager.ITradeList trade : career.getTrades(level)) trade.func_179401_a(list, new Random());
        return list;
    }

    /**
     * min and max are both inclusive.
     */
    private static void assertEmeralds(ItemStack stack, int min, int max) {
        assertSame(Items.field_151166_bC, stack.func_77973_b());
        assertTrue(stack.field_77994_a >= min && stack.field_77994_a <= max);
    }

    @Test
    public void theGeneticScientistTradesByLevel() {
        Item[] bought = {ModItems.TESTTUBE, ModItems.SYRINGE, ModItems.OPIUMPOPPYSEEDS};
        MerchantRecipeList first = trades(1);
        assertEquals(4, first.size());
        for (int i = 0; i < 3; i++) {
            assertSame(bought[i], first.get(i).func_77394_a().func_77973_b());
            assertEmeralds(first.get(i).func_77397_d(), 2, 3);
        }
        assertEmeralds(first.get(3).func_77394_a(), 1, 3);
        assertSame(ModItems.SALT, first.get(3).func_77397_d().func_77973_b());

        Item[][] sold = {{ModItems.SIMPLEMOTOR, ModItems.ALGAE}, {ModItems.IMPROVEDMOTOR, ModItems.AGARJELLY, ModItems.SALINEBAG},
                {ModItems.REFINEDMOTOR, ModItems.ANAESTHETIC}, {ModItems.HIGHQUALITYMOTOR}};
        for (int level = 2; level <= 5; level++) {
            MerchantRecipeList list = trades(level);
            assertEquals(sold[level - 2].length, list.size());
            for (int i = 0; i < list.size(); i++) {
                // The upper bound grows with the level: 1 to 5 emeralds at level 2, and 1 to 11 at
                // level 5.
                assertEmeralds(list.get(i).func_77394_a(), 1, 2 * level + 1);
                assertSame(sold[level - 2][i], list.get(i).func_77397_d().func_77973_b());
            }
        }

        DnaContent[] contents = DnaContent.values();
        // Level 9 holds one offer per DNA content, in values() order.
        MerchantRecipeList samples = trades(9);
        assertEquals(contents.length, samples.size());
        for (int i = 0; i < contents.length; i++) {
            assertEmeralds(samples.get(i).func_77394_a(), 1, 19);
            ItemStack tube = samples.get(i).func_77397_d();
            assertSame(ModItems.TESTTUBE, tube.func_77973_b());
            // The tube's tag holds the content's UUID in upper case.
            assertEquals(contents[i].getUuid().toString().toUpperCase(), tube.func_77978_p().func_74779_i(DnaContent.NBT_UUID));
            // Every pip is 1, so every sample sold is complete.
            for (int pip : tube.func_77978_p().func_74759_k("percentage")) assertEquals(1, pip);
        }
    }
}
