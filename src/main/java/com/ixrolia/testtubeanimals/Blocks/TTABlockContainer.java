package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.TestTubeAnimals;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TTABlockContainer extends BlockContainer {

    public TTABlockContainer(String unlocalizedName, Material material, float hardness, float resistance){
        super(material);
        this.func_149663_c(unlocalizedName);
        this.func_149647_a(TestTubeAnimals.creativeTab);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);
        setRegistryName(TestTubeAnimals.MODID, unlocalizedName);
        GameRegistry.register(this);
        ItemBlock itemBlock = new ItemBlock(this);
        itemBlock.setRegistryName(unlocalizedName);
        GameRegistry.register(itemBlock);
        ModBlocks.blocksToRender.add(this);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return null;
    }
}
