// Stand-in for Minecraft's EntityItem: a stack lying in the world; Forge gives it its item's lifespan.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private final ItemStack stack;
    private int pickupDelay;
    public int lifespan;

    /**
     * No random yaw or motion is given here, unlike Minecraft.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.stack = stack;
        this.lifespan = stack.func_77973_b().getEntityLifespan(stack, world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_174869_p() {
        pickupDelay = 10;
    }
}
