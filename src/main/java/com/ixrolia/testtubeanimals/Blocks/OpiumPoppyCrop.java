/*
 * A crop block that sets its name and creative tab and registers itself when constructed. Its two
 * item hooks return the poppy seeds and the opium latex.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.TestTubeAnimals;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Extends BlockCrops directly, so unlike TTABlock it registers no ItemBlock and never joins
 * ModBlocks.blocksToRender.
 */
public class OpiumPoppyCrop extends BlockCrops {

    public OpiumPoppyCrop(String unlocalized) {
        super.func_149663_c(unlocalized);
        this.func_149647_a(TestTubeAnimals.creativeTab);
        setRegistryName(TestTubeAnimals.MODID, unlocalized);
        GameRegistry.register(this);
    }

    @Override
    protected Item func_149866_i() {
        return ModItems.OPIUMPOPPYSEEDS;
    }

    @Override
    protected Item func_149865_P() {
        return ModItems.OPIUMLATEX;
    }

    @Override
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state){
        return true;
    }
}
