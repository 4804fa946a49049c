/*
 * Builds the mod's workbench recipes from static template stacks and registers them through
 * CraftingManager and GameRegistry. initShapeless adds a test tube transfer recipe and an
 * EmbryoRecipe for every non-empty DnaContent, and one NutrientRecipe for each nutrient crafting
 * item. It then adds plain and ore-dictionary shapeless recipes, while initShaped adds the grid
 * recipes. The static stacks are built when the class is first used, reading ModItems, ModBlocks
 * and the vanilla tables at that moment, and the same instances are handed to several recipes.
 * Intermediates form chains, such as iron wire into redstone wire into gold wire, and each motor
 * tier feeds the next.
 */
package com.ixrolia.testtubeanimals.Crafting;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.Items.SalineBag;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.Nutrients;

import java.util.ArrayList;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class BenchRecipes {
    static ItemStack needlex1 = new ItemStack(ModItems.NEEDLE);
    /**
     * Output of the three-pane needle recipe, which yields 32.
     */
    static ItemStack needlex32 = new ItemStack(ModItems.NEEDLE, 32);
    static ItemStack testTubex1 = DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE);
    /**
     * One five-pane recipe gives ten test tubes; the single-tube stack testTubex1 is an ingredient
     * of the gene table.
     */
    static ItemStack testTubex10 = DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE, 10);
    static ItemStack syringe = DnaContent.EMPTY.getItemStack(ModItems.SYRINGE);
    static ItemStack ironWire = new ItemStack(ModItems.IRONWIRE);
    static ItemStack redstoneWire = new ItemStack(ModItems.REDSTONEWIRE);
    static ItemStack goldWire = new ItemStack(ModItems.GOLDWIRE);
    static ItemStack unpreparedSteelIngot = new ItemStack(ModItems.UNPREPAREDSTEELINGOT);
    static ItemStack steelIngot = new ItemStack(ModItems.STEELINGOT);
    static ItemStack file = new ItemStack(ModItems.FILE);
    // a worn file still files: any damage
    static ItemStack fileAnyDamage = new ItemStack(ModItems.FILE,1,OreDictionary.WILDCARD_VALUE);
    static ItemStack ironDustedSlimeBall = new ItemStack(ModItems.IRONDUSTEDSLIMEBALL);
    static ItemStack goldDustedSlimeBall = new ItemStack(ModItems.GOLDDUSTEDSLIMEBALL);
    static ItemStack simpleMotor = new ItemStack(ModItems.SIMPLEMOTOR);
    static ItemStack improvedMotor = new ItemStack(ModItems.IMPROVEDMOTOR);
    static ItemStack refinedMotor = new ItemStack(ModItems.REFINEDMOTOR);
    static ItemStack highQualityMotor = new ItemStack(ModItems.HIGHQUALITYMOTOR);
    static ItemStack testTubeRack = new ItemStack(Item.func_150898_a(ModBlocks.TESTTUBERACK));
    static ItemStack dnaSplicer = new ItemStack(Item.func_150898_a(ModBlocks.DNASPLICER));
    static ItemStack centrifuge = new ItemStack(Item.func_150898_a(ModBlocks.CENTRIFUGE));
    static ItemStack algae = new ItemStack(ModItems.ALGAE);
    static ItemStack agarJelly = new ItemStack(ModItems.AGARJELLY);
    static ItemStack petriDishx1 = new ItemStack(ModItems.PETRIDISH);
    static ItemStack petriDishx3 = new ItemStack(ModItems.PETRIDISH,3);
    static ItemStack salineBagEmpty = SalineBag.getItemStack(false);
    static ItemStack incubator = new ItemStack(ModBlocks.INCUBATOR);
    static ItemStack opium = new ItemStack(ModItems.OPIUM);
    static ItemStack anaesthetic = new ItemStack(ModItems.ANAESTHETIC);
    static ItemStack geneTable = new ItemStack(ModBlocks.GENETABLE);
    static ItemStack geneFridge = new ItemStack(ModBlocks.GENEFRIDGE);

    static ItemStack mc_GlassPane = new ItemStack(Blocks.field_150410_aZ);
    static ItemStack mcGlassBottle = new ItemStack(Items.field_151069_bo);
    static ItemStack mc_Stick = new ItemStack(Items.field_151055_y);
    static ItemStack mc_iron_ingot = new ItemStack(Items.field_151042_j);
    static ItemStack mc_redstone = new ItemStack(Items.field_151137_ax);
    static ItemStack mc_gold_ingot = new ItemStack(Items.field_151043_k);
    static ItemStack mc_coal = new ItemStack(Items.field_151044_h);
    /**
     * Same item as mc_coal but with damage 1, so a separate unprepared steel recipe accepts this
     * variant.
     */
    static ItemStack mc_charcoal = new ItemStack(Items.field_151044_h, 1, 1);
    static ItemStack mc_slimeBall = new ItemStack(Items.field_151123_aH);
    /**
     * Wildcard damage lets any wood slab variant fill the slab slots of the rack and the gene
     * table.
     */
    static ItemStack mc_wood_slabs_WILDCARD = new ItemStack(Item.func_150898_a(Blocks.field_150376_bx), 1, OreDictionary.WILDCARD_VALUE);
    static ItemStack mc_stone_slabs = new ItemStack(Item.func_150898_a(Blocks.field_150333_U));
    static ItemStack mc_water_bucket = new ItemStack(Items.field_151131_as);
    static ItemStack mc_vines = new ItemStack(Item.func_150898_a(Blocks.field_150395_bd));
    static ItemStack mc_leather = new ItemStack(Items.field_151116_aA);

    static public void initShapeless(){

        for(DnaContent dnaContent: DnaContent.values()){
            // EMPTY is skipped by comparing uuids, so only DNA with content gets transfer and
            // embryo recipes.
            if(!dnaContent.getUuid().equals(DnaContent.EMPTY.getUuid())){
                // An empty test tube plus a syringe holding this DNA gives a test tube holding it.
                // The list is an anonymous ArrayList filled in its instance initializer, and it
                // captures the loop variable.
                CraftingManager.func_77594_a().func_180302_a(new TestTubeTransferRecipe(dnaContent.getItemStack(ModItems.TESTTUBE,1,new int[0]),
                        new ArrayList<ItemStack>(){
                            {
                                add(DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE));
                                add(dnaContent.getItemStack(ModItems.SYRINGE));
                            }
                        }));

                // Five ingredients: Items.field_151110_aK, a needle, a test tube of this DNA, an
                // empty syringe and a petri dish. EmbryoRecipe does its own matching and gives the
                // syringe and tube back empty.
                CraftingManager.func_77594_a().func_180302_a(new EmbryoRecipe(dnaContent.getItemStack(ModItems.EMBRYO),
                        new ArrayList<ItemStack>(){
                            {
                                add(new ItemStack(Items.field_151110_aK,1));
                                add(new ItemStack(ModItems.NEEDLE,1));
                                add(dnaContent.getItemStack(ModItems.TESTTUBE,1,true));
                                add(DnaContent.EMPTY.getItemStack(ModItems.SYRINGE));
                                add(petriDishx1);
                            }
                        }));
            }
        }

        for(Nutrients nutrient : Nutrients.values()){
            for(ItemStack item : nutrient.getCraftingItems()){
                // The output size comes from the crafting item's own count, which is read before
                // the initializer below runs. A crafting item stack of 4 gives
                // nutrient.getItemStack(4) from one such item and an empty syringe.
                CraftingManager.func_77594_a().func_180302_a(new NutrientRecipe(nutrient.getItemStack(item.field_77994_a),
                        new ArrayList<ItemStack>(){
                            {
                                // The count is set to 1 on the value returned by func_77946_l, so
                                // the recipe asks for one item whatever the template count is.
                                ItemStack copy = item.func_77946_l();
                                copy.field_77994_a = 1;
                                add(copy);
                                add(DnaContent.EMPTY.getItemStack(ModItems.SYRINGE));
                            }
                        }));
            }
        }

        // In these calls the first stack is the result and the rest are its ingredients.
        CraftingManager.func_77594_a().func_77596_b(
                syringe,
                needlex1, mcGlassBottle, mc_Stick);

        CraftingManager.func_77594_a().func_77596_b(
                ironWire,
                mc_iron_ingot, mc_Stick);

        // Each wire is made from its metal plus the previous wire, and iron wire starts the chain
        // from an ingot and a stick.
        CraftingManager.func_77594_a().func_77596_b(
                redstoneWire,
                mc_redstone, ironWire);

        CraftingManager.func_77594_a().func_77596_b(
                goldWire,
                mc_gold_ingot, redstoneWire);

        // Coal and charcoal each get their own recipe for the unprepared steel ingot.
        // SmeltingRecipes turns stacks under the ingotUnpreparedSteel ore name into steel.
        CraftingManager.func_77594_a().func_77596_b(
                unpreparedSteelIngot,
                mc_coal, mc_iron_ingot);

        CraftingManager.func_77594_a().func_77596_b(
                unpreparedSteelIngot,
                mc_charcoal, mc_iron_ingot);

        // The file needs a steel ingot, so it depends on the smelting step.
        CraftingManager.func_77594_a().func_77596_b(
                file,
                mc_Stick, steelIngot);

        // Each dusted slime ball has two routes: a slimeball, an ingot and a file of any damage,
        // or a slimeball and the matching dust with no file. The strings are ore dictionary names.
        GameRegistry.addRecipe(new ShapelessOreRecipe( ironDustedSlimeBall,
                "slimeball", "ingotIron", fileAnyDamage));

        GameRegistry.addRecipe(new ShapelessOreRecipe( goldDustedSlimeBall,
                "slimeball", "ingotGold", fileAnyDamage));

        GameRegistry.addRecipe(new ShapelessOreRecipe( ironDustedSlimeBall,
                "slimeball", "dustIron"));

        GameRegistry.addRecipe(new ShapelessOreRecipe( goldDustedSlimeBall,
                "slimeball", "dustGold"));

        CraftingManager.func_77594_a().func_77596_b(
                algae,
                mc_water_bucket, mc_vines);

        // Seven empty bags, salt and a water bucket fill all nine grid slots and give a filled
        // bag. The two registrations cover the itemSalt and dustSalt ore names.
        GameRegistry.addRecipe(new ShapelessOreRecipe(SalineBag.getItemStack(true),
                salineBagEmpty,salineBagEmpty,salineBagEmpty,salineBagEmpty,salineBagEmpty,salineBagEmpty,salineBagEmpty,"itemSalt",mc_water_bucket));
        GameRegistry.addRecipe(new ShapelessOreRecipe(SalineBag.getItemStack(true),
                salineBagEmpty,salineBagEmpty,salineBagEmpty,salineBagEmpty,salineBagEmpty,salineBagEmpty,salineBagEmpty,"dustSalt",mc_water_bucket));

        // Makes the same empty bag stack as salineBagEmpty, from leather and a needle.
        CraftingManager.func_77594_a().func_77596_b(
                SalineBag.getItemStack(false),
                mc_leather, needlex1);

        // Anaesthetic needs a syringe and opium, and opium comes from smelting opium latex.
        CraftingManager.func_77594_a().func_77596_b(
                anaesthetic,
                syringe, opium);
    }

    static public void initShaped(){

        // In these calls the pattern rows come first, then each key character with its stack.
        // Three panes in a column give 32 needles.
        CraftingManager.func_77594_a().func_92103_a(
                needlex32,
                "P",
                "P",
                "P",
                'P', mc_GlassPane);

        // Five panes in a U shape give ten test tubes.
        CraftingManager.func_77594_a().func_92103_a(
                testTubex10,
                "P P",
                "P P",
                " P ",
                'P', mc_GlassPane);

        // The true argument also lets the mirrored layout match. All four motors share one shape:
        // the top centre holds a stick, then each earlier motor in turn. The side wires go iron,
        // redstone, gold, gold, and the bottom row goes iron ingots, slime balls, then iron and
        // gold dusted slime balls.
        GameRegistry.addRecipe(new ShapedOreRecipe(
                simpleMotor,
                true,
                " S ",
                "WNW",
                "III",
                'S', mc_Stick,
                'W', "wireIron",
                'I', mc_iron_ingot,
                'N', "ingotNeodymium"));

        GameRegistry.addRecipe(new ShapedOreRecipe(
                improvedMotor,
                true,
                " S ",
                "WNW",
                "III",
                'S', simpleMotor,
                'W', "wireRedstone",
                'I', mc_slimeBall,
                'N', "ingotNeodymium"));

        GameRegistry.addRecipe(new ShapedOreRecipe(
                refinedMotor,
                true,
                " S ",
                "WNW",
                "III",
                'S', improvedMotor,
                'W', "wireGold",
                'I', ironDustedSlimeBall,
                'N', "ingotNeodymium"));

        // Refined and high quality motors both use gold wire; they differ only in the top motor
        // and the bottom row.
        GameRegistry.addRecipe(new ShapedOreRecipe(
                highQualityMotor,
                true,
                " S ",
                "WNW",
                "III",
                'S', refinedMotor,
                'W', "wireGold",
                'I', goldDustedSlimeBall,
                'N', "ingotNeodymium"));

        // Five sticks around an open middle, over three slabs of any wood, make the rack. The
        // splicer and the gene fridge then use it.
        CraftingManager.func_77594_a().func_92103_a(
                testTubeRack,
                "SSS",
                "S S",
                "PPP",
                'S', mc_Stick,
                'P', mc_wood_slabs_WILDCARD);

        // The row "RK " places the rack and a stick with the third slot empty, under two panes and
        // over three stone slabs.
        CraftingManager.func_77594_a().func_92103_a(
                dnaSplicer,
                "P P",
                "RK ",
                "SSS",
                'S', mc_stone_slabs,
                'R', testTubeRack,
                'P', mc_GlassPane,
                'K', mc_Stick);

        // Five steel ingots, matched by ore name, in a two-row shape.
        GameRegistry.addRecipe(new ShapedOreRecipe(
                centrifuge,
                true,
                "S S",
                "SSS",
                'S', "ingotSteel"));

        // Three panes and one agar jelly give three petri dishes.
        CraftingManager.func_77594_a().func_92103_a(
                petriDishx3,
                "GAG",
                " G ",
                'G', mc_GlassPane,
                'A', agarJelly);

        // Eight steel ingots in a ring around an empty centre.
        GameRegistry.addRecipe(new ShapedOreRecipe(
                incubator,
                true,
                "SSS",
                "S S",
                "SSS",
                'S', "ingotSteel"));

        // A row of slabs, two empty test tubes on either side of a stick, and one slab centred
        // below.
        CraftingManager.func_77594_a().func_92103_a(
                geneTable,
                "SSS",
                "TKT",
                " S ",
                'S', mc_wood_slabs_WILDCARD,
                'T', testTubex1,
                'K', mc_Stick);

        // The same steel ring as the incubator, with a rack in the centre.
        GameRegistry.addRecipe(new ShapedOreRecipe(
                geneFridge,
                true,
                "SSS",
                "STS",
                "SSS",
                'S', "ingotSteel",
                'T', testTubeRack));
    }
}
