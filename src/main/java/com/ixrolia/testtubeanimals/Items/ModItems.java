/*
 * Creates the mod's items and keeps them in public static fields. init builds most of them in one
 * pass, and each TTAItem among them registers itself and adds itself to itemsToRender, which init
 * creates first. PostBlocksInit adds the seeds, which need the crop block from ModBlocks and, not
 * being a TTAItem, are registered and listed by hand. initOreDict reads the fields init set, so it
 * must come after init.
 */
package com.ixrolia.testtubeanimals.Items;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.TestTubeAnimals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.MapColor;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSeeds;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

public class ModItems {

    /**
     * Filled by the TTAItem constructor and by PostBlocksInit; ClientProxy registers an inventory
     * model for every entry.
     */
    public static List<Item> itemsToRender;

    public static Item TESTTUBE;
    public static Item SYRINGE;
    public static Item NEEDLE;
    public static Item EMBRYO;
    public static Item GENE;
    public static Item PETRIDISH;
    public static Item SALINEBAG;
    public static Item NUTRIENT;
    public static Item ANAESTHETIC;
    public static Item ALGAE;
    public static Item AGARJELLY;
    public static Item FILE;
    public static Item SALT;
    public static Item NEODYMIUM;
    public static Item IRONWIRE;
    public static Item REDSTONEWIRE;
    public static Item GOLDWIRE;
    public static Item UNPREPAREDSTEELINGOT;
    public static Item STEELINGOT;
    public static Item IRONDUSTEDSLIMEBALL;
    public static Item GOLDDUSTEDSLIMEBALL;
    public static Item SIMPLEMOTOR;
    public static Item IMPROVEDMOTOR;
    public static Item REFINEDMOTOR;
    public static Item HIGHQUALITYMOTOR;
    public static Item OPIUMLATEX;
    public static Item OPIUM;
    public static Item OPIUMPOPPYSEEDS;

    public static void init() {
        // Must exist before the first item is built, since each TTAItem constructor adds itself to
        // this list.
        itemsToRender = new ArrayList<>();
        TESTTUBE = new TestTube("testTube");
        SYRINGE = new Syringe("syringe");
        NEEDLE = new TTAItem("needle");
        EMBRYO = new Embryo("embryo");
        GENE = new Gene("gene");
        PETRIDISH = new TTAItem("petriDish");
        SALINEBAG = new SalineBag("salineBag");
        NUTRIENT = new Nutrient("nutrient");
        ANAESTHETIC = new Anaesthetic("anaesthetic");
        // Tinted on layer 0 only; ClientTest checks that layer 1 of algae stays white.
        ALGAE = new Algae("algae").setColor(0, MapColor.field_151648_G);
        AGARJELLY = new SimpleColouredItem("agarJelly").setColor(0, MapColor.field_151673_t);
        // 64 uses and one per stack.
        FILE = new File("file").func_77656_e(64).func_77625_d(1);
        SALT = new TTAItem("salt");
        NEODYMIUM = new TTAItem("neodymium");
        IRONWIRE = new TTAItem("ironWire");
        REDSTONEWIRE = new TTAItem("redstoneWire");
        GOLDWIRE = new TTAItem("goldWire");
        UNPREPAREDSTEELINGOT = new TTAItem("unpreparedSteelIngot");
        STEELINGOT = new TTAItem("steelIngot");
        IRONDUSTEDSLIMEBALL = new TTAItem("ironDustedSlimeBall");
        GOLDDUSTEDSLIMEBALL = new TTAItem("goldDustedSlimeBall");
        // Better motors last longer, within the game's 16-bit damage; a long sample may use up more than one
        SIMPLEMOTOR = new Motor("simpleMotor", 4000);
        // Each tier doubles the last; 32000 still fits under 32767.
        IMPROVEDMOTOR = new Motor("improvedMotor", 8000);
        REFINEDMOTOR = new Motor("refinedMotor", 16000);
        HIGHQUALITYMOTOR = new Motor("highQualityMotor", 32000);
        OPIUMLATEX = new TTAItem("opiumLatex");
        OPIUM = new TTAItem("opium");
    }

    /**
     * Must run after ModBlocks has created OPIUMPOPPYCROP, the crop these seeds plant; farmland is
     * the soil they need.
     */
    public static void PostBlocksInit() {
        OPIUMPOPPYSEEDS = new ItemSeeds(ModBlocks.OPIUMPOPPYCROP, Blocks.field_150458_ak).func_77655_b("opiumPoppySeeds")
                .func_77637_a(TestTubeAnimals.creativeTab).setRegistryName(TestTubeAnimals.MODID, "opiumPoppySeeds");
        // Done by hand because ItemSeeds does not run the TTAItem constructor that would register
        // and list it.
        GameRegistry.register(OPIUMPOPPYSEEDS);
        itemsToRender.add(OPIUMPOPPYSEEDS);
    }

    /**
     * Must run after init; before it, these fields are still null.
     */
    public static void initOreDict() {
        OreDictionary.registerOre("ingotUnpreparedSteel", UNPREPAREDSTEELINGOT);
        OreDictionary.registerOre("ingotSteel", STEELINGOT);
        OreDictionary.registerOre("ingotNeodymium", NEODYMIUM);
        OreDictionary.registerOre("wireIron", IRONWIRE);
        OreDictionary.registerOre("wireRedstone", REDSTONEWIRE);
        OreDictionary.registerOre("wireGold", GOLDWIRE);
        // Salt takes two names, so a recipe asking for either accepts it.
        OreDictionary.registerOre("itemSalt", SALT);
        OreDictionary.registerOre("dustSalt", SALT);
    }
}
