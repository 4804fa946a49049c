/*
 * A coloured item whose dropped form is replaced by an AlgaeEntityItem. The Forge hook
 * hasCustomEntity returns true, so createEntity builds the replacement from the original entity's
 * position and motion fields, and getEntityLifespan gives it the largest possible lifespan.
 */
package com.ixrolia.testtubeanimals.Items;

import com.ixrolia.testtubeanimals.Entities.AlgaeEntityItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Algae extends SimpleColouredItem {
    public Algae(String name) {
        super(name);
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack)
    {
        return true;
    }

    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack)
    {
        // The new entity takes location's field_70165_t, field_70163_u and field_70161_v along
        // with the same stack.
        AlgaeEntityItem algaeEntityItem = new AlgaeEntityItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);

        // Copying these three fields lets the replacement continue with the values the original
        // entity had at the moment of the swap.
        algaeEntityItem.field_70159_w = location.field_70159_w;
        algaeEntityItem.field_70181_x = location.field_70181_x;
        algaeEntityItem.field_70179_y = location.field_70179_y;

        // func_174869_p is called only when the original was an EntityItem, since other entity
        // types do not reach that branch.
        if (location instanceof EntityItem)
            algaeEntityItem.func_174869_p();

        return algaeEntityItem;
    }

    int pass;

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world)
    {
        // Integer.MAX_VALUE is the largest lifespan value this hook can return.
        return Integer.MAX_VALUE;
    }
}
