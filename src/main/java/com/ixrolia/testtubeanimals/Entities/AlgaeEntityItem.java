/*
 * An EntityItem subclass adding no behaviour; its constructor passes world, position and stack
 * straight through.
 */
package com.ixrolia.testtubeanimals.Entities;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class AlgaeEntityItem extends EntityItem {
    public AlgaeEntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        super(worldIn, x, y, z, stack);
    }
}
