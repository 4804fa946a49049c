/*
 * Holds one static instance of each of the mod's blocks, all created by init. It also holds the
 * list that TTABlock and TTABlockContainer constructors add themselves to.
 */
package com.ixrolia.testtubeanimals.Blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.oredict.OreDictionary;

public class ModBlocks {

    public static List<Block> blocksToRender;

    public static Block CENTRIFUGE;
    public static Block DNASPLICER;
    public static Block MONAZITE;
    public static Block TESTTUBERACK;
    public static Block INCUBATOR;
    public static Block OPIUMPOPPYCROP;
    public static Block GENETABLE;
    public static Block GENEFRIDGE;

    public static void init() {
        // The list is created first because the TTABlock and TTABlockContainer constructors add to
        // it and would hit a null list otherwise.
        blocksToRender = new ArrayList<>();
        CENTRIFUGE = new Centrifuge("centrifuge");
        DNASPLICER = new DnaSplicer("dnaSplicer");
        MONAZITE = new Monazite("monazite", Material.field_151576_e, 3f, 5f);
        TESTTUBERACK = new TestTubeRack("testTubeRack");
        INCUBATOR = new Incubator("incubator");
        OPIUMPOPPYCROP = new OpiumPoppyCrop("opiumPoppyCrop");
        GENETABLE = new GeneTable("geneTable");
        GENEFRIDGE = new GeneFridge("geneFridge");
    }

    public static void initOreDict(){
        // init must have run so that MONAZITE is set.
        OreDictionary.registerOre("oreMonazite", MONAZITE);
    }
}
