/*
 * Machine block that creates a fresh GeneFridgeTileEntity for each placement and hands any custom
 * name to it; the 5 given to TTABlockContainer equals the gene fridge's id in ModGuiHandler.
 */
package com.ixrolia.testtubeanimals.Blocks;

import com.ixrolia.testtubeanimals.TileEntities.GeneFridgeTileEntity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GeneFridge extends TTABlockContainer {

    public GeneFridge(String unlocalizedName) {
        super(unlocalizedName, 5);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new GeneFridgeTileEntity();
    }

    @Override
    protected void setCustomName(TileEntity tileEntity, String customName) {
        ((GeneFridgeTileEntity) tileEntity).setCustomName(customName);
    }
}
