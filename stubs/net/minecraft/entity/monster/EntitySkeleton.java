// Stand-in for Minecraft's EntitySkeleton: a skeleton of a SkeletonType.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLiving {
    private SkeletonType type = SkeletonType.NORMAL;

    public EntitySkeleton(World world) {
        super(world);
    }

    public SkeletonType func_189771_df() {
        return type;
    }

    public void func_189768_a(SkeletonType type) {
        // Only stored; Minecraft also resizes wither skeletons.
        this.type = type;
    }
}
