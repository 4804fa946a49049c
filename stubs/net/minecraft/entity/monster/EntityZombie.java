// Stand-in for Minecraft's EntityZombie: a zombie of a ZombieType, grown or a child.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityZombie extends EntityLiving {
    private ZombieType type = ZombieType.NORMAL;
    private boolean child;

    public EntityZombie(World world) {
        super(world);
    }

    public ZombieType func_189777_di() {
        return type;
    }

    public void func_189778_a(ZombieType type) {
        this.type = type;
    }

    public void func_82227_f(boolean child) {
        this.child = child;
    }

    @Override
    public boolean func_70631_g_() {
        return child;
    }
}
