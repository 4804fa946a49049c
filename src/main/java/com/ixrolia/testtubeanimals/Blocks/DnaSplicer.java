/*
 * Machine block that creates a fresh DnaSplicerTileEntity for each placement and hands any custom
 * name to it; the 1 given to TTABlockContainer equals the DNA splicer's id in ModGuiHandler.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.TileEntities.DnaSplicerTileEntity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class DnaSplicer extends TTABlockContainer {

    public DnaSplicer(String unlocalizedName) {
        super(unlocalizedName, 1);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new DnaSplicerTileEntity();
    }

    @Override
    protected void setCustomName(TileEntity tileEntity, String customName) {
        ((DnaSplicerTileEntity) tileEntity).setCustomName(customName);
    }
}
