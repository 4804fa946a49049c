/*
 * Machine block that creates a fresh GeneTableTileEntity for each placement and hands any custom
 * name to it; the 4 given to TTABlockContainer equals the gene table's id in ModGuiHandler.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.TileEntities.GeneTableTileEntity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GeneTable extends TTABlockContainer {

    public GeneTable(String unlocalizedName) {
        super(unlocalizedName, 4);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new GeneTableTileEntity();
    }

    @Override
    protected void setCustomName(TileEntity tileEntity, String customName) {
        ((GeneTableTileEntity) tileEntity).setCustomName(customName);
    }
}
