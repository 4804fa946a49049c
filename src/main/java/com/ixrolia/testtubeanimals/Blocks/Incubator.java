/*
 * Machine block that creates a fresh IncubatorTileEntity for each placement and hands any custom
 * name to it; the 3 given to TTABlockContainer equals the incubator's id in ModGuiHandler.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.TileEntities.IncubatorTileEntity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Incubator extends TTABlockContainer {

    public Incubator(String unlocalizedName) {
        super(unlocalizedName, 3);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new IncubatorTileEntity();
    }

    @Override
    protected void setCustomName(TileEntity tileEntity, String customName) {
        ((IncubatorTileEntity) tileEntity).setCustomName(customName);
    }
}
